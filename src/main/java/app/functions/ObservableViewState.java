package app.functions;

import app.ledger.ui.LedgerScreens;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.livedata.SingleLiveEvent;

/**
 * Every flag starts false, and title, message and label hold null until they are set.
 */
public class ObservableViewState {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean empty = new ObservableBoolean(false);
    public final ObservableBoolean error = new ObservableBoolean(false);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean(false);
    /** The toolbar's search text. */
    public final ObservableField<String> searchBar = new ObservableField<>();
    public final SingleLiveEvent events = new SingleLiveEvent();
    /** The onboarding toolbar's login click, as OnBoardingClickLambda sets it. */
    public final androidx.lifecycle.y0_2 loginClicked = new androidx.lifecycle.y0_2();
    // The onboarding toolbar's flags and texts, which OnBoardingActivity binds.
    public final ObservableBoolean state = new ObservableBoolean(false);
    public final ObservableField<String> headingText = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean bodyState = new ObservableBoolean(false);
    public final ObservableBoolean itemState = new ObservableBoolean(false);
    public final ObservableField<String> headerText = new ObservableField<>();
    public final ObservableBoolean imageState = new ObservableBoolean(false);
    // The dashboard toolbar's and drawer's flags and texts, which PartnerDashboardActivity binds: the title
    // is the screen's title, and the back arrow (else the drawer's icon) follows the screen's loading flag.
    public final ObservableBoolean avatarOpenDrawerUrl = new ObservableBoolean(false);
    public final ObservableField<String> drawerHeaderState = new ObservableField<>();
    public final ObservableField<String> avatarShowUserState = new ObservableField<>();
    public final ObservableBoolean headerTitle = loading;
    public final ObservableBoolean menuTitle = new ObservableBoolean(false);
    public final ObservableBoolean navHeaderExpandVisibility = new ObservableBoolean(false);
    public final ObservableField<String> avatarExpandUserInfo = title;
    public final ObservableBoolean menuSelection = new ObservableBoolean(false);
    /** Whether the screen shows the toolbar. */
    public final ObservableBoolean visible = new ObservableBoolean(true);

    /** Whether the toolbar shows its menu, and its back button. */
    public final ObservableBoolean menuVisibility = new ObservableBoolean(true);
    public final ObservableBoolean backVisible = loading;

    public final void showBackButton(boolean show) {
        this.backVisible.set(show);
    }

    public final void setBackVisible(boolean show) {
        this.backVisible.set(show);
    }

    public final void setVisible(boolean isVisible) {
        this.visible.set(isVisible);
    }

    public final void setLoading(boolean isLoading) {
        this.loading.set(isLoading);
    }

    /**
     * title passes through requireNotNullParam before it is stored. The other fields skip that
     * check because they are set directly.
     */
    /** The date filter's label, which the ledger dashboard shows in the toolbar. */
    public final void updateFilterLabel(String filterLabel) {
        label.set(filterLabel);
    }

    public final void setTitle(String title) {
        LedgerScreens.requireNotNullParam(title, "title");
        this.title.set(title);
    }

}
