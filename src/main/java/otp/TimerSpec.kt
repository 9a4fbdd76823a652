package otp

// Missing from the first commit: what SmsRetrieverReceiver hands the consent intent to, a fragment and the screen's
// type (FragmentTimerSpec); the receiver names it StateTag.
interface TimerSpec

typealias StateTag = TimerSpec
