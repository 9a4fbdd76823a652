// Stand-in for kotlinx.coroutines.channels.Channel.Factory (shrunk tn.h_2): b is the default channel capacity.
package tn;

import kotlinx.coroutines.channels.Channel;

public final class h_2 {
    public static final int b = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private h_2() {
    }
}
