// Stand-in for androidx.compose.ui.input.key.Key_androidKt under its shrunk name: a is Key(nativeKeyCode),
// as its packed key code.
package androidx.compose.ui.input.key

object a_2 {
    @JvmStatic fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
