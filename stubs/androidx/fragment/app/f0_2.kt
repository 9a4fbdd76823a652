// Stand-in for androidx.fragment.app.Fragment under its shrunk name.
package androidx.fragment.app

typealias f0_2 = Fragment
