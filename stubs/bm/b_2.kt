// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder under its shrunk name: the Hilt
// base classes implement it and hand out their component manager.
package bm

interface b_2 : dagger.hilt.internal.GeneratedComponentManagerHolder
