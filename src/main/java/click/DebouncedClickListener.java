/*
 * Click listener that passes a view click to a callback but drops any click that comes less than
 * 1000 ms after the last one it accepted.
 */
package click;

import app.ledger.compose.CallbackLambda;
import app.ledger.ui.LedgerScreens;

import android.os.SystemClock;
import android.view.View;

import callback.ValueCallback;

public final class DebouncedClickListener implements View.OnClickListener {
  public final ValueCallback clickAction;
  public final int debounceInterval;
  public long lastClickTime;

  public DebouncedClickListener(final CallbackLambda clickAction) {
    super();
    this.debounceInterval = 1000;
    this.clickAction = clickAction;
  }

  @Override
  public final void onClick(final View v) {
    LedgerScreens.requireNotNullParam(v, "v");
    // For example, with the last click accepted at 5000 ms, a click at 5800 ms gives 800 < 1000
    // and is ignored, while a click at 6000 ms passes. Ignored clicks do not move lastClickTime.
    if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceInterval) {
      return;
    }
    this.lastClickTime = SystemClock.elapsedRealtime();
    this.clickAction.invoke(v);
  }
}
