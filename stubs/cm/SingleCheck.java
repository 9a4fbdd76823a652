// Stand-in for dagger.internal.SingleCheck (shrunk cm.SingleCheck) with its fields as the decompiled component
// sets them: a is the wrapped provider, b the instance (c while none is made yet). get() makes it once,
// without a lock.
package cm;

import sm.Provider;
import sm.a_2;

public final class SingleCheck implements Provider {
    public static final Object c = new Object();
    public a_2 a;
    public Object b = c;

    @Override
    public Object get() {
        Object instance = b;
        if (instance == c) {
            a_2 provider = a;
            if (provider == null) {
                return b;
            }
            instance = provider.get();
            b = instance;
            a = null;
        }
        return instance;
    }
}
