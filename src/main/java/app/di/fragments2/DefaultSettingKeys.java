/*
 * Holds two constants pairing ImageActionContent.removeAction and replaceAction each with false
 * and a fixed int key.
 */
package app.di.fragments2;

public abstract class DefaultSettingKeys {

    public static final v0.d_2 defaultOption = new v0.d_2(ImageActionContent.removeAction, false, 839643523);
    public static final v0.d_2 alternateOption = new v0.d_2(ImageActionContent.replaceAction, false, -1376153414);

}
