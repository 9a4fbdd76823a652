/*
 * Returns its argument unchanged; any value, including null, passes straight through.
 */
package com.brisaza.base;

public final class ResourceKt {
    public static final <T> T getExhaustive(T t) {
        return t;
    }
}
