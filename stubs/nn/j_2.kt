// Stands for kotlin.reflect.KProperty (shrunk nn.j_2), of any value type.
package nn

typealias j_2 = kotlin.reflect.KProperty<*>
