/*
 * Parcelable.Creator that rebuilds MapUiData through its Parcel constructor and returns arrays of
 * the requested size with null entries.
 */
package app.mapui;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisaza.common.model.map.MapUiData;

public final class MapUiDataCreator implements Parcelable.Creator<MapUiData> {

    @Override
    public MapUiData createFromParcel(Parcel parcel) {
        return new MapUiData(parcel);
    }

    @Override
    public MapUiData[] newArray(int size) {
        return new MapUiData[size];
    }
}
