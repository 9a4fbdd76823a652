package app.customer.ui;

import ui.compose.wrappers.ComposableLambda;

/**
 * Three shared lambdas, built once at class load, one for each CompanyLogoLambda constant.
 */
public abstract class CustomerFieldOptions {
    public static final ComposableLambda firstFieldOptions = new ComposableLambda(CompanyLogoLambda.FIRST, false, 3290436);
    public static final ComposableLambda secondFieldOptions = new ComposableLambda(CompanyLogoLambda.SECOND, false, -2049209786);
    public static final ComposableLambda thirdFieldOptions = new ComposableLambda(CompanyLogoLambda.THIRD, false, -1243478739);
}
