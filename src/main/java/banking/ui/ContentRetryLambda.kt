package banking.ui

class ContentRetryLambda(
    val owner: BankPickerSheet,
    val flags: Int,
    val mode: Int
) : (n0.n_2, Int) -> Unit {

    fun renderContent(composer: n0.n_2, changed: Int) {
        when (mode) {
            // Each mode sets bit 0 of flags before passing them on. The changed argument is not
            // used.
            0 -> owner.retryButton(composer, n0.t_2.n(flags or 1))
            1 -> BankPickerSheet.renderTitle(owner, composer, n0.t_2.n(flags or 1))
            else -> owner.renderButton(composer, n0.t_2.n(flags or 1))
        }
    }

    override fun invoke(composer: n0.n_2, changed: Int) {
        renderContent(composer, changed)
    }
}
