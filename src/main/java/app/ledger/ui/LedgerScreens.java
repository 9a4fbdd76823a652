package app.ledger.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.UninitializedPropertyAccessException;

/**
 * Shared helpers of the ledger screens. The null checks below are the ones the compiled callers
 * make on parameters and platform values.
 */
public final class LedgerScreens {

    private LedgerScreens() {
    }

    public static void requireNotNullParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNullWithMessage(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkParameterNotNullWithMessage(value, expression);
    }

    public static void requireNotNullValue(Object value, String expression) {
        checkParameterNotNullWithMessage(value, expression);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void throwLateinitError(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    /** A Hilt activity's view model factory: the app's components make its view models. */
    public static ViewModelProvider.Factory buildComponent(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }
}
