/*
 * Hostname verifier that passes every check to the current default HttpsURLConnection verifier,
 * looked up again on each call.
 */
package app.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String str, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sslSession);
    }
}
