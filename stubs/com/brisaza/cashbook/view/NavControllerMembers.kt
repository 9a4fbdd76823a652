// Stand-in for androidx.navigation.NavController's addOnDestinationChangedListener under its shrunk member
// name b, as CashbookActivity calls it.
package com.brisaza.cashbook.view

import androidx.navigation.NavController

fun NavController.b(listener: NavController.OnDestinationChangedListener) = addOnDestinationChangedListener(listener)
