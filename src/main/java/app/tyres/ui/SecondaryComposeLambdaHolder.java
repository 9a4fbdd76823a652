/*
 * Creates two shared v0.d_2 values once, at class initialization: one from
 * StepIconContent.INSTANCE and one from LoadingIndicatorContent.SECONDARY_INSTANCE, each with
 * false and its own fixed int.
 */
package app.tyres.ui;

public abstract class SecondaryComposeLambdaHolder {

    public static final v0.d_2 COMPOSABLE_LAMBDA_4;
    public static final v0.d_2 COMPOSABLE_LAMBDA_5;

    static {
        StepIconContent stepIconContent = StepIconContent.INSTANCE;
        COMPOSABLE_LAMBDA_4 = new v0.d_2(stepIconContent,
                false, 2002356113
        );

        LoadingIndicatorContent loadingIndicatorContent = LoadingIndicatorContent.SECONDARY_INSTANCE;
        COMPOSABLE_LAMBDA_5 = new v0.d_2(loadingIndicatorContent,
                false, -1645796989
        );
    }
}
