// Stands for kotlin.enums.EnumEntriesKt under another name: entriesOf(values()) builds an enum's entries list.
package com.facebook.imageutils;

public final class ImageIcons {
    private ImageIcons() {
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Enum<E>> T entriesOf(E[] values) {
        return (T) c_2.n(values);
    }
}
