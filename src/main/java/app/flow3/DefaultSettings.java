/*
 * Holds one shared settings constant built from `StateTag.INSTANCE`.
 */
package app.flow3;

public abstract class DefaultSettings {
    public static final v0.d_2 settings = new v0.d_2(StateTag.INSTANCE, false, 1895563944);

}
