package onboarding

import androidx.fragment.app.FragmentManager
import app.fragments2.CallSupportSheetFragment

// Missing from the first commit: the help sheet's show, as the onboarding toolbar's help click calls it.

/** Shows the call-support sheet over [fragmentManager]. */
fun CallSupportSheetFragment.Companion.show(fragmentManager: FragmentManager) =
    CallSupportSheetFragment().show(fragmentManager, "CallSupportSheetFragment")
