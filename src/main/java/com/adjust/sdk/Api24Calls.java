/*
 * Static wrappers around Android calls that exist from API level 24: building time zones,
 * MediaCodec encryption patterns, locale and spliterator helpers, and periodic job settings, each
 * forwarding directly to the platform API it wraps.
 */
package com.adjust.sdk;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.os.LocaleList;

import java.util.Collection;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class Api24Calls {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * A 0 and 0 pattern encrypts no blocks and skips no blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern cryptoPattern(
            int blocksToEncrypt, int blocksToSkip)
    {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }

    public static Spliterator orderedSpliterator(Collection collection) {
        // These flags promise that the collection keeps its order, holds no nulls and is not
        // changed while the spliterator is used; the spliterator relies on that promise rather
        // than checking it.
        return Spliterators.spliterator(collection, Spliterator.ORDERED
                | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void nothing() { }

    /**
     * The job runs once per duration, and flex is the window at the end of each period in which it
     * may run, both in milliseconds.
     */
    public static void setPeriodic(JobInfo.Builder builder, long duration, long flex) {
        builder.setPeriodic(duration, flex);
    }
}
