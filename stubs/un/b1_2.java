// Stand-in for kotlinx.coroutines.flow.StateFlowKt (shrunk un.b1_2): c is MutableStateFlow(value).
package un;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b1_2 {
    private b1_2() {
    }

    public static <T> MutableStateFlow<T> c(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
