// Stand-in for androidx.compose.ui.graphics.ColorProducer under its shrunk name.
package f1

typealias t_2 = androidx.compose.ui.graphics.ColorProducer
