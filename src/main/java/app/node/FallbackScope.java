/*
 * Android log adapter whose constructor passes null to the parent adapter.
 */
package app.node;

import com.orhanobut.logger.AndroidLogAdapter;

public final class FallbackScope extends AndroidLogAdapter {
    protected FallbackScope() {
        super(null);
    }
}
