package com.brisaza.onboarding.signup.viewmodel

/**
 * What the sign-up screen's error and navigation events carry: the message's string resource, or
 * null for none.
 */
class Errors(val messageRes: Int? = null)
