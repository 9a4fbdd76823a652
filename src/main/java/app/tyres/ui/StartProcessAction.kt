/*
 * A no-argument action for StartProcess: action 0 dismisses the dialog, and any other value turns
 * camera mode on.
 */
package app.tyres.ui

import com.brisaza.tyres.views.StartProcess

class StartProcessAction(private val f: StartProcess, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                f.dismissAllowingStateLoss()
            }
            else -> {
                // The upload dialog opens only if camera mode was already on before this call;
                // cameraModeState is then set true in both cases, so a first call only switches
                // the mode.
                val isCamera = f.isCameraMode()
                if (isCamera) {
                    PhotoUploadDialog().show(f.parentFragmentManager, PhotoUploadDialog::class.java.canonicalName)
                }
                f.cameraModeState.value = true
            }
        }
    }
}
