/*
 * Holds three shared ComposableLambda instances, each wrapping a CompanyLogoLambda member with
 * false and its own fixed int key, all built once when the class loads.
 */
package app.customer.ui;

import ui.compose.wrappers.ComposableLambda;

public abstract class CustomerFieldOptions {
    public static final ComposableLambda firstFieldOptions = new ComposableLambda(CompanyLogoLambda.CompanyLogoText, false, 3290436);
    public static final ComposableLambda secondFieldOptions = new ComposableLambda(CompanyLogoLambda.BuildingsIcon, false, -2049209786);
    public static final ComposableLambda thirdFieldOptions = new ComposableLambda(CompanyLogoLambda.CompanyLogoTextAlt, false, -1243478739);
}
