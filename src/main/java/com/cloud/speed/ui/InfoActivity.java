/*
 * The about screen. It fills in the official website text, a version line read from the package
 * manager, and a contact line, then attaches a back-button listener.
 */
package com.cloud.speed.ui;

import android.widget.TextView;

import appcontext.AppContext;

import base.BaseActivity;

import binding.InfoBinding;

import com.penguinswift.proxyapp.R;

import app.dialogs.ActionClickListener;

import app.node.LifecycleHolder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContentViewBinder;
import app.ui.InfoBindingInflater;

import base.LazyValue;

public final class InfoActivity extends BaseActivity {

    public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(InfoBindingInflater.INSTANCE, 1, this));

    @Override
    public final void setupViews() {
        // Every view is read from the same lazily created InfoBinding.
        TextView tvOfficialWebsite = ((InfoBinding) bindingLazy.getValue()).tvOfficialWebsite;
        tvOfficialWebsite.setText(getString(R.string.official_website));
        TextView tvVersion = ((InfoBinding) bindingLazy.getValue()).tvVersion;
        AppContext appContext = LifecycleHolder.appContext;
        String versionName;
        // Any failure here, including a null versionName rejected by the null check (which throws
        // a NullPointerException, caught below), leaves an empty version, so the text reads
        // "version: ".
        try {
            versionName = appContext.getContext().getPackageManager()
                    .getPackageInfo(appContext.getContext().getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        tvVersion.setText("version: ".concat(versionName));
        TextView tvContact = ((InfoBinding) bindingLazy.getValue()).tvContact;
        StringBuilder sb = new StringBuilder();
        // The text is the fixed prefix followed by the contact_email string resource.
        sb.append("Contact Us: ");
        sb.append(getString(R.string.contact_email));
        tvContact.setText(sb.toString());
    }

    @Override
    public final void setupListeners() {
        ((InfoBinding) bindingLazy.getValue()).titleBar.backButton.setOnClickListener(new ActionClickListener(1, this));
    }

}
