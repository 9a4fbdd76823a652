// Stand-in for dagger.internal.SingleCheck under the name the decompiled components import from cm: a
// provider (a) whose value (b) is made on the first get; c marks "not made yet".
package cm;

public final class SingleCheck<T> implements sm.Provider<T> {
    public static final Object c = new Object();

    public dagger.internal.Provider<T> a;
    public Object b = c;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = b;
        if (local == c) {
            dagger.internal.Provider<T> provider = a;
            if (provider == null) {
                return (T) b;
            }
            local = provider.get();
            b = local;
            a = null;
        }
        return (T) local;
    }
}
