package strings;

/**
 * String building of the ad code: appends two strings to a builder and returns the text
 * (join and build are the same outline under its two names).
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String build(StringBuilder builder, String first, String second) {
        return join(builder, first, second);
    }
}
