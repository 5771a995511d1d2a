// Stand-in for AndroidX DataStore's preferences data store delegate (not served): only
// its name field, which ContentViewBinder's default branch reads to build the store's file path.
package a1;

public final class a_2 {
    public String a;
}
