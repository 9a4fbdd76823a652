/*
 * Receives each emitted value in create and stores it in enabled. invokeSuspend casts it to
 * Boolean, passes it with Boolean.TRUE to al.g_2.O0, and writes the result to the view model's
 * openEnabledForScreen.
 */
package adda;

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel;

public final class FilterEnabledCollector extends zm.i_2 implements gn.e_2 {
    /**
     * Set only by create; invoke gives each received value its own instance, so values do not
     * overwrite one another.
     */
    public Object enabled;
    public final AddaViewModel viewModel;

    public FilterEnabledCollector(AddaViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FilterEnabledCollector collector = new FilterEnabledCollector(this.viewModel, completion);
        collector.enabled = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FilterEnabledCollector) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = this.enabled;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendingID = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        // A value that is not a Boolean throws ClassCastException here.
        Boolean it = (Boolean) value;
        this.viewModel.openEnabledForScreen = al.g_2.O0(it, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
