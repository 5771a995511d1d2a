// Stand-in for Google's User Messaging Platform ConsentRequestParameters (not served), under the name
// the app uses: the default request parameters.
package policy;

public final class PolicyFlags {
    public static final PolicyFlags DEFAULT = new PolicyFlags();

    private PolicyFlags() {
    }
}
