package app.sort;

import com.cloud.common.entity.AdSource;

import java.util.Comparator;

import app.ads.BaseAd;
import kotlin.comparisons.ComparisonsKt;

/**
 * The comparators of the ad code, chosen by kind: 3 orders ad sources by weight,
 * lowest first; 4 orders loaded ads by their source's weight, highest first.
 */
public final class WeightComparator implements Comparator<Object> {
    public final int kind;

    public WeightComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return ComparisonsKt.compareValues(((AdSource) first).getWeight(), ((AdSource) second).getWeight());
        }
        return ComparisonsKt.compareValues(((BaseAd) second).adSource.getWeight(), ((BaseAd) first).adSource.getWeight());
    }
}
