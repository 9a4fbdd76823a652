package com.brisaza.cashbook.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity
import com.brisaza.cashbook.R
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCashbookBinding
import javax.inject.Inject
import toolbar.ToolbarEventsState
import u4.h0_2
import app.view.c2_2

@AndroidEntryPoint
internal class CashbookActivity : BaseActivity<ActivityCashbookBinding>() {
    lateinit var navController: h0_2

    @Inject
    lateinit var toolbarEventsState: ToolbarEventsState
    /**
     * Scoped to this activity, so sheets using activityViewModels() get this same instance and
     * state.
     */
    private val viewModel: CashbookViewmodel by viewModels()

    override val layoutId get() = R.layout.activity_cashbook

    override fun initView(savedInstanceState: Bundle?) {
        // The controller is only looked up once, even if the view is set up again
        if (!::navController.isInitialized) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            navController = navHostFragment.navController
        }
        binding.composeView.apply {
            setViewCompositionStrategy(c2_2.m)
            setContent { }
        }

        navController.b { _, _, _ ->
        }
    }
}
