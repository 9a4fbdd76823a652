// Stand-in for kotlinx.coroutines.channels.SendChannel under a shrunk name (tn.ElementSender).
package tn

typealias ElementSender = kotlinx.coroutines.channels.SendChannel<Any?>
