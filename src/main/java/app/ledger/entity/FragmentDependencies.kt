package app.ledger.entity

/**
 * The dependencies OTPFragment declares; the fragment reads none of its members and its Hilt base
 * sets none, so it holds nothing.
 */
class FragmentDependencies
