/*
 * Callbacks for an ad option whose load failed or finished.
 */
package app.ads;

public interface AdOptionListener {
    void onOptionFailed(String optionKey, String message);

    void onOptionLoaded(AdManager adManager);
}
