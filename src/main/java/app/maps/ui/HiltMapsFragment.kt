package app.maps.ui

import android.content.Context
import app.ui.base.BaseFragment
import loanbook.injectLedgerFragment

/**
 * Hilt base of MapsFragment: fills the base fragment's fields (locale, errors,
 * toolbar) from the fragment component of its activity when it attaches.
 */
abstract class HiltMapsFragment : BaseFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectLedgerFragment(this)
    }
}
