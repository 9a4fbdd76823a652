package app.adda.compose

/** The tonne bid's error alert's OK, which only closes the alert (NoOpAction). */
object BookingRepository {
    @JvmField val dismissAction: () -> Unit = NoOpAction.Default
}
