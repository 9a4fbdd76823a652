/*
 * Holds one shared ComposableLambda wrapping PlusIconContent.instance, created once when the class
 * loads.
 */
package app.suppliers;

import app.ledger.loanhistory.PlusIconContent;
import ui.compose.wrappers.ComposableLambda;

// Shared composable lambda instance.
public abstract class ViewModelKey {
    public static final ComposableLambda key = new ComposableLambda(
        PlusIconContent.instance, false, 149788469);
}
