// Stand-in for a shrunk Runnable lambda of the platform package (v1.x_2): run() calls block.
package v1

class x_2(private val block: Function0<*>, private val caseId: Int) : Runnable {
    override fun run() {
        block.invoke()
    }
}
