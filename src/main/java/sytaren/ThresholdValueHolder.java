package sytaren;

import ui.compose.wrappers.ComposableLambda;

/**
 * Holds a cached composable lambda instance.
 */
public abstract class ThresholdValueHolder {

    /**
     * Built once when the class loads, so every caller shares this instance.
     */
    public static final ComposableLambda value = new ComposableLambda(NoResultsItem.INSTANCE, false, 1832504048);
}
