// Stand-in for kotlinx.coroutines.channels.ChannelCoroutine (shrunk tn.ChannelCoroutine), as its callers use it:
// the ProducerScope that it is, whose channel takes the values.
package tn

typealias ChannelCoroutine = kotlinx.coroutines.channels.ProducerScope<Any?>
