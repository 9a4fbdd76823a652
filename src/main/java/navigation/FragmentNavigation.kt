package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.compose.ComposeErrors

/** Runs the action of [directions] from this fragment's nav controller with [bundle] as its arguments. */
fun Fragment.navigate(directions: NavDirections, bundle: Bundle?) = ComposeErrors.navigate(this, directions, bundle)

/** The same navigation in the two forms its callers use: `fragment.navigateTo(directions, bundle)` and `navigateTo(fragment, directions, bundle)`. */
@JvmName("navigateToFrom")
fun Fragment.navigateTo(directions: NavDirections, bundle: Bundle?) = navigate(directions, bundle)

fun navigateTo(fragment: Fragment, directions: NavDirections, bundle: Bundle?) = fragment.navigate(directions, bundle)
