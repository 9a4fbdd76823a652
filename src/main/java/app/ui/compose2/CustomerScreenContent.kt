/*
 * Builds the customer listing screen as nested composables. The themed Screen wraps an animated
 * Surface, which wraps a Scaffold that holds the add-contact button and the fragment's listing
 * body. The loading flag is fixed at construction and feeds both the theme and the listing
 * content.
 */
package app.ui.compose2

import androidx.compose.animation.animateContentSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import theme.AppTheme

internal class CustomerScreenContent(
    private val fragment: CustomerListingFragment,
    private val loading: Boolean,
) {

    @Composable
    fun Screen() {
        AppTheme(isLoading = loading) {
            ScreenSurface()
        }
    }

    @Composable
    fun ScreenSurface() {
        Surface(modifier = Modifier.animateContentSize()) {
            ScreenScaffold()
        }
    }

    @Composable
    fun ScreenScaffold() {
        Scaffold(
            floatingActionButton = { ContactActionHandler(fragment).AddContactButton() },
            content = { fragment.ListingContent(loading) },
        )
    }
}
