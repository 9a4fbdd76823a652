/*
 * Holds two i0_2 values obtained from ComposeUtils for the "map" and "size" fields of
 * SerializableMapView.
 */
package app.map;

import app.ui.compose.ComposeUtils;

public abstract class MapKeys {
    public static final androidx.recyclerview.widget.i0_2 mapKey = ComposeUtils.getAccessibleField(SerializableMapView.class, "map");
    public static final androidx.recyclerview.widget.i0_2 sizeKey = ComposeUtils.getAccessibleField(SerializableMapView.class, "size");
}
