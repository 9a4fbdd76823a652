/*
 * Keeps the last int passed to onValueChanged; the two strings and the flag are dropped.
 */
package app.colors;

import listeners.ValueChangeListener;

public final class ValueHolder implements ValueChangeListener {
    public int value;

    @Override
    public final void onValueChanged(int value, String first, String second, boolean flag) {
        this.value = value;
    }
}
