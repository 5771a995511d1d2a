// Stand-in for Firebase Remote Config's ConfigContainer (not served): a(json) makes
// one from a cached config file's JSON, all that BackgroundTask's default branch does with it.
package ya;

import org.json.JSONObject;

public final class d_2 {
    public JSONObject json;

    public static d_2 a(JSONObject json) {
        d_2 container = new d_2();
        container.json = json;
        return container;
    }
}
