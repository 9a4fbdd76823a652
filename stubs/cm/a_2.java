// Stand-in for dagger.internal.DoubleCheck's provider factory under its shrunk name: a(provider) makes the
// provider's value once.
package cm;

public final class a_2 {
    private a_2() {
    }

    public static <T> sm.a_2<T> a(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
