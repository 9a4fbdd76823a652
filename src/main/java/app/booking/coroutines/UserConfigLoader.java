/*
 * Reads a list of UserConfigResponse entries and sets two fields on a BookingsViewModel.
 * pendingFlag comes from the values of the EXPANDED_TRIP_STATUSES entry, and bookingItems holds
 * the DOCUMENT_TYPES values parsed to Integers. create binds the list to a fresh instance, and
 * invoke runs the body once. Every path through the body that completes returns Unit.
 */
package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;
import com.brisaza.core.enums.DocumentType;
import com.brisaza.preferences.auth.UserConfigResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BookingsViewModel viewModel;

    public UserConfigLoader(BookingsViewModel bookingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingsViewModel;
    }

    @Override
    public final Continuation create(Object configs, Continuation continuation) {
        UserConfigLoader userConfigLoader = new UserConfigLoader(this.viewModel, continuation);
        userConfigLoader.L$0 = configs;
        return userConfigLoader;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A non-List argument throws ClassCastException here. invoke discards invokeSuspend's
        // result and always hands back Unit.
        UserConfigLoader userConfigLoader = (UserConfigLoader) create((List) list, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        userConfigLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        List configs = (List) this.L$0;
        // A null list leaves both view-model fields untouched.
        if (configs != null) {
            BookingsViewModel viewModel = this.viewModel;
            Iterator iterator = configs.iterator();
            Object statusEntry = null;
            // Takes the first entry whose name al.g_2.O0 matches, and the break skips later
            // duplicates. Each of the two searches walks the list again from the start.
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (al.g_2.O0(((UserConfigResponse) obj).getName(), "EXPANDED_TRIP_STATUSES")) {
                    statusEntry = obj;
                    break;
                }
            }
            UserConfigResponse statusConfig = (UserConfigResponse) statusEntry;
            Iterator documentIterator = configs.iterator();
            Object documentEntry = null;
            while (documentIterator.hasNext()) {
                Object obj = documentIterator.next();
                if (al.g_2.O0(((UserConfigResponse) obj).getName(), "DOCUMENT_TYPES")) {
                    documentEntry = obj;
                    break;
                }
            }
            UserConfigResponse response = (UserConfigResponse) documentEntry;
            String firstStatus = null;
            // firstStatus stays null when the entry or its values are missing, and pendingFlag is
            // then whatever al.g_2.O0 returns for null against "enabled".
            if (statusConfig != null) {
                List<String> statusValues = statusConfig.getValues();
                if (statusValues != null) {
                    firstStatus = (String) um.p_2.h0(statusValues);
                }
            }
            viewModel.pendingFlag = al.g_2.O0(firstStatus, "enabled");
            List<String> documentTypes;
            List list;
            if (response != null && (documentTypes = response.getValues()) != null) {
                // The initial capacity comes from pn.g_2.R on the values. Each string goes through
                // Integer.parseInt, so "3" becomes 3. A non-numeric string throws
                // NumberFormatException after pendingFlag has already been set, and bookingItems
                // is then left as it was.
                ArrayList list2 = new ArrayList<>(pn.g_2.R(documentTypes));
                list = list2;
                for (String type : documentTypes) {
                    list2.add(Integer.valueOf(Integer.parseInt(type)));
                }
            } else {
                // Without a DOCUMENT_TYPES config, every type from BILTY to OTHERS is used.
                list = um.p_2.x0(new mn.d_2(DocumentType.BILTY.getType(), DocumentType.OTHERS.getType(), 1));
            }
            // Replaces the whole list rather than adding to it.
            viewModel.bookingItems = list;
        }
        return Unit.INSTANCE;
    }
}
