/*
 * Coroutine body run against a fragment and a list of notifications. It starts
 * PersistSelectionTask for the fragment's view model in a scope taken from that view model. It
 * then scans the list and, when a notification's type passes the PREFERRED check, logs
 * VIEW_LOAD_NOTIFICATION through the dashboard repository. It never suspends, so each run finishes
 * in one call.
 */
package app.notifications;

import androidx.lifecycle.o1_2;
import app.ledger.ui.PersistSelectionTask;
import com.brisaza.trucker.dashboard.notifications.model.NotificationResponse;
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment;
import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.di2.n_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;


public final class NotificationPreferenceCoroutine extends zm.i_2 implements gn.e_2 {
    public final NotificationsFragment fragment;
    public final List notifications;

    public NotificationPreferenceCoroutine(NotificationsFragment notificationsFragment, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationsFragment;
        this.notifications = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NotificationPreferenceCoroutine(this.fragment, this.notifications, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // A fresh copy is made for each call and run at once; the arg value is not kept, because
        // create ignores it.
        NotificationPreferenceCoroutine coroutine = (NotificationPreferenceCoroutine) create((CoroutineScope) arg, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.K0(result);
        NotificationsFragment fragment = this.fragment;
        Iterable iterable = this.notifications;
        NotificationsViewModel notificationsViewModel = fragment.getViewModel();
        n_2.s0(o1_2.f(notificationsViewModel), null, null, new PersistSelectionTask(notificationsViewModel), 3);
        // Logs a load event once a preferred notification is found.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (al.g_2.O0(pn.j_2.C0(((NotificationResponse) iterator.next()).getNotificationType(), "_"), "PREFERRED")) {
                    NotificationsViewModel currentViewModel = fragment.getViewModel();
                    currentViewModel.getDashboardRepository().logEvent("VIEW_LOAD_NOTIFICATION", null);
                    // Leaving at the first match limits the event to one per run, however many
                    // preferred notifications the list holds.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
