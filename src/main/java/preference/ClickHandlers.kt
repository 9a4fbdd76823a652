package preference

// The click handlers of the summary and details cards: the cards only show the ripple, the selection itself
// is made on the cards inside them.
object ClickHandlers {
    @JvmField
    val summaryCardClick: () -> Unit = {}

    @JvmField
    val detailsCardClick: () -> Unit = {}
}
