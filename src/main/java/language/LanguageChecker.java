package language;

import app.ledger.ui.LedgerScreens;

import app.ledger2.LanguagePreferences;

/**
 * Utility class to check language preferences.
 */
public final class LanguageChecker {

    public final LanguagePreferences languagePrefs;

    public LanguageChecker(LanguagePreferences languagePreferences) {
        this.languagePrefs = languagePreferences;
    }

    /**
     * The language setting, as the report downloads read it.
     */
    public final LanguagePreferences getSettings() {
        return languagePrefs;
    }

    /**
     * The same setting, under the name the cash book's download reads it by.
     */
    public final LanguagePreferences getAppPref() {
        return languagePrefs;
    }

    /**
     * Check if the current language is Urdu.
     */
    public final boolean isUrdu() {
        // A null language gives false, and only the exact code "ur" counts as Urdu.
        return LedgerScreens.equalsNullSafe(languagePrefs.getLanguage(), "ur");
    }

}
