/*
 * Three sheet actions with int codes 0 to 2, which @Keep protects from shrinking. setType changes
 * a constant's code, and because each constant is one shared instance, the change is seen
 * everywhere in the app.
 */
package com.brisaza.trucker.dashboard.shipment.enums;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum SheetActionWithBackout {
    EDITORBACKOUT(0),
    ACKNOWLEDGEORBACKOUT(1),
    ASSIGNDRIVERORBACKOUT(2);

    private static final EnumEntries entries = c_2.n(values());

    private int type;

    private SheetActionWithBackout(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
