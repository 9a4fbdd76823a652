/*
 * Serves as a one-argument callback that casts its argument according to branch and writes a
 * derived value into one MutableState. invoke picks the argument type and either stores it
 * directly or passes it to onTextChanged, onDateChanged, onLayoutChanged or onFocusChanged, which
 * switch on the same branch again. Text branches filter input by characters and length. Date
 * branches may zero the time of day, and focus branches turn focus into a color resource id.
 * Branch 7 inserts dashes into a number as it is typed and keeps the previous length in ToastUtils
 * between calls.
 */
package app.compose.wrappers

import android.content.res.Configuration
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import com.brisaza.common.R
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import util.ToastUtils

class FieldStateSetter(
    val state: MutableState<Any>,
    val branch: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> state.value = p1 as List<*>
            // Stores a copy made with the Configuration copy constructor, not the argument object
            // itself.
            1 -> state.value = Configuration(p1 as Configuration)
            2 -> onTextChanged(p1 as String)
            3 -> onTextChanged(p1 as String)
            4 -> onTextChanged(p1 as String)
            5 -> onFocusChanged(p1 as FocusState)
            6 -> onLayoutChanged(p1 as LayoutCoordinates)
            7 -> {
                val value = p1 as TextFieldValue
                val text = value.text
                if (text.isNotEmpty()) {
                    when {
                        // When the length falls from 14 to 13, the user has deleted the dash after
                        // the thirteenth character. Storing the value unchanged stops the next
                        // case from adding the dash straight back; the 6-to-5 check below does the
                        // same for the first dash.
                        ToastUtils.previousLength == 14 && text.length == 13 -> {
                            state.value = value
                        }
                        ToastUtils.previousLength == 6 && text.length == 5 -> {
                            state.value = value
                        }
                        // Append a dash once the first or second part of the number is complete
                        text.length == 13 || text.length == 5 -> {
                            // For example, a 5-character entry becomes 6 characters with the
                            // cursor placed after the new dash.
                            val newText = "$text-"
                            val newCursorPosition = newText.length
                            val selection = TextRange(newCursorPosition, newCursorPosition)
                            state.value = TextFieldValue(newText, selection)
                        }
                        // Text longer than 15 characters reaches no case, so it is not stored and
                        // the field keeps its previous value.
                        text.length <= 15 -> {
                            state.value = value
                        }
                    }
                } else {
                    // Empty text is always stored, so the field can be cleared.
                    state.value = value
                }
                // The length is recorded after every call, even when the text was rejected. It is
                // held in ToastUtils rather than in this object.
                ToastUtils.previousLength = text.length
            }
            8 -> onLayoutChanged(p1 as LayoutCoordinates)
            9 -> onTextChanged(p1 as String)
            10 -> onLayoutChanged(p1 as LayoutCoordinates)
            11 -> onTextChanged(p1 as String)
            12 -> onTextChanged(p1 as String)
            // The Boolean argument is stored as it is.
            13 -> state.value = p1 as Boolean
            14 -> onFocusChanged(p1 as FocusState)
            15 -> onTextChanged(p1 as String)
            16 -> onTextChanged(p1 as String)
            17 -> onTextChanged(p1 as String)
            18 -> onTextChanged(p1 as String)
            19 -> onDateChanged(p1 as Calendar)
            20 -> onTextChanged(p1 as String)
            21 -> onTextChanged(p1 as String)
            22 -> onTextChanged(p1 as String)
            23 -> onTextChanged(p1 as String)
            24 -> onDateChanged(p1 as Calendar)
            25 -> onFocusChanged(p1 as FocusState)
            26 -> onTextChanged(p1 as String)
            27 -> onFocusChanged(p1 as FocusState)
            28 -> onTextChanged(p1 as String)
            else -> onFocusChanged(p1 as FocusState)
        }
    }

    fun onTextChanged(it: String) {
        when (branch) {
            2 -> state.value = it
            // Branches 3 and 4 ignore the text and store false, so any edit resets the state.
            3 -> state.value = false
            4 -> state.value = false
            9 -> {
                // Only ASCII letters and digits of at most 24 characters pass. An empty string
                // fails the + pattern, so it is not stored either.
                val pattern = Pattern.compile("[a-zA-Z0-9]+")
                if (pattern.matcher(it).matches() && it.length <= 24) {
                    state.value = it
                }
            }
            11 -> state.value = it
            12 -> {
                val pattern = Pattern.compile("[a-zA-Z0-9]+")
                if (pattern.matcher(it).matches() && it.length <= 24) {
                    // Uses the same filter as branch 9 but stores the text upper-cased with the
                    // default locale.
                    state.value = it.uppercase(Locale.getDefault())
                }
            }
            15 -> state.value = it
            16 -> {
                // isDigitsOnly accepts an empty string, so clearing is stored. Longer digit runs
                // are cut to 9 characters, for example '1234567890' stores '123456789'.
                if (TextUtils.isDigitsOnly(it)) {
                    state.value = it.take(9)
                }
            }
            17 -> state.value = it
            18 -> {
                CancellationChargesBottomSheet.DEFAULT_INDEX
                state.value = it
            }
            20 -> state.value = it
            21 -> state.value = it
            22 -> state.value = it
            23 -> state.value = it
            26 -> state.value = it
            else -> {
                // Branch 28 lands here. Only digits of at most 11 characters are stored, and a
                // 12th digit is rejected rather than truncated, unlike branch 16.
                if (TextUtils.isDigitsOnly(it) && it.length <= 11) {
                    state.value = it
                }
            }
        }
    }

    fun onDateChanged(calendar: Calendar) {
        when (branch) {
            19 -> state.value = calendar
            else -> {
                // Every branch but 19 zeroes the time fields on the passed Calendar itself before
                // storing it. The caller's object therefore changes too, and the state holds the
                // start of that day.
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                state.value = calendar
            }
        }
    }

    fun onLayoutChanged(it: LayoutCoordinates) {
        when (branch) {
            // All three layout branches store the same value computed from the coordinates.
            6 -> state.value = e1.c_2.e(androidx.compose.ui.layout.a_2.n(it))
            8 -> state.value = e1.c_2.e(androidx.compose.ui.layout.a_2.n(it))
            else -> state.value = e1.c_2.e(androidx.compose.ui.layout.a_2.n(it))
        }
    }

    fun onFocusChanged(it: FocusState) {
        when (branch) {
            // Branches 5 and 14 store a color resource id rather than a color: blue while focused
            // and grey otherwise.
            5 -> {
                if (it.isFocused) {
                    state.value = R.color.blue
                }
                if (!it.isFocused) {
                    state.value = R.color.normalGrey
                }
            }
            14 -> {
                if (it.isFocused) {
                    state.value = R.color.blue
                }
                if (!it.isFocused) {
                    state.value = R.color.normalGrey
                }
            }
            // Branches 25, 27 and any other focus branch store light white when focused and white
            // otherwise, using resource ids from two different modules.
            25 -> state.value = if (it.isFocused) {
                com.brisaza.ledgercommon.R.color.light_white_color
            } else {
                R.color.white
            }
            27 -> {
                state.value = if (it.isFocused) {
                    com.brisaza.ledgercommon.R.color.light_white_color
                } else {
                    R.color.white
                }
            }
            else -> state.value = if (it.isFocused) {
                com.brisaza.ledgercommon.R.color.light_white_color
            } else {
                R.color.white
            }
        }
    }
}
