package app.bookings.ui2

import app.activityresult.ImagePickerObserver as DocumentPicker

/**
 * Handlers and lazy values of [DocumentUploadSheet], dispatched on [kind]:
 *  - 0: reload through the view model
 *  - 1: dismissAllowingStateLoss
 *  - 2, 3: launch [BrasaTecCoroutine] with `false` / `true`
 *  - 4: create a [DocumentPicker]
 *  - else: read the `IS_CREATED_MODE` argument
 */
class ActionLambda(
    @JvmField val owner: DocumentUploadSheet,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0),
    gn.a_2 {

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 3 act only through runAction() and always return Unit.
            0, 1, 2, 3 -> {
                runAction()
                Unit
            }
            4 -> {
                // A new DocumentPicker is built on every call. requireActivity() throws
                // IllegalStateException if the sheet is not attached.
                val activity = owner.requireActivity()
                DocumentPicker(activity, owner)
            }
            else -> {
                val arguments = owner.arguments
                // Gives null when the sheet has no arguments and true when the key is absent.
                arguments?.getBoolean("IS_CREATED_MODE", true)
            }
        }
    }

    /**
     * Any kind of 3 or more that reaches this method launches with true.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                owner.viewModel.loadBookingDetails()
            }
            1 -> owner.dismissAllowingStateLoss()
            2 -> ok.n_2.s0(q5.j0.f1(owner), null, null, BrasaTecCoroutine(false, owner, null), 3)
            else -> ok.n_2.s0(q5.j0.f1(owner), null, null, BrasaTecCoroutine(true, owner, null), 3)
        }
    }
}
