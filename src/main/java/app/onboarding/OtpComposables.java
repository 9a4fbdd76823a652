/*
 * Builds one static d_2 at class load from getMobileExistsErrorContent(), false and an integer.
 */
package app.onboarding;

import ui.compose.wrappers.d_2;

public abstract class OtpComposables {
    public static final d_2 composableLambda;

    static {
        composableLambda = new d_2(MobileExistsErrorContentKt.getMobileExistsErrorContent(), false, 2071843607);
    }
}
