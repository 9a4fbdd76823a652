// Stand-in for a shrunk kotlinx.coroutines channel that is sent a Unit as a signal (tn.SignalChannel): signal
// hands the Unit to the channel.
package tn

import kotlinx.coroutines.channels.SendChannel

class SignalChannel(private val channel: SendChannel<Unit>) {
    suspend fun signal(value: Unit) = channel.send(value)
}
