// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (shrunk z1.t_2): c is dismiss(action), d
// getTextLayoutResult(action) and f sets the role (given as the Role's number) on a semantics receiver.
package z1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult

object t_2 {
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, action: () -> Boolean) = receiver.dismiss(action = action)

    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, action: (MutableList<TextLayoutResult>) -> Boolean) =
        receiver.getTextLayoutResult(action = action)

    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(
            Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList
        )[role]
    }
}
