/*
 * Builds seven CachedComposableLambda wrappers once, when the class is first loaded, and keeps
 * them as static constants so callers share the same instances instead of allocating new ones.
 * Each wrapper pairs a composable singleton with false and its own fixed int key.
 */
package app.cashbook.sheets;

import ui.compose.wrappers.CachedComposableLambda;

// Composable lambdas built once, each under its own key.
public abstract class ComposableLambdaCache {
    /**
     * Assigned exactly once, in the static block below; being static final, it is visible to
     * readers only after class initialization has finished.
     */
    public static final CachedComposableLambda lambda1;

    public static final CachedComposableLambda lambda2;

    public static final CachedComposableLambda lambda3;

    public static final CachedComposableLambda lambda4;

    public static final CachedComposableLambda lambda5;

    public static final CachedComposableLambda lambda6;

    public static final CachedComposableLambda lambda7;

    static {
        // Only lambda1 wraps GrayIconComposable; lambda2 through lambda7 wrap the
        // SheetItemComposable constant with the matching number, each under a different key.
        GrayIconComposable grayIconComposable = GrayIconComposable.INSTANCE;
        lambda1 = new CachedComposableLambda(grayIconComposable, false, -1282661867);
        SheetItemComposable sheetItemComposable = SheetItemComposable.LAMBDA_2;
        lambda2 = new CachedComposableLambda(sheetItemComposable, false, 272343629);
        SheetItemComposable sheetItemComposable2 = SheetItemComposable.LAMBDA_3;
        lambda3 = new CachedComposableLambda(sheetItemComposable2, false, 1554035963);
        SheetItemComposable sheetItemComposable3 = SheetItemComposable.LAMBDA_4;
        lambda4 = new CachedComposableLambda(sheetItemComposable3, false, -1626686612);
        SheetItemComposable sheetItemComposable4 = SheetItemComposable.LAMBDA_5;
        lambda5 = new CachedComposableLambda(sheetItemComposable4, false, -353129362);
        SheetItemComposable sheetItemComposable5 = SheetItemComposable.LAMBDA_6;
        lambda6 = new CachedComposableLambda(sheetItemComposable5, false, 1653594524);
        SheetItemComposable sheetItemComposable6 = SheetItemComposable.LAMBDA_7;
        lambda7 = new CachedComposableLambda(sheetItemComposable6, false, -1136107865);
    }
}
