package prefs;

/** PrefsStore under the name Approval uses. */
public final class Prefs extends PrefsStore {
}
