/*
 * Exposes one static ComposableLambda, created once at class load, wrapping
 * EnterAmountLabel.instance.
 */
package app.bookings.ui2;

import ui.compose.wrappers.ComposableLambda;

public abstract class CacheOptions {

  public static final ComposableLambda cacheOptions =
      new ComposableLambda(EnterAmountLabel.instance, false, -2437028);
}
