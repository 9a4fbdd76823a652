package app.collections;

import app.di2.ComposeCoroutineUtils;
import app.ledger.ui.LedgerScreens;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends ComposeCoroutineUtils {
    /**
     * Returns a new set with the elements of [set] followed by [element].
     */
    public static LinkedHashSet plus(Set set, Object element) {
        LedgerScreens.requireNotNullParam(set, "<this>");
        // Sized for every existing element plus one. If element is already present, the result
        // keeps the original size and order.
        LinkedHashSet result = new LinkedHashSet(LedgerScreens.nextCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }
}
