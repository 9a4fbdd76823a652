// Stand-in for a shrunk class that merges static helpers of several libraries: Kotlin's enumEntries and
// array iterator, AndroidX fragment's createViewModelLazy, a character check and a material icon.
package com.facebook.imageutils;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class c_2 {
    private c_2() {
    }

    /** The entries of an enum, as enumEntries(values()) gives them. */
    public static final class Entries<E extends Enum<E>> extends AbstractList<E>
            implements an.a_2<E>, an.b_2<E>, an.StateTag<E>, an.EnumEntries<E>,
            collections.StateTag<E>, entries.StateTag<E>, enumentries.EnumEntries<E>, enums.EnumEntries<E>,
            enums.EnumEntryList<E>, enums.StateTag<E>, schema.StateTag<E> {
        private final E[] values;

        Entries(E[] values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }

    /** enumEntries(values), as whichever entries type the caller declares. */
    @SuppressWarnings("unchecked")
    public static <T, E extends Enum<E>> T n(E[] values) {
        return (T) new Entries<>(Arrays.copyOf(values, values.length));
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy k(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer,
            Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }

    /** The material drop-down arrow icon. */
    public static ImageVector q() {
        return ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
    }

    /** Whether the character is white space. */
    public static boolean u(char c) {
        return Character.isWhitespace(c);
    }

    /** An iterator over the array. */
    public static <T> Iterator<T> v(T[] array) {
        return Arrays.asList(array).iterator();
    }
}
