package com.google.android.gms.internal.measurement;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * R8 name of Lottie's JsonReader.Options, the key lists of the parsers in app/shape. The real class
 * cannot be extended, so this holds one: h is Options.of, and a is what JsonReader.selectName takes.
 */
public final class w4_2 {
    public final JsonReader.Options a;

    private w4_2(JsonReader.Options options) {
        this.a = options;
    }

    public static w4_2 h(String... names) {
        return new w4_2(JsonReader.Options.of(names));
    }
}
