package app.sort;

import com.cloud.common.entity.ServerNode;

import java.util.Comparator;

/**
 * Orders server nodes by their measured delay, lowest first (kind 2, the only kind the app uses); a
 * node without a delay counts as 1000 ms.
 */
public final class DelayComparator implements Comparator<ServerNode> {
    public final int kind;

    public DelayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ServerNode first, ServerNode second) {
        return Float.compare(delayOf(first), delayOf(second));
    }

    private static float delayOf(ServerNode node) {
        String delay = node.getDelay();
        return delay == null ? 1000f : Float.parseFloat(delay);
    }
}
