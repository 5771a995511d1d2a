package parsing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the round-trip time out of the output of one ping. NetworkTags makes one instance when it
 * loads and keeps none; parseTime is what PingTask calls.
 */
public final class PingParser {
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");

    public PingParser(int first, int second) {
    }

    /**
     * The number after "time=", e.g. "12.3" from "64 bytes from 10.0.0.1: icmp_seq=1 ttl=57 time=12.3 ms".
     * Output without one throws IllegalArgumentException.
     */
    public static String parseTime(String output) {
        Matcher matcher = TIME.matcher(output);
        if (!matcher.find()) {
            throw new IllegalArgumentException("no time in ping output: " + output);
        }
        return matcher.group(1);
    }
}
