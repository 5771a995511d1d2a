/*
 * The consent screen. It loads the policy website into a JavaScript-enabled WebView and builds one
 * tappable sentence from four styled pieces. onCreate fills the WebView, setupListeners wires the
 * continue button and builds the sentence, and onResume logs the page view. The two theme-coloured
 * pieces open web links, while the two grey pieces run an ApprovalAction backed by a shared
 * ActionHandler.
 */
package com.cloud.speed.ui;

import android.app.Application;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import binding.ApprovalBinding;

import colors.ColorResolver;

import com.cloud.speed.CloudApp;
import com.penguinswift.proxyapp.R;

import analytics.Analytics;

import handlers.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

import policy.PolicyFlags;

import span.HighlightSpan;

import tools.Utils;

import app.ui.ApprovalBindingInflater;
import app.ui.ContentViewBinder;
import app.ui.NavClickListener;
import ui.PolicyWebViewClient;

import util.ApprovalAction;
import util.WebLinkAction;

import base.LazyValue;

public final class ApprovalActivity extends BaseActivity {

    public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(ApprovalBindingInflater.INSTANCE, 0, this));


    public final ApprovalBinding getBinding() {
        return (ApprovalBinding)bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // JavaScript is switched on before the page loads, so scripts on the policy page can run.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebViewClient(new PolicyWebViewClient());
        getBinding().webView.loadUrl(getString(R.string.policy_website));
        Utils.attach(this, PolicyFlags.DEFAULT);
    }

    @Override
    public final void setupListeners() {
        View btnContinue = getBinding().btnContinue;
        Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
        // The button passes itself and this activity to NavClickListener with mode 0.
        btnContinue.setOnClickListener(new NavClickListener(btnContinue, this, 0));
        tvPrivacy();
    }

    private void tvPrivacy() {
        // 获取 TextView
        TextView textView = getBinding().tvPrivacy;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPrivacy");
        // A single handler, coded 2, is shared by both grey spans.
        ActionHandler clickHandler = new ActionHandler(2, this);

        // 定义可点击Span
        HighlightSpan[] hintSpans = createClickableSpans(clickHandler);

        // 拼接文本
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The span indexes follow the array built below: 2 is the "Please allow" text, 0 is
        // privacy, 3 is "and" and 1 is terms. 0x21 is SPAN_EXCLUSIVE_EXCLUSIVE, so each span
        // covers only its own piece and does not grow into text appended after it.
        sb.append("Please allow ", hintSpans[2], 0x21);
        sb.append("Privacy Policy", hintSpans[0], 0x21);
        sb.append(" and ", hintSpans[3], 0x21);
        sb.append("Terms of service", hintSpans[1], 0x21);

        // 设置文本及行为
        textView.setHighlightColor(0);
        textView.setText(sb);
        // Without LinkMovementMethod, touches on the text never reach the spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 创建点击 Span
     *
     */
    private HighlightSpan[] createClickableSpans(ActionHandler clickHandler) {
        Application app = CloudApp.utils.getApplication();
        HighlightSpan privacy = new HighlightSpan(
                ColorResolver.getColor(app, R.color.color_theme),
                new WebLinkAction(app, 0), 0);

        HighlightSpan terms = new HighlightSpan(
                ColorResolver.getColor(app, R.color.color_theme),
                new WebLinkAction(app, 1), 0);

        // The grey pieces use ApprovalAction codes 1 and 0, and their last argument is 1. The
        // theme pieces use WebLinkAction indexes 0 and 1, with a last argument of 0.
        HighlightSpan approve = new HighlightSpan(
                ColorResolver.getColor(app, R.color.color_gary),
                new ApprovalAction(clickHandler, 1), 1);

        HighlightSpan and = new HighlightSpan(
                ColorResolver.getColor(app, R.color.color_gary),
                new ApprovalAction(clickHandler, 0), 1);

        return new HighlightSpan[]{privacy, terms, approve, and};
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("77private_page_show");
    }
}
