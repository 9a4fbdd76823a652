// Stand-in for the Compose runtime's composer implementation (internal to the library, and the one Composer
// there is): the members the decompiled content reads are the Composer interface's own.
package composeruntime

typealias ComposerImpl = androidx.compose.runtime.Composer
