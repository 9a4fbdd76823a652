// Stands for AndroidX customview's AbsSavedState under its renamed name (savedstate.SavedStateBase): the
// parent's saved state, kept as the field subclasses write first in writeToParcel.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected SavedStateBase(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.superState = getSuperState();
    }
}
