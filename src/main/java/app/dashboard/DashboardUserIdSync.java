/*
 * Suspend lambda that, for each non-null user it receives, sets that user's numeric id as the user
 * id in Firebase Analytics and in Crashlytics, through the dashboard view model's two loggers.
 * invoke builds a fresh copy through create with the user bound, then runs its body once. A null
 * user does nothing, and the body completes with Unit without suspending.
 */
package app.dashboard;

import com.brisaza.preferences.auth.UserModel;
import com.brisaza.trucker.dashboard.common.DashboardViewModel;

import app.analytics.AnalyticsLogger;
import app.analytics.CrashlyticsLogger;
import app.di2.ComposeCoroutineUtils;
import app.ledger.ui.LedgerScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DashboardUserIdSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;
    /**
     * The user bound by create; read back as a UserModel in invokeSuspend.
     */
    public Object userModel;

    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        // Each invocation gets its own instance, so the bound user is not shared across calls.
        return ((DashboardUserIdSync) create((UserModel) receiver1, (Continuation) receiver2)).invokeSuspend(Unit.INSTANCE);
    }

    public DashboardUserIdSync(DashboardViewModel dashboardViewModel, Continuation continuation) {
        // Arity 2: the user plus the continuation.
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DashboardUserIdSync dashboardUserIdSync = new DashboardUserIdSync(viewModel, completion);
        dashboardUserIdSync.userModel = value;
        return dashboardUserIdSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any logging runs.
        ComposeCoroutineUtils.throwOnFailure(obj);
        UserModel user = (UserModel) this.userModel;
        if (user != null) {
            AnalyticsLogger analyticsLogger = viewModel.dataRepository;
            int id = user.getId();
            // Analytics is skipped when the logger is disabled, but Crashlytics below is still
            // set.
            if (analyticsLogger.enabled) {
                analyticsLogger.firebaseAnalytics.setUserId(String.valueOf(id));
            }
            // Both loggers get the same decimal string; for example id 42 becomes "42".
            String userId = String.valueOf(user.getId());
            CrashlyticsLogger crashlyticsLogger = viewModel.configRepository;
            // Throws NullPointerException early if the view model holds no Crashlytics logger.
            crashlyticsLogger.getClass();
            LedgerScreens.requireNotNullParam(userId, "userIdentifier");
            crashlyticsLogger.crashlytics.setUserId(userId);
        }
        return Unit.INSTANCE;
    }
}
