/*
 * Holds eight ComposableLambda wrappers around composables from FilterIconComposable and
 * TripListItemComposable, created once when the class loads. Callers reuse these same static
 * instances rather than allocating new wrappers on each use.
 */
package app.hilt;

import ui.compose.wrappers.ComposableLambda;

/** Cached for Compose runtime. **/
public abstract class ComposeLambdaSlots {
    /**
     * Each wrapper pairs one composable with false and its own integer key; the key values are
     * kept exactly as written.
     */
    public static final ComposableLambda plusIconLambda = new ComposableLambda(FilterIconComposable.plusIcon, false, -1869225318);

    public static final ComposableLambda filterIconLambda = new ComposableLambda(FilterIconComposable.filterIcon, false, -482171961);

    /**
     * These read static fields of TripListItemComposable during class initialisation, so those
     * fields must be set by then or null gets wrapped.
     */
    public static final ComposableLambda emptyTripLargeLambda = new ComposableLambda(TripListItemComposable.emptyTripLarge, false, -1797476050);

    public static final ComposableLambda spacerSmallLambda = new ComposableLambda(TripListItemComposable.spacerSmall, false, 352482967);
    public static final ComposableLambda spacerLargeLambda = new ComposableLambda(TripListItemComposable.spacerLarge, false, 202915881);

    public static final ComposableLambda emptyTripSmallLambda = new ComposableLambda(TripListItemComposable.emptyTripSmall, false, 2045329450);

    public static final ComposableLambda spacerSmallTopLambda = new ComposableLambda(TripListItemComposable.spacerSmallTop, false, 1135677601);
    public static final ComposableLambda spacerLargeTopLambda = new ComposableLambda(TripListItemComposable.spacerLargeTop, false, -68101425);
}
