package banking.ui;

import app.di2.ComposeCoroutineUtils;
import holders.SlotHolder;

/**
 * Each run emits the value 1 once to slotC of the held SlotHolder.
 */
public final class EmitOnceCoroutine extends zm.i_2 implements gn.e_2 {
  public final SlotHolder $store;

  public EmitOnceCoroutine(SlotHolder $store, xm.g_2 $completion) {
    super(2, $completion);
    this.$store = $store;
  }

  @Override
  public final xm.g_2 create(Object value, xm.g_2 $completion) {
    // The passed value is dropped, since this block uses only the captured store.
    return new EmitOnceCoroutine($store, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((EmitOnceCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (xm.g_2) p2)).invokeSuspend(tm.p_2.a);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ym.a_2 suspended = ym.a_2.COROUTINE_SUSPENDED;
    ComposeCoroutineUtils.throwOnFailure($result);
    SlotHolder this$0 = $store;
    Integer value = 1;
    // Emits on every invocation, so running the block twice emits twice.
    this$0.slotC.emit(value);
    return tm.p_2.a;
  }
}
