package otp

// What SmsRetrieverReceiver hands the consent intent to, a fragment and the screen's
// type (FragmentTimerSpec); the receiver names it StateTag.
interface TimerSpec

typealias StateTag = TimerSpec
