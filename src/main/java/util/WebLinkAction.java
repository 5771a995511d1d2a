package util;

import android.app.Application;

import com.penguinswift.proxyapp.R;

import kotlin.jvm.functions.Function0;

/** Opens the privacy policy (kind 0) or the terms of service (any other kind). */
public final class WebLinkAction implements Function0 {
    public final Application application;
    public final int kind;

    public WebLinkAction(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppHelper.openWebsite(application, application.getString(kind == 0 ? R.string.policy_website : R.string.terms_website));
        return kotlin.Unit.INSTANCE;
    }
}
