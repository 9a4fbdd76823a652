/*
 * Implements EmptyContent with a dispose() that does nothing.
 */
package app.cashbook.sheets;

import ui.compose.effects.EmptyContent;

public final class NoOpDisposable implements EmptyContent {
    @Override
    public final void dispose() {
    }
}
