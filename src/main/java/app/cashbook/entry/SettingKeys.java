/*
 * Holds two ComposableLambda constants wrapping the icon and label ContentLambda instances, each
 * created once in the static initializer with false and a fixed integer.
 */
package app.cashbook.entry;

import ui.compose.wrappers.ComposableLambda;

public abstract class SettingKeys {
    public static final ComposableLambda optionOne;
    public static final ComposableLambda optionTwo;


    static {
        ContentLambda lambda0 = ContentLambda.iconContent;
        ComposableLambda instance = new ComposableLambda(lambda0, false, -281677935);
        optionOne = instance;
        ContentLambda lambda1 = ContentLambda.labelContent;
        ComposableLambda instance1 = new ComposableLambda(lambda1, false, -129960120);
        optionTwo = instance1;
    }
}
