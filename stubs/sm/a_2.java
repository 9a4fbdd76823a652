// Stand-in for dagger.internal.Provider (shrunk sm.a_2): the components' bindings; get() makes or returns the
// bound object. It extends the library interface, so each one is a Dagger provider.
package sm;

public interface a_2<T> extends dagger.internal.Provider<T> {
}
