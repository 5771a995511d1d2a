package app.text;

/**
 * String building of the revenue log line: start begins a builder with five strings, appendAll adds
 * four more.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
