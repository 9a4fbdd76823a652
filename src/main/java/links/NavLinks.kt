package links

import android.net.Uri
import androidx.navigation.NavController

/** Opens a screen of the app's graphs by its deep link. */
object NavLinks {
    /** Navigates to the destination whose deep link matches [uri]; [message] names the parse for a failed check. */
    @JvmStatic
    fun openUri(uri: String, message: String, navController: NavController) {
        navController.navigate(requireNotNull(Uri.parse(uri)) { message })
    }
}
