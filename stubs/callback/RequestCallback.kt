// Stands for the Facebook SDK's GraphRequest.Callback (a sign-in service, not rebuilt): what a Graph request
// hands its answer to.
package callback

interface RequestCallback
