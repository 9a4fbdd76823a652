/*
 * Builds two more CachedComposableLambda constants at class load, wrapping
 * SheetItemComposable.EXTRA_LAMBDA_1 and EXTRA_LAMBDA_2, each with false and its own fixed int
 * key.
 */
package app.cashbook.sheets;

import ui.compose.wrappers.CachedComposableLambda;

// Composable lambdas built once, each under its own key.
public abstract class ComposableLambdaCacheExtras {
    public static final CachedComposableLambda lambda1;

    public static final CachedComposableLambda lambda2;

    static {
        SheetItemComposable sheetItemComposable = SheetItemComposable.EXTRA_LAMBDA_1;
        lambda1 = new CachedComposableLambda(sheetItemComposable, false, -346423571);
        SheetItemComposable sheetItemComposable2 = SheetItemComposable.EXTRA_LAMBDA_2;
        lambda2 = new CachedComposableLambda(sheetItemComposable2, false, 1388670916);
    }
}
