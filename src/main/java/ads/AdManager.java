package ads;

/**
 * The registry's AdController (AdRegistry.manager) under the name the Home, Location and speed-test screens use.
 */
public class AdManager extends app.ads.AdController {
}
