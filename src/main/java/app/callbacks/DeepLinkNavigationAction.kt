/*
 * Reads an optional deep_link extra from the host activity's launch intent and hands it to the
 * fragment's openPartnerDashboard. A missing activity, intent or extras gives null.
 */
package app.callbacks

import com.brisaza.menu.documentsupload.view.DocumentUploadFragment

class DeepLinkNavigationAction(private val receiver: DocumentUploadFragment) : () -> Unit {
    override fun invoke() {
        val frag = this.receiver
        val deepLink = frag.activity?.intent?.extras?.getString("deep_link")
        frag.viewModelFactory.openPartnerDashboard(deepLink)
    }
}
