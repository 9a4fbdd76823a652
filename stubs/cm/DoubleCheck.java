// Stand-in for dagger.internal.DoubleCheck under the name the decompiled components import from cm: a
// provider that makes its value once, handing on to Dagger's DoubleCheck.
package cm;

public final class DoubleCheck<T> implements sm.Provider<T>, dagger.Lazy<T> {
    private final dagger.internal.Provider<T> delegate;

    private DoubleCheck(dagger.internal.Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> sm.Provider<T> provider(dagger.internal.Provider<T> provider) {
        if (provider instanceof DoubleCheck) {
            return (DoubleCheck<T>) provider;
        }
        return new DoubleCheck<>(dagger.internal.DoubleCheck.provider(provider));
    }
}
