package ads;

/**
 * The registry's AdManager2 (AdRegistry.manager) under the name the Home, Location and speed-test screens use.
 */
public class AdManager extends app.ads.AdManager2 {
}
