// Stand-in for androidx.navigation.NavController's navigateUp under its shrunk member name r, as the onboarding
// toolbar's back click (OnBoardingClickLambda) calls it.
package onboarding

import androidx.navigation.NavController

fun NavController.r() = navigateUp()
