/*
 * Two shared instances, each built once at class load from a content singleton, false and a fixed
 * number.
 */
package app.fleet.fragments;

public abstract class SharedStateKeys {
    public static final v0.d_2 firstKey = new v0.d_2(EmptyEntriesContent.INSTANCE, false, -223587571);

    public static final v0.d_2 secondKey = new v0.d_2(AddEntryButtonContent.ADD_ICON_INSTANCE, false, 1321354770);
}
