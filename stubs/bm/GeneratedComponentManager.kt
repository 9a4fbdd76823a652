// Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder under the name that the Hilt base
// classes import from bm.
package bm

interface GeneratedComponentManager : dagger.hilt.internal.GeneratedComponentManagerHolder
