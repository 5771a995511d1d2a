/*
 * X509 trust manager that forwards client and server certificate checks and the accepted-issuer
 * list to the platform's default trust manager. That delegate is found once per instance, when the
 * instance is constructed. Check failures surface unchanged as the delegate's
 * CertificateException.
 */
package app.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {
    // Platform trust manager that does the actual certificate validation
    private final X509TrustManager delegate = systemTrustManager();

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // Returns the first X509TrustManager the factory offers; other kinds are
                    // skipped.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors are rethrown unchecked, so constructing a SystemTrustManager fails
            // rather than leaving a null delegate.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
