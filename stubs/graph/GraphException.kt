// Stands for the Facebook SDK's FacebookException (a sign-in service, not rebuilt): the error of a Graph request
// that cannot be built.
package graph

class GraphException(message: String) : RuntimeException(message)
