// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its shrunk name. Hilt's fragment
// factory is handed out as one by al.g_2.m1.
package androidx.lifecycle

interface x1_2 : ViewModelProvider.Factory
