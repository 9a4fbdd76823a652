/*
 * Empty interface; HiltCancellationChargesBottomSheet casts its generated component to this type.
 */
package app.bookings.ui2;

public interface ScreenMarker {}
