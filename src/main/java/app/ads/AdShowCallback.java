/*
 * Callbacks reporting whether showing an ad succeeded or failed.
 */
package app.ads;

public interface AdShowCallback {
    void onShowFailed(String message);

    void onShowSuccess();
}
