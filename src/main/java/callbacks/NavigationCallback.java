package callbacks;

/** What a drawer's navigation view listener is (NavigationViewListener): it holds the view it listens to. */
public interface NavigationCallback {
}
