package com.brisaza.fleet

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.brisaza.common.model.Driver
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J21: the fleet's add button opens the add-driver form; a filled form saves the driver, the fleet lists it, and its card opens it. */
@RunWith(start.AppTestRunner::class)
class FleetAddDriverTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun addButtonAddsADriverToTheFleet() {
        val dashboard = SignedInDashboard(server, "03007774000")
        dashboard.navController.navigate(com.brisaza.trucker.R.id.action_Home_to_fleet)
        val root = dashboard.activity.window.decorView
        assertTrue(dashboard.idleUntil { (dashboard.current as? FleetFragment)?.selectedFleetItem?.value != null })

        // On the drivers tab the add button is "Add driver".
        assertTrue(dashboard.idleUntil { click(root, "Add driver") })
        assertTrue(dashboard.idleUntil { dashboard.navController.currentDestination?.id == R.id.addDriverFragment })
        assertTrue(dashboard.idleUntil { fields(root).size == 3 })
        fields(root).zip(listOf("Bilal Khan", "03117774000", "25000")).forEach { (field, text) ->
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        assertTrue(dashboard.idleUntil { start.tap(root, "Save") })

        // Saved, the form closes and the fleet lists the driver.
        assertTrue(dashboard.idleUntil { dashboard.navController.currentDestination?.id == R.id.fleet })
        val fleet = dashboard.current as FleetFragment
        assertTrue(dashboard.idleUntil { fleet.driverList.value.any { (it as Driver).fullName == "Bilal Khan" } })
        assertEquals(R.id.fleet, dashboard.navController.currentDestination!!.id)

        // The driver's card in the fleet grid opens the driver's transactions.
        assertTrue(dashboard.idleUntil { start.tap(root, "Bilal Khan") })
        assertTrue(dashboard.idleUntil { dashboard.navController.currentDestination?.id == R.id.driversTransactionListingFragment })
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fields(view: View) = nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Clicks the element described as [label] (an icon button), as a tap would. */
    private fun click(view: View, label: String): Boolean =
        nodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            ?.let { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke() } ?: false
}
