/*
 * Holds the views of a search toolbar layout and the observable state that subclasses bind to
 * them. The constructor stores the views it is given and looks up nine more by id under the root
 * view. Several getters and one field hand out the same views under other names. Twenty-two
 * observable fields are paired with twenty-two abstract bind methods for subclasses to implement.
 */
package app.toolbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.b0_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBarBinding extends b0_2 {
    /**
     * This class never assigns any of the observable state fields, so each stays null until a
     * subclass or caller sets it; code reading one before that must handle null.
     */
    public ObservableBoolean titleState;

    public ObservableBoolean subtitleState;

    public ObservableBoolean countState;

    public ObservableField<String> tintState;

    public ObservableBoolean loadingState;

    public ObservableBoolean errorState;

    public ObservableBoolean hintState;

    public ObservableBoolean queryState;

    public ObservableField<String> iconState;

    public ObservableBoolean visibleState;

    public ObservableBoolean enabledState;

    public ObservableField<String> backgroundState;

    public ObservableBoolean focusState;

    public ObservableBoolean checkedState;

    public ObservableBoolean expandedState;

    public ObservableBoolean progressState;

    public ObservableBoolean scrollState;

    public ObservableBoolean alphaState;

    public ObservableBoolean paddingState;

    public ObservableBoolean marginState;

    public ObservableBoolean elevationState;

    public ObservableBoolean selectedState;

    /**
     * This is the LinearLayout parameter. It is a separate argument from the _root View, which
     * goes to super and is used for every findViewById lookup below.
     */
    public final LinearLayout root;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView searchIcon;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final AppCompatTextView countText;

    public final AppCompatImageView clearIcon;

    public final AppCompatImageView micIcon;

    public final AppCompatImageView filterIcon;

    public final AppCompatImageView sortIcon;

    public final AppCompatImageView backgroundIcon;

    public final AppCompatImageView avatarIcon;

    public final AppCompatImageView badgeIcon;

    public final AppCompatImageView dividerIcon;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final AppCompatTextView hintText;

    public final SearchView searchView;

    public final AppCompatTextView errorText;

    public final MaterialTextView loadingText;

    public final AppCompatImageView actionIcon;

    public final MaterialTextView footerText;

    public final LinearLayoutCompat toolbarLayout;

    // The dashboard toolbar's actions (PartnerDashboardActivity), found by id in the layout.
    public final View campaignButton;

    /**
     * This field points to the same object as backIcon, as does getButton(), so one view answers
     * to three names.
     */
    public final View ctaButton;

    public final View iconHelp;

    public final View iconHistory;

    public final View iconShare;

    public final View iconCross;

    public final View iconSettings;

    public final View notificationButton;

    public final View billtDownloadButton;

    /**
     * findViewById is generic, so the call assigning this field casts its result to TextView. If
     * the id resolves to a view of another type, construction fails with a ClassCastException.
     */
    public final TextView notificationCounter;


    /**
     * Arguments bind by position, so reordering the view parameters would silently store views
     * under the wrong names. super must run first, as Java requires, before any final field is
     * set.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, LinearLayout root, AppCompatImageView backIcon,
            AppCompatImageView closeIcon, AppCompatImageView searchIcon,
            MaterialTextView titleText, MaterialTextView subtitleText, AppCompatTextView countText, AppCompatImageView clearIcon, AppCompatImageView micIcon,
            AppCompatImageView filterIcon, AppCompatImageView sortIcon, AppCompatImageView backgroundIcon, AppCompatImageView avatarIcon,
            AppCompatImageView badgeIcon, AppCompatImageView dividerIcon, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
            AppCompatTextView hintText, SearchView searchView, AppCompatTextView errorText, MaterialTextView loadingText,
            AppCompatImageView actionIcon, MaterialTextView footerText, LinearLayoutCompat toolbarLayout) {
        // The 22 here equals the number of observable state fields and the number of bind methods
        // declared in this class.
        super(_bindingComponent, _root, 22);
        this.root = root;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.backgroundIcon = backgroundIcon;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.dividerIcon = dividerIcon;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.hintText = hintText;
        this.searchView = searchView;
        this.errorText = errorText;
        this.loadingText = loadingText;
        this.actionIcon = actionIcon;
        this.footerText = footerText;
        this.toolbarLayout = toolbarLayout;
        // findViewById searches only the hierarchy under _root and returns null when the id is not
        // found. Any of these looked-up fields can therefore be null, and callers must check
        // before using them.
        this.campaignButton = _root.findViewById(com.brisaza.common.R.id.campaign_button);
        // The back arrow (or drawer icon) is the dashboard's home control.
        this.ctaButton = backIcon;
        this.iconHelp = _root.findViewById(com.brisaza.common.R.id.icon_help);
        this.iconHistory = _root.findViewById(com.brisaza.common.R.id.icon_history);
        this.iconShare = _root.findViewById(com.brisaza.common.R.id.icon_share);
        this.iconCross = _root.findViewById(com.brisaza.common.R.id.icon_cross);
        this.iconSettings = _root.findViewById(com.brisaza.common.R.id.icon_settings);
        this.notificationButton = _root.findViewById(com.brisaza.common.R.id.notification_button);
        this.billtDownloadButton = _root.findViewById(com.brisaza.common.R.id.billt_download_button);
        this.notificationCounter = _root.findViewById(com.brisaza.common.R.id.notification_counter);
    }

    // The views the dashboard names otherwise: the toolbar's back, action, clear, count and hint
    // views (as OnBoardingActivity routes them), the call button, the filter icon and the title layout.
    public final View getButton() {
        // Returns backIcon, the same object held in ctaButton.
        return backIcon;
    }

    public final View getIconEdit() {
        // Returns actionIcon under a different name, so clicks wired here reach the action icon.
        return actionIcon;
    }

    public final View getIconDelete() {
        // Returns clearIcon, so the delete action and the clear icon are one view.
        return clearIcon;
    }

    public final View getSkipButton() {
        // Returns countText, an AppCompatTextView and not a button, so a skip action set through
        // it is attached to the count label.
        return countText;
    }

    public final View getEditButton() {
        // Returns hintText, another text view given a button's name.
        return hintText;
    }

    public final View getCallButton() {
        // Returns closeIcon, so the call action shares the close icon view.
        return closeIcon;
    }

    public final View getIconFilter() {
        // This is the only getter whose name matches the field it returns.
        return filterIcon;
    }

    public final View getTitleWithIconLayout() {
        // Returns the LinearLayoutCompat holding the toolbar, rather than a single icon or title
        // view.
        return toolbarLayout;
    }

    /**
     * Icon, tint and background take a string field, and every other bind method takes a boolean.
     * Each field of matching type uses the same split.
     */
    public abstract void bindTitle(ObservableBoolean title);

    public abstract void bindSubtitle(ObservableBoolean subtitle);

    /**
     * One of the three bind methods that take an ObservableField<String>, matching the three
     * String-typed state fields; the other bind methods take an ObservableBoolean.
     */
    public abstract void bindIcon(ObservableField<String> icon);

    public abstract void bindCount(ObservableBoolean count);

    public abstract void bindLoading(ObservableBoolean loading);

    public abstract void bindError(ObservableBoolean error);

    public abstract void bindTint(ObservableField<String> tint);

    public abstract void bindHint(ObservableBoolean hint);

    public abstract void bindQuery(ObservableBoolean query);

    public abstract void bindVisible(ObservableBoolean visible);

    public abstract void bindEnabled(ObservableBoolean enabled);

    public abstract void bindFocus(ObservableBoolean focus);

    public abstract void bindChecked(ObservableBoolean checked);

    public abstract void bindExpanded(ObservableBoolean expanded);

    public abstract void bindProgress(ObservableBoolean progress);

    public abstract void bindScroll(ObservableBoolean scroll);

    public abstract void bindAlpha(ObservableBoolean alpha);

    public abstract void bindPadding(ObservableBoolean padding);

    public abstract void bindMargin(ObservableBoolean margin);

    /**
     * Takes a String field like bindIcon and bindTint, so its subclass implementation gets text
     * rather than a flag.
     */
    public abstract void bindBackground(ObservableField<String> background);

    public abstract void bindElevation(ObservableBoolean elevation);

    /**
     * Last of the 22 abstract bind methods, matching the 22 passed to super in the constructor.
     * Adding or removing a state field means changing that count.
     */
    public abstract void bindSelected(ObservableBoolean selected);
}
