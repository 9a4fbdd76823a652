package app.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.compose.ComposeErrors

/** Runs the action of [directions] from this fragment with [bundle] as its arguments (the directions' own when none). */
fun Fragment.navigate(directions: NavDirections, bundle: Bundle?) = ComposeErrors.navigate(this, directions, bundle)
