/*
 * Runs one context-bound action chosen by an integer type: 0, 1, 2 and 8 cause side effects and
 * return Unit, 4 to 7 return a new Compose MutableState, and the rest return private
 * SharedPreferences. performAction and buildFlow switch on the same type again to pick the exact
 * behaviour.
 */
package app.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.evsavan.dialSupport
import app.errors.ComposeErrors
import app.ui4.DimensionResources
import n0.o3_2

class PermissionSettingsAction(
    private val type: Int,
    private val context: Context
) : () -> Any? {
    fun buildFlow(): MutableState<*> {
        // When reached through invoke, types 4 and 6 use primaryState, while types 5 and 7 fall
        // through to secondaryState.
        val rememberedValue = when (type) {
            4, 6 -> DimensionResources.primaryState(context)
            else -> DimensionResources.secondaryState(context)
        }
        return mutableStateOf(rememberedValue, o3_2.a)
    }

    // The type selects which action runs or which value is handed back.
    override fun invoke(): Any? = when (type) {
        0, 1, 2, 8 -> performAction()
        3 -> when (type) {
            3 -> context.getSharedPreferences("DEVICE_PREFS", 0)
            else -> context.getSharedPreferences("TRUCK_IT_IN", 0)
        }

        4, 5, 6, 7 -> buildFlow()

        else -> when (type) {
            3 -> context.getSharedPreferences("DEVICE_PREFS", 0)
            else -> context.getSharedPreferences("TRUCK_IT_IN", 0)
        }
    }

    fun performAction() {
        when (type) {
            0 -> {
                context.startActivity(Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", context.packageName, null)
                })
            }

            1 -> context.dialSupport()
            else -> ComposeErrors.launch(context)
        }
    }
}
