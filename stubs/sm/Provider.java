// Stand-in for dagger.internal.Provider under another shrunk name (sm.Provider); the same interface as sm.a_2.
package sm;

public interface Provider<T> extends a_2<T> {
}
