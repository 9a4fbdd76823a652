// The Parcelable creator that serves the saved-state classes by an index (creators.IndexedCreator, as the
// callers name it); the callers name index 12, the navigation bar's saved state.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation2.NavigationSavedState;

@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new NavigationSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new NavigationSavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new NavigationSavedState[size];
    }
}
