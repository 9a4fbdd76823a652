// Stands for the Facebook SDK's AccessToken (a sign-in service, not rebuilt): the token a staging-resource
// request of ledger.ui is made with.
package graph

class AccessToken
