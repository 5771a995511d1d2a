// Stand-in for Firebase Remote Config's ConfigStorageClient (not served): the context
// and file name that BackgroundTask's default branch reads the cached config file with.
package ya;

import android.content.Context;

public final class m_2 {
    public Context a;
    public String b;
}
