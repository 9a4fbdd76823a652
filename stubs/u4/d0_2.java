// Stand-in for androidx.navigation.NavDirections (shrunk u4.d0_2): the app's generated directions implement it,
// some under the shrunk member names (b the action id, a the arguments), some under the library's; each pair
// hands on to the other, so NavController.navigate takes every one.
package u4;

import android.os.Bundle;

public interface d0_2 extends androidx.navigation.NavDirections {
    default int b() {
        return getActionId();
    }

    default Bundle a() {
        return getArguments();
    }

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
