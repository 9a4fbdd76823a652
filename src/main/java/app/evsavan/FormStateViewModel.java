/*
 * Holds the toolbar and step state that several screens bind to or observe: ObservableBoolean
 * flags for layouts, y0_2 values for onboarding clicks, SingleLiveEvent values for one-shot
 * actions, and l_2 values for step states. Most fields are public and final, so screens read and
 * write them directly, and each setter forwards to a single field. Each stepNAction is also
 * exposed as stepNActionRead, which refers to the same object rather than a copy.
 */
package app.evsavan;

import androidx.databinding.l_2;
import app.functions.ObservableViewState;
import app.livedata.SingleLiveEvent;

public final class FormStateViewModel extends ObservableViewState {
    // The onboarding toolbar's flags, which OnBoardingActivity binds.
    public final androidx.databinding.ObservableBoolean selectState = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean containerState = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean iconState = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean closeState = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean actionState = new androidx.databinding.ObservableBoolean(false);
    // The onboarding toolbar's clicks, as OnBoardingClickLambda sets them.
    public final androidx.lifecycle.y0_2 languageClicked = new androidx.lifecycle.y0_2();
    public final androidx.lifecycle.y0_2 helpClicked = new androidx.lifecycle.y0_2();
    public final androidx.lifecycle.y0_2 skipClicked = new androidx.lifecycle.y0_2();
    public final androidx.lifecycle.y0_2 closeClicked = new androidx.lifecycle.y0_2();
    public final androidx.lifecycle.y0_2 menuClicked = new androidx.lifecycle.y0_2();

    // The dashboard toolbar's and drawer's flags, which PartnerDashboardActivity binds (on every screen,
    // headerSubTitle shows its back arrow or drawer icon and notificationsSelected its bell).
    public final androidx.databinding.ObservableBoolean visibleLoading = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean lockedDrawer = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean homeSelected = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean profileSelected = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean logoutSelected = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean settingsSelected = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean buildSelected = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean greetingVal = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean bottomNavVisibility = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean headerTwoTitle = new androidx.databinding.ObservableBoolean(false);
    /**
     * headerSubTitle and notificationsSelected start true; every other ObservableBoolean in the
     * class starts false.
     */
    public final androidx.databinding.ObservableBoolean headerSubTitle = new androidx.databinding.ObservableBoolean(true);
    public final androidx.databinding.ObservableBoolean notificationsSelected = new androidx.databinding.ObservableBoolean(true);

    /**
     * stepOneState starts true and every other l_2 starts false, so at creation only the first
     * step is on.
     */
    public final l_2 stepOneState = new l_2(true);
    public final l_2 stepOneEnabled = new l_2(false);
    public final SingleLiveEvent stepOneAction = new SingleLiveEvent();
    public final SingleLiveEvent stepOneActionRead = stepOneAction;
    public final SingleLiveEvent stepTwoAction = new SingleLiveEvent();
    public final SingleLiveEvent stepTwoActionRead = stepTwoAction;
    public final l_2 stepTwoState = new l_2(false);
    public final SingleLiveEvent stepThreeAction = new SingleLiveEvent();
    public final SingleLiveEvent stepThreeActionRead = stepThreeAction;
    /** The loading flag from a view model's loading state (the settlement edit screen hands it on). */
    public final void setLoading(com.brisaza.base.Loading loading) {
        // Forwards to the boolean setLoading overload, which is not declared here and so is
        // inherited.
        setLoading(loading.isLoading());
    }
    public final l_2 stepThreeState = new l_2(false);
    public final SingleLiveEvent stepFourAction = new SingleLiveEvent();
    public final SingleLiveEvent stepFourActionRead = stepFourAction;
    public final l_2 stepFourState = new l_2(false);
    public final SingleLiveEvent stepFiveAction = new SingleLiveEvent();
    public final SingleLiveEvent stepFiveActionRead = stepFiveAction;
    public final l_2 stepFiveState = new l_2(false);
    public final SingleLiveEvent stepSixAction = new SingleLiveEvent();
    public final SingleLiveEvent stepSixActionRead = stepSixAction;
    public final l_2 stepSixState = new l_2(false);
    public final SingleLiveEvent stepSevenAction = new SingleLiveEvent();
    public final SingleLiveEvent stepSevenActionRead = stepSevenAction;
    public final l_2 stepSevenState = new l_2(false);
    public final SingleLiveEvent stepEightAction = new SingleLiveEvent();
    public final SingleLiveEvent stepEightActionRead = stepEightAction;
    public final l_2 stepEightState = new l_2(false);
    public final SingleLiveEvent stepNineAction = new SingleLiveEvent();
    public final SingleLiveEvent stepNineActionRead = stepNineAction;
    public final l_2 stepNineState = new l_2(false);
    public final SingleLiveEvent stepTenAction = new SingleLiveEvent();
    public final SingleLiveEvent stepTenActionRead = stepTenAction;
    public final l_2 stepTenState = new l_2(false);
    public final SingleLiveEvent stepElevenAction = new SingleLiveEvent();
    public final SingleLiveEvent stepElevenActionRead = stepElevenAction;
    public final l_2 stepElevenState = new l_2(false);
    public final SingleLiveEvent stepTwelveAction = new SingleLiveEvent();
    /**
     * Unlike steps one to eleven, stepTwelveAction has no matching state field.
     */
    public final SingleLiveEvent stepTwelveActionRead = stepTwelveAction;

    // The ledger dashboard toolbar's events: back, the chosen month (a Calendar) and transaction type.
    public final SingleLiveEvent<Object> backClicked = new SingleLiveEvent<>();
    public final SingleLiveEvent<java.util.Calendar> monthChanged = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> transactionTypeChanged = new SingleLiveEvent<>();

    // The entry form's toolbar actions: edit (an existing entry) and attachment (a new one).
    public final androidx.databinding.ObservableBoolean editEnabled = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean attachmentEnabled = new androidx.databinding.ObservableBoolean(false);
    public final SingleLiveEvent<Object> editClicks = new SingleLiveEvent<>();
    /**
     * Both click events are typed as Object, so observers receive the click without a payload
     * type.
     */
    public final SingleLiveEvent<Object> attachmentClicks = new SingleLiveEvent<>();

    // The listing screens' toolbar back button.
    public final androidx.databinding.ObservableBoolean backEnabled = new androidx.databinding.ObservableBoolean(false);

    public final void setBackEnabled(boolean enabled) {
        // Each of these three setters writes one flag, the same result as setting the public field
        // directly.
        backEnabled.set(enabled);
    }

    public final void setEditEnabled(boolean enabled) {
        editEnabled.set(enabled);
    }

    public final void setAttachmentEnabled(boolean enabled) {
        attachmentEnabled.set(enabled);
    }

    /**
     * The body is empty; every field is already set by its initializer when it runs.
     */
    public FormStateViewModel() {
    }

    public final void setStepThree(boolean state) {
        // Each setStep method writes one l_2 through a(state) and raises no SingleLiveEvent.
        this.stepThreeState.a(state);
    }

    public final void setStepFour(boolean state) {
        this.stepTwoState.a(state);
    }

    public final void setStepFive(boolean state) {
        this.stepOneEnabled.a(state);
    }

    public final void setStepTwo(boolean state) {
        this.stepFiveState.a(state);
    }

    public final void setStepOne(boolean state) {
        this.stepOneState.a(state);
    }
}
