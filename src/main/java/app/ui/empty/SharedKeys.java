/*
 * Two static v0.d_2 constants, built at class load from the EmptyResultItem and SpacerItem
 * instances.
 */
package app.ui.empty;

public abstract class SharedKeys {
    public static final v0.d_2 primaryKey = new v0.d_2(EmptyResultItem.INSTANCE, false, 692660502);
    public static final v0.d_2 secondaryKey = new v0.d_2(SpacerItem.INSTANCE, false, 1213418577);
}
