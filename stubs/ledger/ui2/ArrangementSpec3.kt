// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled scaffold contents
// give it (a Scaffold content's padding: AssignDriverSheet.AssignDriverSheetContent takes it as PaddingValues).
package ledger.ui2

typealias ArrangementSpec3 = androidx.compose.foundation.layout.PaddingValues
