package flag;

import java.util.HashMap;
import java.util.Map;

import com.penguinswift.proxyapp.R;

/**
 * A server's icon code (ServerNode.icon, e.g. "us") to its flag drawable. A code not in the map
 * gives null, which the callers show as no image.
 */
public final class CountryFlags {
    public static final Map<String, Integer> flagMap = new HashMap<>();

    static {
        flagMap.put("us", R.drawable.flag_us);
        flagMap.put("gb", R.drawable.flag_gb);
        flagMap.put("de", R.drawable.flag_de);
        flagMap.put("jp", R.drawable.flag_jp);
        flagMap.put("sg", R.drawable.flag_sg);
    }

    private CountryFlags() {
    }
}
