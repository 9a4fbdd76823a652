/*
 * Holds four composable lambdas that are created once in the static initializer and shared by
 * every caller.
 */
package app.report.customer;

import ui.compose.wrappers.ComposableLambda;

/**
 * Singleton composable lambdas shared by the report screen.
 */
public abstract class ReportStateKeys {
    public static final ComposableLambda TOP_KEY;
    public static final ComposableLambda LIST_KEY;
    public static final ComposableLambda FILTER_KEY;
    public static final ComposableLambda SORT_KEY;

    static {
        // Each wraps a fixed lambda with false and a fixed integer; the four differ only in what
        // they wrap and in that integer.
        TOP_KEY = new ComposableLambda(ComposableSlotLambda.ANIMATED_VISIBILITY, false, 854441058);
        LIST_KEY = new ComposableLambda(TransactionItemLambda.INSTANCE, false, -1211880726);
        FILTER_KEY = new ComposableLambda(ComposableSlotLambda.ITEM_32SDP, false, -154988701);
        SORT_KEY = new ComposableLambda(ComposableSlotLambda.ITEM_100SDP, false, -1094454155);
    }
}
