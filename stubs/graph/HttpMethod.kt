// Stands for the Facebook SDK's HttpMethod (a sign-in service, not rebuilt): the method of a Graph request.
package graph

enum class HttpMethod { POST }
