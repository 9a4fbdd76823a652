// Stand-in for androidx.databinding.ObservableBoolean (not served).
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() { }

    public ObservableBoolean(boolean value) { mValue = value; }

    public boolean get() { return mValue; }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
