// Stand-in for androidx.databinding.ObservableField under its shrunk name: the value is the field l,
// a(value) sets it and notifies the bound views.
package androidx.databinding;

public class m_2<T> extends ObservableField<T> {
    public T l;

    public m_2() {
    }

    public m_2(T value) {
        this.l = value;
    }

    @Override
    public T get() {
        return l;
    }

    @Override
    public void set(T value) {
        if (value != l) {
            l = value;
            notifyChange();
        }
    }

    public void a(T value) {
        set(value);
    }
}
