// Stand-in for dagger.hilt.internal.GeneratedComponentManager under the name that the Hilt base
// classes import from bm (they implement its generatedComponent()).
package bm

interface GeneratedComponentManager : dagger.hilt.internal.GeneratedComponentManager<Any>
