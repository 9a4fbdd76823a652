// Stand-in for androidx.work.NetworkType (shrunk p5.y_2): each constant carries the real network type.
package p5;

import androidx.work.NetworkType;

public enum y_2 {
    NOT_REQUIRED(NetworkType.NOT_REQUIRED),
    CONNECTED(NetworkType.CONNECTED),
    UNMETERED(NetworkType.UNMETERED),
    NOT_ROAMING(NetworkType.NOT_ROAMING),
    METERED(NetworkType.METERED);

    public final NetworkType type;

    y_2(NetworkType type) {
        this.type = type;
    }
}
