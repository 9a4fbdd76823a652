/*
 * Exposes two static ComposableLambda constants, each built once at class load. firstOptions wraps
 * ComposeContentLambda.animatedVisibilityContent, and secondOptions wraps
 * animatedVisibilityContentAlt.
 */
package app.bookings.ui2;

import ui.compose.wrappers.ComposableLambda;

public abstract class PairedOptions {
  public static final ComposableLambda firstOptions =
      new ComposableLambda(ComposeContentLambda.animatedVisibilityContent, false, -177758600);

  public static final ComposableLambda secondOptions =
      new ComposableLambda(ComposeContentLambda.animatedVisibilityContentAlt, false, 1605652642);
}
