/*
 * Coroutine body that emits the Integer 1 into slotC of the captured SlotHolder and then returns
 * Unit; create copies the captured store into a fresh instance, and invoke builds one and runs its
 * body at once.
 */
package banking.ui;

import app.di2.ComposeCoroutineUtils;
import holders.SlotHolder;

public final class EmitOnceCoroutine extends zm.i_2 implements gn.e_2 {
  public final SlotHolder $store;

  public EmitOnceCoroutine(SlotHolder $store, kotlin.coroutines.Continuation $completion) {
    super(2, $completion);
    this.$store = $store;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
    return new EmitOnceCoroutine($store, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((EmitOnceCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    ComposeCoroutineUtils.throwOnFailure($result);
    SlotHolder this$0 = $store;
    Integer value = 1;
    // Each run sends exactly one value, the boxed 1 above, and nothing else.
    this$0.slotC.emit(value);
    return kotlin.Unit.INSTANCE;
  }
}
