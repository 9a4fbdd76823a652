/*
 * Pairs a BaseFragment with an int timer type, both fixed at construction, as a TimerSpec.
 */
package app.otp.compose;

import app.ui.base.BaseFragment;
import otp.TimerSpec;

public final class FragmentTimerSpec implements TimerSpec {
    public final int timerType;
    public final BaseFragment fragment;

    public FragmentTimerSpec(BaseFragment fragment, int timerType) {
        this.timerType = timerType;
        this.fragment = fragment;
    }
}
