package com.brisaza.onboarding.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.onboarding.R

/** The actions of the onboarding start screen, as the navigation graph names them. */
object OnBoardingFragmentDirections {
    fun actionOnBoardingFragmentToSigInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_sigInFragment)

    fun actionOnBoardingFragmentToPartnersignup(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_partnersignup)

    /** No guest e-mail screen is in the graph, so navigation rejects this action. */
    fun actionOnBoardingFragmentToGuestEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_guestEmailFragment)
}
