// Stand-in for kotlin.coroutines.Continuation under its shrunk name, for decompiled Java coroutine classes.
package coroutine.context

interface g_2<in T> : kotlin.coroutines.Continuation<T>
