/*
 * Lists the user roles ROLE_TRUCKER, ROLE_DRIVER and OTHER; @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.brisaza.preferences.auth;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum Roles {

    ROLE_TRUCKER,

    ROLE_DRIVER,

    OTHER;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
