// Stand-in for the lock object of shrunk AndroidX ResourcesCompat.
package resources;

public final class ResourceDefaults {
    public static final Object lock = new Object();

    private ResourceDefaults() {
    }
}
