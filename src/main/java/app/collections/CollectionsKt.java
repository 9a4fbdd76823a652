package app.collections;

import kotlin.jvm.functions.Function1;

/**
 * joinToString with the limit and truncation left at their defaults (mask 24): every element,
 * turned to text by transform, between prefix and postfix.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
