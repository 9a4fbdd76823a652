// Stand-in for the library's mark of a finished flow (app.flow.FlowCompletion, a name the shrinking gave it): a
// StateRefresher whose state holds it reloads no more.
package app.flow

class FlowCompletion
