// Stand-in for what a decompiled keyboard action dismisses under the renamed name interaction.DismissCallback
// (the soft keyboard: a caller hands in SoftwareKeyboardController::hide).
package interaction

fun interface DismissCallback {
    fun dismiss()
}
