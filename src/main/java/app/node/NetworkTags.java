/*
 * Provides the tag prefixed to ping log lines; class initialization also constructs a
 * PingParser(1, 0).
 */
package app.node;

import parsing.PingParser;

public abstract class NetworkTags {
    public static final String tag;

    static {
        new PingParser(1, 0);
        tag = NetworkTags.class.getSimpleName();
    }
}
