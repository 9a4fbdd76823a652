/*
 * Handles a click at a character offset in the annotated text: it looks up string annotations at
 * that offset and opens a URL from the remote config view model in the browser.
 */
package banking.ui

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import browser.openUrlInBrowser as openUrl

/**
 * Click handler for clickable text: opens the URL from [RemoteConfigViewModel] that
 * belongs to the annotation tag found at the clicked offset.
 */
internal class TermsLinkClickHandler(
    private val text: AnnotatedString,
    private val context: Context,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val variant: Int,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Variants 0, 1 and 2 behave alike: a TermsText annotation covering the offset opens
        // termsUrl. For example, with TermsText over 10..20, a click at 15 opens it and a click at
        // 25 does nothing.
        when (variant) {
            0 -> {
                if (text.getStringAnnotations("TermsText", index, index)
                        .firstOrNull() != null
                ) {
                    openUrl(context, remoteConfigViewModel.termsUrl())
                }
            }

            1 -> {
                if (text.getStringAnnotations("TermsText", index, index)
                        .firstOrNull() != null
                ) {
                    openUrl(context, remoteConfigViewModel.termsUrl())
                }
            }

            2 -> {
                if (text.getStringAnnotations("TermsText", index, index)
                        .firstOrNull() != null
                ) {
                    openUrl(context, remoteConfigViewModel.termsUrl())
                }
            }

            else -> {
                // Both tags are checked separately, so an offset covered by both opens
                // termsOfServiceUrl and then privacyPolicyUrl, and an offset under neither opens
                // nothing.
                if (text.getStringAnnotations("TermsText", index, index).firstOrNull() != null) {
                    openUrl(context, remoteConfigViewModel.termsOfServiceUrl())
                }
                if (text.getStringAnnotations("PrivacyText", index, index).firstOrNull() != null) {
                    openUrl(context, remoteConfigViewModel.privacyPolicyUrl())
                }
            }
        }
    }
}
