// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served): e() maps adapter class names to
// their status.
package j6;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> adapterStatusMap;

    public b_2(Map<String, a_2> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, a_2> e() {
        return adapterStatusMap;
    }
}
