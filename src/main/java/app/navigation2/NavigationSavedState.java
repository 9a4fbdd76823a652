/*
 * Saved state that carries a menu Bundle alongside the parent state, with CREATOR built as an
 * IndexedCreator.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

import savedstate.SavedStateBase;

public final class NavigationSavedState extends SavedStateBase {

    public static final Parcelable.Creator<NavigationSavedState> CREATOR =
            new IndexedCreator(12);
    public Bundle menuState;

    public NavigationSavedState(Parcelable superState) {
        super(superState);
    }

    public NavigationSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first, then menuState, so a reader must take them in that
        // order; a null menuState is written as a null bundle.
        dest.writeParcelable(superState, flags);
        dest.writeBundle(menuState);
    }
}
