/*
 * Holds one shared d_2 value, built once at class initialisation from PlusIcon.PREVIEW_INSTANCE,
 * false and a fixed integer.
 */
package app.ledger.prompt;

import androidx.annotation.NonNull;

import ui.compose.wrappers.d_2;

public abstract class DashboardStateSpec {

    @NonNull
    public static final d_2 stateSpec;

    static {
        PlusIcon plusIcon = PlusIcon.PREVIEW_INSTANCE;
        stateSpec = new d_2(plusIcon, false, 721681517);
    }
}
