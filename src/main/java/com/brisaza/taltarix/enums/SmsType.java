/*
 * Enumerates four message kinds: WhatsApp, SMS, REPORT and NONE. getEntries returns a single
 * object built once, at class load, by passing values() to c_2.n.
 */
package com.brisaza.taltarix.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep()
public enum SmsType {
    WhatsApp,
    SMS,
    REPORT,
    NONE;
    
    private static final a_2 $ENTRIES = c_2.n(values());
    
    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
