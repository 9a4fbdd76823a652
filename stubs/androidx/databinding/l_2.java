// Stand-in for androidx.databinding.ObservableBoolean under its shrunk name: the value is the field l,
// a(value) sets it and notifies the bound views.
package androidx.databinding;

public class l_2 extends ObservableBoolean {
    public boolean l;

    public l_2() {
    }

    public l_2(boolean value) {
        this.l = value;
    }

    @Override
    public boolean get() {
        return l;
    }

    @Override
    public void set(boolean value) {
        if (value != l) {
            l = value;
            notifyChange();
        }
    }

    public void a(boolean value) {
        set(value);
    }
}
