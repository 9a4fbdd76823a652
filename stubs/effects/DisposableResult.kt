// Stands for androidx.compose.runtime.DisposableEffectResult under its decompiled name: what a DisposableEffect's
// onDispose returns (an interface, as the Java code implements it).
package effects

interface DisposableResult : androidx.compose.runtime.DisposableEffectResult
