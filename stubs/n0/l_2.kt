// Stands for the type of androidx.compose.runtime.Composer.Empty (shrunk n0.l_2), an anonymous
// object in the library, so Any here.
package n0

typealias l_2 = Any
