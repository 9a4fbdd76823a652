package app.bookings.ui2


/**
 * Passes the image picker request to the permission manager, by whether the permission was granted.
 */
internal class PermissionRequestCoroutine2(
    private val granted: Boolean,
    private val fragment: DocumentUploadSheet,
) {
    suspend fun run() {
        val manager = fragment.permissionManager
        // The launcher is read from its state at run time, not when this object is created.
        val launcher = fragment.pickImageLauncher.value
        val context = fragment.requireContext()
        // Both branches receive the same manager, launcher and context. Only the granted flag
        // picks the handler.
        if (granted) {
            captureWithPermission(manager, launcher, context)
        } else {
            pickWithPermission(manager, launcher, context)
        }
    }
}
