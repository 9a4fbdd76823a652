// Stand-in for dagger.hilt.internal.GeneratedComponentManager under its shrunk name: the Hilt base classes
// implement its one method under the shrunk name a(); generatedComponent() hands on to it, so that Hilt's own
// lookups (EntryPoints) reach the component.
package bm

interface b_2 : dagger.hilt.internal.GeneratedComponentManager<Any> {
    fun a(): Any

    override fun generatedComponent(): Any = a()
}
