// Stand-in for androidx.fragment.app.FragmentManager under its shrunk name.
package androidx.fragment.app

typealias a1_2 = FragmentManager
