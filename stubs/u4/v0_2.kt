// Stand-in for androidx.navigation.Navigator (shrunk u4.v0_2); callers use it without a type argument.
package u4

typealias v0_2 = androidx.navigation.Navigator<*>
