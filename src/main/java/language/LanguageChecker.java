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
     * Check if the current language is Urdu.
     */
    public final boolean isUrdu() {
        // A null language gives false, and only the exact code "ur" counts as Urdu.
        return LedgerScreens.equalsNullSafe(languagePrefs.getLanguage(), "ur");
    }

}
