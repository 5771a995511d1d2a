/*
 * Finds a certificate's trusted issuer for OkHttp by calling a reflected lookup method on an
 * X509TrustManager and returning the trusted certificate of the resulting TrustAnchor.
 */
package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

data class CustomTrustRootIndex(val trustManager: X509TrustManager, val findByIssuerAndSignatureMethod: Method) :
    TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            // The trust manager is the receiver and the certificate is the only argument.
            val trustAnchor = findByIssuerAndSignatureMethod(trustManager,cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure is raised as an error instead of being returned as null.
            throw AssertionError("unable to get issues and signature", e)
        } catch (_: InvocationTargetException) {
            // The lookup itself failed: no trusted issuer is returned.
            null
        }
    }
}
