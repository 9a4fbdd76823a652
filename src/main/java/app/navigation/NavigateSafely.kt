package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/** Navigates by [directions] only when the current destination has the action (the app's navigateSafely). */
fun Fragment.navigateSafely(directions: NavDirections, arguments: Bundle?) = q5.j0.B1(this, directions, arguments)
