// Stand-in for kotlinx.collections.immutable's ImmutableSet under its shrunk name: a read-only set.
package q0

interface g_2<out E> : Set<E>
