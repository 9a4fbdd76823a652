// Stands for kotlin.enums.EnumEntriesKt (shrunk name): n(values()) builds an enum's entries list, the one
// list type that every renamed EnumEntries interface of the app names.
package com.facebook.imageutils;

import java.util.AbstractList;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Enum<E>> T n(E[] values) {
        return (T) new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    private static final class Entries<E> extends AbstractList<E> implements an.a_2<E>, an.EnumEntries<E>,
            an.StateTag<E>, collections.StateTag<E>, entries.StateTag<E>, enumentries.EnumEntries<E>,
            enums.EnumEntries<E>, enums.EnumEntryList<E>, enums.StateTag<E>, schema.StateTag<E> {
        private final java.util.List<E> entries;

        Entries(java.util.List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
