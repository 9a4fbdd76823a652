/*
 * Text-change callback for the customer form that delays the clearing of a field's error. Each
 * call first clears the field's error flag in the form state. It cancels the pending clear job
 * when the previous text was non-empty and its length changed. It then stores the new text and
 * launches a fresh clear job in the given scope. stepIndex picks the field and the clear routine:
 * 0 to 4 use this package's coroutines, while 5 to 8 and every other value use the app.flow3
 * delayed variants. The text and job references are shared with those routines; for example,
 * clearCompanyErrorsCoroutine resets the text to empty when it finishes.
 */
package app.customer.ui

import app.flow3.clearAddressErrorsDelayed
import app.flow3.clearCompanyNameErrorsDelayed
import app.flow3.clearEmailErrorsDelayed
import app.flow3.clearMobileNumberErrorsDelayed
import app.flow3.clearNameErrorsDelayed
import com.brisaza.customer.ui.validation.CustomerFormState
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * charSequence and job are Ref holders so the last seen text and the pending job survive between
 * calls and are visible to the launched coroutine.
 */
class FieldTextChangeHandler(
    private val state: CustomerFormState,
    private val charSequence: Ref.ObjectRef<String>,
    private val job: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: CustomerViewModel,
    private val stepIndex: Int
) : Function1<String, Unit> {

    override fun invoke(value: String) {

        // stepIndex is fixed per instance, so an instance always takes the same branch; values
        // above 8 or below 0 fall into the address branch at the end.
        when (stepIndex) {

            0 -> {
                // The flag is reset at once on every keystroke; clearCompanyErrorsCoroutine later
                // nulls the message and sets the flag false again through the view model's form
                // state.
                state.companyNameErrorState.value = false

                val prev = charSequence.element
                val curr = value
                // Example: prev "ab" and curr "abc" cancel the pending job. Prev "" (nothing typed
                // yet, or reset by a finished job) does not cancel, nor do prev "ab" and curr
                // "ac". In those cases the old job keeps running and only its reference is
                // replaced below.
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                // The text is stored before launching so the next call compares against it and the
                // new job sees it.
                charSequence.element = curr
                // Keeping the Job lets a later keystroke cancel it; because the routine waits one
                // second, a length change within that second restarts the wait.
                job.element = coroutineScope.launch {
                    clearCompanyErrorsCoroutine(viewModel, charSequence)
                }
            }

            1 -> {
                // Same steps as branch 0 for the email field, cleared by
                // clearEmailErrorsCoroutine.
                state.emailErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearEmailErrorsCoroutine(viewModel, charSequence)
                }
            }

            2 -> {
                // Same steps for the address field, cleared by clearAddressErrorsCoroutine.
                state.addressErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearAddressErrorsCoroutine(viewModel, charSequence)
                }
            }

            3 -> {
                // Same steps for the name field, cleared by clearNameErrorsCoroutine.
                state.nameErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearNameErrorsCoroutine(viewModel, charSequence)
                }
            }

            4 -> {
                // Same steps for the mobile number field, cleared by
                // clearMobileNumberErrorsCoroutine.
                state.mobileNumberErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearMobileNumberErrorsCoroutine(viewModel, charSequence)
                }
            }

            5 -> {
                // Resets the same name flag as branch 3 but clears through app.flow3's
                // clearNameErrorsDelayed.
                state.nameErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearNameErrorsDelayed(viewModel, charSequence)
                }
            }

            6 -> {
                // Resets the same mobile flag as branch 4, cleared through
                // clearMobileNumberErrorsDelayed.
                state.mobileNumberErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearMobileNumberErrorsDelayed(viewModel, charSequence)
                }
            }

            7 -> {
                // Resets the same company flag as branch 0, cleared through
                // clearCompanyNameErrorsDelayed.
                state.companyNameErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearCompanyNameErrorsDelayed(viewModel, charSequence)
                }
            }

            8 -> {
                // Resets the same email flag as branch 1, cleared through clearEmailErrorsDelayed.
                state.emailErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearEmailErrorsDelayed(viewModel, charSequence)
                }
            }

            else -> {
                // Any stepIndex not matched above lands here: address flag, cleared through
                // clearAddressErrorsDelayed.
                state.addressErrorState.value = false

                val prev = charSequence.element
                val curr = value
                if (prev.isNotEmpty() && prev.length != curr.length) {
                    val job1 = job.element
                    job1?.cancel()
                }
                charSequence.element = curr
                job.element = coroutineScope.launch {
                    clearAddressErrorsDelayed(viewModel, charSequence)
                }
            }
        }
    }
}
