/*
 * Suspension state for MultiModeCollector.handleUser, holding the step label, the resumed result
 * and the values (view model, user, user id) kept across suspension points.
 */
package app.dashboard;

import com.brisaza.preferences.auth.UserModel;
import com.brisaza.trucker.dashboard.common.DashboardViewModel;

import app.view.MultiModeCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final MultiModeCollector collector;
    public DashboardViewModel viewModel;
    public UserModel user = null;
    public String userId = null;

    public DashboardSuspendState(MultiModeCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering handleUser with a null first argument and
        // this state, so the resumed call is flagged in the label.
        this.label |= Integer.MIN_VALUE;
        return collector.handleUser(null, this);
    }
}
