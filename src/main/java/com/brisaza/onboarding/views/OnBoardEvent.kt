package com.brisaza.onboarding.views

/** The one-shot events of the onboarding start screen, as OnBoardingFragment handles them. */
enum class OnBoardEvent {
    NAVIGATION_TO_DASHBOARD,
    ROLES_ISSUES,
}

/** An event on OnBoardingViewModel.event: the fragment acts on [result] only while [isActive]. */
class OnBoardEventResult(val result: OnBoardEvent, val isActive: Boolean = true)
