/*
 * Static wrappers around Android calls that exist from API level 28: the music stream's minimum
 * volume, precomputed text parameters, tracing configuration and the display cutout mode of a
 * window.
 */
package com.adjust.sdk;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.webkit.TracingConfig;

public abstract class Api28Calls {

    public static int minMusicVolume(AudioManager manager) {
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder precomputedTextParams(
            TextPaint paint)
    {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Only the builder is constructed; nothing is built or applied from it.
     */
    public static void newTracingConfig() {
        new TracingConfig.Builder();
    }

    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void layoutInShortEdgeCutout(WindowManager.LayoutParams lp) {
        // Short-edge mode lets the window's content extend into a display cutout on the short
        // edges of the screen.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
