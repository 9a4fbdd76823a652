package onboarding

import androidx.fragment.app.FragmentManager
import app.fragments2.CallSupportSheetFragment

// The help sheet's show, as the onboarding toolbar's help click calls it.

/** Shows the call-support sheet over [fragmentManager]. */
fun CallSupportSheetFragment.Companion.show(fragmentManager: FragmentManager) =
    CallSupportSheetFragment().show(fragmentManager, "CallSupportSheetFragment")
