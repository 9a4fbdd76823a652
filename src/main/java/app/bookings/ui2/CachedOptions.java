/*
 * Exposes one static ComposableLambda, created once at class load, wrapping
 * ComposeContentLambda.outlinedButtonContent.
 */
package app.bookings.ui2;

import ui.compose.wrappers.ComposableLambda;

public abstract class CachedOptions {
  public static final ComposableLambda cachedOptions =
      new ComposableLambda(ComposeContentLambda.outlinedButtonContent, false, -2007443808);
}
