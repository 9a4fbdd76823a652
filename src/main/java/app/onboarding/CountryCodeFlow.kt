package app.onboarding

import app.flow2.AuthPreferenceStore

/** The stored country (phone) code as a flow, as OtpFragmentContent reads it. */
fun AuthPreferenceStore.countryCodeFlow() = phoneCodePreference
