package app.cashbook.entry;

import ui.compose.wrappers.ComposableLambda;

public abstract class SettingKeys {
    public static final ComposableLambda optionOne;
    public static final ComposableLambda optionTwo;


    static {
        // Both lambdas are built once at class load and shared, each with its own fixed integer
        // key.
        ContentLambda0 lambda0 = ContentLambda0.iconContent;
        ComposableLambda instance = new ComposableLambda(lambda0, false, -281677935);
        optionOne = instance;
        ContentLambda0 lambda1 = ContentLambda0.labelContent;
        ComposableLambda instance1 = new ComposableLambda(lambda1, false, -129960120);
        optionTwo = instance1;
    }
}
