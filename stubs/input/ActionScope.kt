// Stand-in for Compose foundation's KeyboardActionScope under the renamed name input.ActionScope that
// decompiled keyboard actions (DismissLambda) take as their receiver.
package input

typealias ActionScope = androidx.compose.foundation.text.KeyboardActionScope
