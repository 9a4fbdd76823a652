/*
 * Takes each value passed to create and keeps it in criteria. invokeSuspend writes it as a List to
 * the view model's userConfigs with setValue and returns Unit without suspending.
 */
package adda;

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel;
import java.util.List;

public final class ResultsPublisher extends zm.i_2 implements gn.e_2 {
    /**
     * Filled only by create, so each invoke works on the value it was given.
     */
    public Object criteria;
    public final AddaViewModel viewModel;

    public ResultsPublisher(AddaViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ResultsPublisher publisher = new ResultsPublisher(this.viewModel, completion);
        publisher.criteria = value;
        return publisher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResultsPublisher) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = this.criteria;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendingID = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        // A value that is not a List throws ClassCastException; null passes the cast and is
        // written as is.
        List orderedCriteria = (List) value;
        this.viewModel.userConfigs.setValue(orderedCriteria);
        return kotlin.Unit.INSTANCE;
    }
}
