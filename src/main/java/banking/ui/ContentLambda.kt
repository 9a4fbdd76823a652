package banking.ui

/** The CNIC screen's alert button action, which only closes the alert. */
internal object ContentLambda : () -> Unit {
    override fun invoke() = Unit
}
