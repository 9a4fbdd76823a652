/*
 * Holds one shared v0.d_2 that is built once, when the class loads, from the single
 * AdditionalOptionsContent instance.
 */
package app.digitize2;

public abstract class DigitizeDefaults {
    public static final v0.d_2 digitizeOptions;

    static {
        AdditionalOptionsContent instance = AdditionalOptionsContent.INSTANCE;
        digitizeOptions = new v0.d_2(instance, false, 1737299944);
    }
}
