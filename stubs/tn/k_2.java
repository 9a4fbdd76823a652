// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed (shrunk tn.k_2), the marker a channel hands back
// in place of an element when there is none.
package tn;

public class k_2 {
}
