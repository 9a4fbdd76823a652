/*
 * Map view marked Serializable whose delegate is transient, so default serialization leaves it
 * out.
 */
package app.map;

import java.io.Serializable;

public abstract class SerializableMapView extends BaseMap implements Serializable {

    private static final long serialVersionUID = 0;
    public final transient NotifySuccessTask3 delegate;

    public SerializableMapView(BackingMap delegate) {
        this.delegate = delegate;
    }
}
