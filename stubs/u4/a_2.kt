// Stand-in for androidx.navigation.ActionOnlyNavDirections (shrunk u4.a_2): directions that name an action
// and carry no arguments. It is one of the app's u4.d0_2 directions, like the generated ones.
package u4

import android.os.Bundle

data class a_2(override val actionId: Int) : d0_2 {
    override val arguments: Bundle
        get() = Bundle()
}
