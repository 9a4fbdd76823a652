/*
 * Reads the view model's filter selections and produces an analytics event and a
 * SearchLoadCoroutine from them. invokeSuspend makes two passes over the pickup, dropoff,
 * goods-type and vehicle-type lists and the current value of selectedPickupsFlow. The first pass
 * keeps the items whose isSelected() value is true and collects their ids as strings; the second
 * collects the texts of those same items. Each text list goes through um.p_2.l0 into a Bundle
 * logged as "Adda_Add_Filters", while the id lists and categoryId build the SearchLoadCoroutine
 * given to ok.n_2.s0. Each run uses a fresh instance from create that holds the same view model
 * and category.
 */
package adda;

import android.os.Bundle;
import androidx.lifecycle.o1_2;
import app.analytics.AnalyticsLogger;
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem;
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no suspension state: invokeSuspend runs straight through to the end and returns Unit in a
 * single call.
 */
public final class ApplyFiltersAction extends zm.i_2 implements gn.e_2 {
    public final AddaViewModel viewModel;
    /**
     * May be null; it is passed unchanged to SearchLoadCoroutine and is not part of the logged
     * Bundle.
     */
    public final Integer categoryId;

    public ApplyFiltersAction(AddaViewModel viewModel, Integer categoryId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ApplyFiltersAction(this.viewModel, this.categoryId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException; the scope is not stored, and only the view model and category carry
        // over to the new instance.
        return ((ApplyFiltersAction) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text;
        String text1;
        String text2;
        String s;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        // Pass one, pickups: only items whose isSelected() value is true are kept, so if ids 4 and
        // 9 are selected out of 4, 7 and 9, pickupIds is ["4", "9"]; with nothing selected it is
        // an empty list.
        Iterable items = this.viewModel.getSelectedPickups();
        Collection selected = new ArrayList();
        for (Object next : items) {
            // The value is unboxed from a Boolean, so a null value here would throw
            // NullPointerException.
            if ((Boolean) ((SpinnerDataItem) next).isSelected().getValue()) {
                Object it = next;
                selected.add(it);
            }
        }
        Iterable selectedItems = (List) selected;
        Collection mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            // String.valueOf gives the id's text form, so id 12 becomes "12".
            Object value = String.valueOf(it.getId());
            mapped.add(value);
        }
        List pickupIds = (List) mapped;
        // The same filter-and-map steps repeat for dropoffs, goods types and vehicle types, and
        // each one reads its own getter at this point.
        items = this.viewModel.getSelectedDropoffs();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            s = String.valueOf(it.getId());
            mapped.add(s);
        }
        List dropoffIds = (List) mapped;
        items = this.viewModel.getSelectedGoodTypes();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            s = String.valueOf(it.getId());
            mapped.add(s);
        }
        List goodTypeIds = (List) mapped;
        items = this.viewModel.getSelectedVehicleTypes();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            s = String.valueOf(it.getId());
            mapped.add(s);
        }
        List vehicleTypeIds = (List) mapped;
        // The fifth id list comes from selectedPickupsFlow's current value, not from
        // getSelectedPickups, and it is passed to SearchLoadCoroutine as its last list.
        items = ((Iterable) this.viewModel.selectedPickupsFlow.getValue());
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            s = String.valueOf(it.getId());
            mapped.add(s);
        }
        List pickupFlowIds = (List) mapped;
        // Pass two starts over with fresh reads of the same sources and applies the same
        // isSelected() test, but collects getText() values instead of ids.
        items = this.viewModel.getSelectedPickups();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            Object value = it.getText();
            mapped.add(value);
        }
        // The selected pickup texts, a comma separator and StringIdentityFunction.IDENTITY_3 are
        // handed to um.p_2.l0, and its String result is stored under "pickup_city".
        String pickupCity = um.p_2.l0((List) mapped, ",", null, null, StringIdentityFunction.IDENTITY_3, 30);
        items = this.viewModel.getSelectedDropoffs();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            String str = it.getText();
            mapped.add(str);
        }
        // Dropoff texts go through the same call with IDENTITY_1, and the result becomes
        // "dropoff_city".
        String dropoffCity = um.p_2.l0((List) mapped, ",", null, null, StringIdentityFunction.IDENTITY_1, 30);
        items = this.viewModel.getSelectedGoodTypes();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            text2 = it.getText();
            mapped.add(text2);
        }
        String goodsType = um.p_2.l0((List) mapped, ",", null, null, StringIdentityFunction.IDENTITY_2, 30);
        items = this.viewModel.getSelectedVehicleTypes();
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            text1 = it.getText();
            mapped.add(text1);
        }
        String vehicleType = um.p_2.l0((List) mapped, ",", null, null, StringIdentityFunction.IDENTITY_4, 30);
        // bid_category_type is built from selectedPickupsFlow's current value, which is the same
        // source as the fifth id list.
        items = ((Iterable) this.viewModel.selectedPickupsFlow.getValue());
        selected = new ArrayList();
        for (Object element : items) {
            if ((Boolean) ((SpinnerDataItem) element).isSelected().getValue()) {
                Object it = element;
                selected.add(it);
            }
        }
        selectedItems = (List) selected;
        mapped = new ArrayList(pn.g_2.R(selectedItems));
        for (Object item : selectedItems) {
            SpinnerDataItem it = (SpinnerDataItem) item;
            text = it.getText();
            mapped.add(text);
        }
        String bidCategoryType = um.p_2.l0((List) mapped, ",", null, null, StringIdentityFunction.IDENTITY_0, 30);
        // All five values are stored with putString, so each key is present in the Bundle even
        // when its selection is empty.
        Bundle filterData = new Bundle();
        filterData.putString("pickup_city", pickupCity);
        filterData.putString("dropoff_city", dropoffCity);
        filterData.putString("goods_type", goodsType);
        filterData.putString("vehicle_type", vehicleType);
        filterData.putString("bid_category_type", bidCategoryType);
        ((AnalyticsLogger) this.viewModel.eventsLogger).logEvent("Adda_Add_Filters", filterData);
        Integer categoryId = this.categoryId;
        // The event is logged before this step. The SearchLoadCoroutine gets the view model,
        // categoryId and the five id lists in this order: pickups, dropoffs, goods types, vehicle
        // types, selectedPickupsFlow. It is then passed to ok.n_2.s0 together with
        // o1_2.f(viewModel).
        ok.n_2.s0(o1_2.f(this.viewModel), null, null, new SearchLoadCoroutine(this.viewModel, categoryId, pickupIds, dropoffIds, goodTypeIds, vehicleTypeIds, pickupFlowIds), 3);
        return kotlin.Unit.INSTANCE;
    }
}
