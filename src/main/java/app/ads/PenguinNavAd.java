/*
 * Native ad option that draws its loaded ad into a caller's LinearLayout. isReady needs a nativeAd
 * whose loadTime AppHelper does not treat as expired. show reports success, then inflates either a
 * small layout (the container has a tag) or a video layout with a media view, checks each required
 * child view, and fills the title, body, icon and call-to-action views from the ad. The filled ad
 * view then replaces the container's contents, and a missing child view ends in a
 * NullPointerException that names it.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.common.entity.AdSource;
import com.cloud.common.view.RadiusLinearLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.rr;
import com.penguinswift.proxyapp.R;

import databinding.LayoutVideoOptionBinding;

import app.ads.client.n2_2;

import o6.h0_2;

import androidx.viewbinding.ViewBindings;

import util.AppHelper;

import logging.Logger;

import text.StringFormatter;

public final class PenguinNavAd extends BaseAd {
    /**
     * While null, isReady is false and show reports failure.
     */
    public u6.c_2 nativeAd;
    /**
     * Field initializers run after the super constructor, so name here is the value BaseAd holds
     * by then.
     */
    public final String logTag = StringFormatter.concat(PenguinNavAd.class.getSimpleName(), "  ", name);

    public PenguinNavAd(AdSource adSource, String name) {
        super(adSource, name);
    }

    @Override
    public final boolean isReady() {
        return this.nativeAd != null && !AppHelper.isExpired(this.loadTime);
    }

    @Override
    public final void show(Activity activity, final AdShowCallback adShowCallback, adsdk.AdSize option, LinearLayout linearLayout) {
        u6.c_2 ad = this.nativeAd;
        String name = this.name;
        // show fails when there is no ad, no container, or this instance is already showing.
        if (ad == null || linearLayout == null || this.showing) {
            Logger.log(" OptionManage  " + name + " 广告展示失败  ");
            adShowCallback.onShowFailed(" show fail ");
            return;
        }
        Logger.log(" OptionManage  " + name + " 广告展示成功  ");
        // Success is reported and AppHelper.showAdForPlacement called before any view is inflated,
        // so the callback hears success even if a required view check below throws.
        adShowCallback.onShowSuccess();
        AppHelper.showAdForPlacement(name);
        // Prefix of the exception message thrown when a required child view is missing.
        String missingView = "Missing required view with ID: ";
        // A tagged container gets the small layout, an untagged one the video layout.
        if (linearLayout.getTag() != null) {
            View smallView = activity.getLayoutInflater().inflate(R.layout.layout_small_option, null, false);
            // missingId always holds the id about to be checked, so when a lookup returns null the
            // nested ifs fall through to the throw that names it; for example, if tv_btn is
            // absent, missingId was just set to R.id.tv_btn and the message ends with that
            // resource's name.
            int missingId = R.id.ad_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(smallView, R.id.ad_icon);
            if (iconView != null) {
                missingId = R.id.rl_icon;
                // rl_icon and tv_ad are only checked for presence; their views are not used
                // afterwards.
                if (((RadiusLinearLayout) ViewBindings.findChildViewById(smallView, R.id.rl_icon)) != null) {
                    missingId = R.id.tv_ad;
                    if (((TextView) ViewBindings.findChildViewById(smallView, R.id.tv_ad)) != null) {
                        missingId = R.id.tv_btn;
                        TextView buttonView = (TextView) ViewBindings.findChildViewById(smallView, R.id.tv_btn);
                        if (buttonView != null) {
                            missingId = R.id.tv_content;
                            TextView contentView = (TextView) ViewBindings.findChildViewById(smallView, R.id.tv_content);
                            if (contentView != null) {
                                missingId = R.id.tv_title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(smallView, R.id.tv_title);
                                if (titleView != null) {
                                    // The inflated root itself must be a NativeAdView, or this
                                    // cast throws ClassCastException.
                                    NativeAdView nativeAdView = (NativeAdView) smallView;
                                    u6.c_2 currentAd = this.nativeAd;
                                    nativeAdView.setHeadlineView(titleView);
                                    nativeAdView.setBodyView(contentView);
                                    nativeAdView.setIconView(iconView);
                                    nativeAdView.setCallToActionView(buttonView);
                                    // The ad must be an rr instance for this cast to succeed.
                                    rr nativeAdImpl = (rr) currentAd;
                                    pm remoteAd = nativeAdImpl.a;
                                    String headline;
                                    // Each asset read catches RemoteException, logs it through
                                    // h0_2.h and falls back to null.
                                    try {
                                        headline = remoteAd.s();
                                    } catch (RemoteException e) {
                                        h0_2.h("", e);
                                        headline = null;
                                    }
                                    // The title is set even when null, which TextView shows as
                                    // empty text; the body and call-to-action below keep the
                                    // layout's own text when null.
                                    titleView.setText(headline);
                                    String body;
                                    try {
                                        body = remoteAd.m();
                                    } catch (RemoteException e) {
                                        h0_2.h("", e);
                                        body = null;
                                    }
                                    if (body != null) {
                                        contentView.setText(body);
                                    }
                                    qr icon = nativeAdImpl.c;
                                    // Without an icon, the layout's own drawable stays in place.
                                    if (icon != null) {
                                        iconView.setImageDrawable(icon.b);
                                    }
                                    String callToAction = null;
                                    try {
                                        callToAction = remoteAd.w();
                                    } catch (RemoteException e) {
                                        h0_2.h("", e);
                                    }
                                    if (callToAction != null) {
                                        buttonView.setText(callToAction);
                                    }
                                    // setNativeAd comes after every asset view is registered and
                                    // filled.
                                    nativeAdView.setNativeAd(currentAd);
                                    // Any earlier content of the container is removed, so it holds
                                    // only this ad view.
                                    linearLayout.removeAllViews();
                                    linearLayout.addView(nativeAdView);
                                    // While showing stays true, a later show call on this instance
                                    // is refused by the guard above.
                                    this.showing = true;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child view of the small layout is missing.
            throw new NullPointerException(missingView.concat(smallView.getResources().getResourceName(missingId)));
        }
        // An untagged container gets the video layout, which also needs a media view and the
        // rl_center and rl_media containers.
        View videoView = activity.getLayoutInflater().inflate(R.layout.layout_video_option, null, false);
        // Same missingId scheme as the small layout, so the throw below names the first missing
        // view.
        int missingId = R.id.ad_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(videoView, R.id.ad_icon);
        if (iconView != null) {
            missingId = R.id.ad_media;
            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(videoView, R.id.ad_media);
            if (mediaView != null) {
                missingId = R.id.rl_center;
                if (((RadiusLinearLayout) ViewBindings.findChildViewById(videoView, R.id.rl_center)) != null) {
                    missingId = R.id.rl_icon;
                    if (((RadiusLinearLayout) ViewBindings.findChildViewById(videoView, R.id.rl_icon)) != null) {
                        missingId = R.id.rl_media;
                        if (((RadiusLinearLayout) ViewBindings.findChildViewById(videoView, R.id.rl_media)) != null) {
                            missingId = R.id.tv_ad;
                            if (((TextView) ViewBindings.findChildViewById(videoView, R.id.tv_ad)) != null) {
                                missingId = R.id.tv_btn;
                                TextView buttonView = (TextView) ViewBindings.findChildViewById(videoView, R.id.tv_btn);
                                if (buttonView != null) {
                                    missingId = R.id.tv_content;
                                    TextView contentView = (TextView) ViewBindings.findChildViewById(videoView, R.id.tv_content);
                                    if (contentView != null) {
                                        missingId = R.id.tv_title;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(videoView, R.id.tv_title);
                                        if (titleView != null) {
                                            NativeAdView nativeAdView = (NativeAdView) videoView;
                                            // The binding wraps the views just found; its root is
                                            // the same nativeAdView that goes into the container.
                                            LayoutVideoOptionBinding binding = new LayoutVideoOptionBinding(nativeAdView, iconView, mediaView, buttonView, contentView, titleView);
                                            u6.c_2 currentAd = this.nativeAd;
                                            // Unlike the small layout, a media view is registered
                                            // as well.
                                            nativeAdView.setMediaView(mediaView);
                                            nativeAdView.setHeadlineView(titleView);
                                            nativeAdView.setBodyView(contentView);
                                            nativeAdView.setIconView(iconView);
                                            nativeAdView.setCallToActionView(buttonView);
                                            rr nativeAdImpl = (rr) currentAd;
                                            pm remoteAd = nativeAdImpl.a;
                                            n2_2 mediaContent;
                                            try {
                                                // k() is read twice; a null result or a
                                                // RemoteException leaves mediaContent null and the
                                                // media view without content.
                                                if (remoteAd.k() != null) {
                                                    mediaContent = new n2_2(remoteAd.k());
                                                } else {
                                                    mediaContent = null;
                                                }
                                            } catch (RemoteException e) {
                                                h0_2.h("", e);
                                                mediaContent = null;
                                            }
                                            if (mediaContent != null) {
                                                mediaView.setMediaContent(mediaContent);
                                            }
                                            String headline;
                                            try {
                                                headline = remoteAd.s();
                                            } catch (RemoteException e) {
                                                h0_2.h("", e);
                                                headline = null;
                                            }
                                            titleView.setText(headline);
                                            String body;
                                            try {
                                                body = remoteAd.m();
                                            } catch (RemoteException e) {
                                                h0_2.h("", e);
                                                body = null;
                                            }
                                            if (body != null) {
                                                contentView.setText(body);
                                            }
                                            qr icon = nativeAdImpl.c;
                                            if (icon != null) {
                                                iconView.setImageDrawable(icon.b);
                                            }
                                            String callToAction = null;
                                            try {
                                                callToAction = remoteAd.w();
                                            } catch (RemoteException e) {
                                                h0_2.h("", e);
                                            }
                                            if (callToAction != null) {
                                                buttonView.setText(callToAction);
                                            }
                                            nativeAdView.setNativeAd(currentAd);
                                            linearLayout.removeAllViews();
                                            // binding.root is the same object as nativeAdView.
                                            linearLayout.addView(binding.root);
                                            this.showing = true;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view of the video layout is missing.
        throw new NullPointerException(missingView.concat(videoView.getResources().getResourceName(missingId)));
    }

    @Override
    public final String getTag() {
        // Fixed tag string, separate from logTag.
        return "Penguinnav";
    }
}
