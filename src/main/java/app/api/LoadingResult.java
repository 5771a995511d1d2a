/*
 * Stateless Result variant; use the shared INSTANCE, since equality is by identity.
 */
package app.api;

public final class LoadingResult extends Result {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
