/*
 * Maps DocumentClickType ordinals to case numbers: BUYING_SELLING maps to 1, ATTACHMENT to 2 and
 * EXPENSE_RECORDING to 3. Any other constant stays 0.
 */
package app.bookings.ui;

import com.brisaza.bookings.enums.DocumentClickType;

public abstract class DocumentClickSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$bookings$enums$DocumentClickType;

    static {
        int[] map = new int[DocumentClickType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError. The error is
        // swallowed, so that slot keeps 0.
        try {
            map[DocumentClickType.BUYING_SELLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentClickType.ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentClickType.EXPENSE_RECORDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$bookings$enums$DocumentClickType = map;
    }
}
