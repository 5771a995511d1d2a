package com.google.android.gms.internal.measurement;

/** R8 name of the string-building helpers Kotlin's string templates compile to. */
public final class a2_2 {
    private a2_2() {
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder n(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String l(StringBuilder builder, String first, String second, int number) {
        return builder.append(first).append(second).append(number).toString();
    }
}
