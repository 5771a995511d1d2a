package com.adjust.sdk;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.webkit.TracingConfig;

public abstract class a_2 {

    /**
     * Returns the lowest volume index the music stream accepts. The platform method needs API
     * level 28.
     */
    public static int a(AudioManager manager) {
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder j(
            TextPaint paint)
    {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void r() {
        new TracingConfig.Builder();
    }

    public static void s(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void t(WindowManager.LayoutParams lp) {
        // Lets the window extend into the display cutout on the short edges of the screen.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
