// Stand-in for androidx.paging's SimpleProducerScope (shrunk x4.ProducerChannel), as its caller uses it: the
// ProducerScope that it is.
package x4

typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
