// Stand-in for the persistent collections' end-of-chain marker under its shrunk name: one shared object
// that stands for "no element" where a link or token is needed.
package u0

object b_2
