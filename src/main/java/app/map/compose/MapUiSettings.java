/*
 * Immutable set of ten map UI switches, unpacked from a bit mask in the constructor. equals
 * compares all ten booleans, hashCode hashes the same ten values, and toString lists them by name,
 * so two instances built from masks with the same low ten bits are equal and hash alike.
 */
package app.map.compose;

import java.util.Objects;

public final class MapUiSettings {
    public final boolean compassEnabled;
    public final boolean indoorLevelPickerEnabled;
    public final boolean mapToolbarEnabled;
    public final boolean myLocationButtonEnabled;
    public final boolean rotationGesturesEnabled;
    public final boolean scrollGesturesEnabled;
    public final boolean scrollGesturesEnabledDuringRotateOrZoom;
    public final boolean tiltGesturesEnabled;
    public final boolean zoomControlsEnabled;
    public final boolean zoomGesturesEnabled;

    // Each bit of flags enables one setting, in field order from the lowest bit.
    public MapUiSettings(int flags) {
        // Example: flags 0x21 (33) sets bits 0 and 5, so only compassEnabled and
        // scrollGesturesEnabled are true. Bits above 0x200 are never read, so 1023 and 2047 both
        // give all ten true, and 0 gives all false.
        this.compassEnabled = (flags & 1) != 0;
        this.indoorLevelPickerEnabled = (flags & 2) != 0;
        this.mapToolbarEnabled = (flags & 4) != 0;
        this.myLocationButtonEnabled = (flags & 8) != 0;
        this.rotationGesturesEnabled = (flags & 0x10) != 0;
        this.scrollGesturesEnabled = (flags & 0x20) != 0;
        this.scrollGesturesEnabledDuringRotateOrZoom = (flags & 0x40) != 0;
        this.tiltGesturesEnabled = (flags & 0x80) != 0;
        this.zoomControlsEnabled = (flags & 0x100) != 0;
        this.zoomGesturesEnabled = (flags & 0x200) != 0;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(other instanceof MapUiSettings)) {
            return false;
        }
        MapUiSettings that = (MapUiSettings) other;
        // Any single differing flag makes the objects unequal; the order of the checks does not
        // change the answer.
        if (this.compassEnabled != that.compassEnabled || this.indoorLevelPickerEnabled != that.indoorLevelPickerEnabled || this.mapToolbarEnabled != that.mapToolbarEnabled || this.myLocationButtonEnabled != that.myLocationButtonEnabled || this.rotationGesturesEnabled != that.rotationGesturesEnabled || this.scrollGesturesEnabled != that.scrollGesturesEnabled || this.scrollGesturesEnabledDuringRotateOrZoom != that.scrollGesturesEnabledDuringRotateOrZoom || this.tiltGesturesEnabled != that.tiltGesturesEnabled || this.zoomControlsEnabled != that.zoomControlsEnabled || this.zoomGesturesEnabled != that.zoomGesturesEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields equals compares; hashing a field that equals ignores would
        // let equal objects get different hashes.
        return Objects.hash(Boolean.valueOf(this.compassEnabled), Boolean.valueOf(this.indoorLevelPickerEnabled), Boolean.valueOf(this.mapToolbarEnabled), Boolean.valueOf(this.myLocationButtonEnabled), Boolean.valueOf(this.rotationGesturesEnabled), Boolean.valueOf(this.scrollGesturesEnabled), Boolean.valueOf(this.scrollGesturesEnabledDuringRotateOrZoom), Boolean.valueOf(this.tiltGesturesEnabled), Boolean.valueOf(this.zoomControlsEnabled), Boolean.valueOf(this.zoomGesturesEnabled));
    }

    @Override
    public String toString() {
        // Builds text of the form MapUiSettings(compassEnabled=true,
        // indoorLevelPickerEnabled=false, and so on), with fields in declaration order, each pair
        // separated by a comma and a space.
        StringBuilder sb = new StringBuilder();
        sb.append("MapUiSettings(");
        sb.append("compassEnabled=");
        sb.append(this.compassEnabled);
        sb.append(", ");
        sb.append("indoorLevelPickerEnabled=");
        sb.append(this.indoorLevelPickerEnabled);
        sb.append(", ");
        sb.append("mapToolbarEnabled=");
        sb.append(this.mapToolbarEnabled);
        sb.append(", ");
        sb.append("myLocationButtonEnabled=");
        sb.append(this.myLocationButtonEnabled);
        sb.append(", ");
        sb.append("rotationGesturesEnabled=");
        sb.append(this.rotationGesturesEnabled);
        sb.append(", ");
        sb.append("scrollGesturesEnabled=");
        sb.append(this.scrollGesturesEnabled);
        sb.append(", ");
        sb.append("scrollGesturesEnabledDuringRotateOrZoom=");
        sb.append(this.scrollGesturesEnabledDuringRotateOrZoom);
        sb.append(", ");
        sb.append("tiltGesturesEnabled=");
        sb.append(this.tiltGesturesEnabled);
        sb.append(", ");
        sb.append("zoomControlsEnabled=");
        sb.append(this.zoomControlsEnabled);
        sb.append(", ");
        sb.append("zoomGesturesEnabled=");
        sb.append(this.zoomGesturesEnabled);
        // No separator follows the last field; the list closes with a single parenthesis.
        sb.append(')');
        return sb.toString();
    }
}
