/*
 * Builds one static d_2 at class load from getSignUpSuccessContent() and false.
 */
package app.onboarding;

import ui.compose.wrappers.d_2;

public abstract class SignUpComposables {
    public static final d_2 composableLambda;

    static {
        composableLambda = new d_2(AnimatedStatusContentKt.getSignUpSuccessContent(), false, -1986232818);
    }
}
