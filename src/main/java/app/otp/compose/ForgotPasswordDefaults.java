/*
 * Holds one shared ComposableLambda wrapping OtpErrorVisibilityLambda.Instance, built once at
 * class load.
 */
package app.otp.compose;

import ui.compose.wrappers.ComposableLambda;

public abstract class ForgotPasswordDefaults {
    public static final ComposableLambda defaultSpec = new ComposableLambda(OtpErrorVisibilityLambda.Instance, false, -1923990165);
}
