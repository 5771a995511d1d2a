package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's String equals(ignoreCase) and split as the connect pool builder calls them. */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** split(delimiters, ignoreCase = false, limit = 0); the defaults mask is not read. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
