// Stands for Compose's Modifier companion (the empty Modifier) under the renamed class the decompiled contents read.
package app.report.customer;

public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    public static final androidx.compose.ui.Modifier.Companion instance = INSTANCE;

    private ModifierCompanion() {
    }
}
