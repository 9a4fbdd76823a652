// Stand-in for dagger.internal.DoubleCheck (shrunk cm.DoubleCheck): provider(p) makes p's object once, under a
// lock, handing on to the library's DoubleCheck.
package cm;

import sm.Provider;
import sm.a_2;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Provider provider(a_2 delegate) {
        if (delegate instanceof DoubleCheckProvider || delegate instanceof SingleCheck) {
            return (Provider) delegate;
        }
        return new DoubleCheckProvider(dagger.internal.DoubleCheck.provider((dagger.internal.Provider) delegate));
    }

    /** The library's double check, as the components' provider type. */
    static final class DoubleCheckProvider implements Provider {
        private final dagger.internal.Provider checked;

        DoubleCheckProvider(dagger.internal.Provider checked) {
            this.checked = checked;
        }

        @Override
        public Object get() {
            return checked.get();
        }
    }
}
