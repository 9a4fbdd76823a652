// Stands for the app's navigateSafe extension, found under the shrunk package q5; it is q5.j0.B1.
package q5

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

fun Fragment.navigateSafe(directions: NavDirections, arguments: Bundle?) = j0.B1(this, directions, arguments)
