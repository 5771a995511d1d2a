/*
 * Holds the views of a native ad with media: the NativeAdView root and its icon, media, button,
 * content and title views, all fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import binding.Binding;

/** View binding of layout_video_option, the native ad with media (PenguinNavAd). */
public final class LayoutVideoOptionBinding implements Binding {
    /**
     * Public, so callers can use it typed as a NativeAdView; getRoot returns this same object
     * typed as View.
     */
    public final NativeAdView root;
    public final ImageView adIcon;
    public final MediaView adMedia;
    public final TextView tvBtn;
    public final TextView tvContent;
    public final TextView tvTitle;

    public LayoutVideoOptionBinding(NativeAdView root, ImageView adIcon, MediaView adMedia, TextView tvBtn,
            TextView tvContent, TextView tvTitle) {
        this.root = root;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
