package app.adda.compose

/** Missing from the first commit under this name: the tonne bid's error alert's OK, which only closes the alert (NoOpAction). */
object BookingRepository {
    @JvmField val dismissAction: () -> Unit = NoOpAction.Default
}
