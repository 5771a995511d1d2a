package app.node;

import logging.LogAdapter;

/**
 * A LogAdapter created with null that adds nothing else.
 */
public final class FallbackScope extends LogAdapter {
    protected FallbackScope() {
        super(null);
    }
}
