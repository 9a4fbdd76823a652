/*
 * Holds a list of translation entities and turns lookup keys into display text for the user's
 * chosen language. The constructor blocks its calling thread on runBlocking until a
 * CacheListLoader run for this instance finishes, and refresh hands reloading to a
 * CacheListRefresher. Both lookups scan the entities in order, match on the trimmed, upper-cased
 * key, and choose the Urdu column only when LanguagePreferences reports "ur".
 */
package app.cache;

import app.data.ListFetcher;
import app.ledger.ui.LedgerScreens;
import app.ledger2.LanguagePreferences;
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;

public final class LocalizedText {
    public final ListFetcher dataSource;

    public final LanguagePreferences languagePreferences;
    public List entities;

    public LocalizedText(LanguagePreferences languagePreferences, ListFetcher dataSource) {
        LedgerScreens.requireNotNullParam(languagePreferences, "languagePreferences");
        this.languagePreferences = languagePreferences;
        this.dataSource = dataSource;
        entities = EmptyList.INSTANCE;
        try {
            // Runs on whatever thread constructs this object and does not return until the load
            // completes; an interrupt while waiting is rethrown as IllegalStateException.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> new CacheListLoader(this).load(completion));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entries held, typed for Kotlin readers. */
    @SuppressWarnings("unchecked")
    public final List<InternationalizationEntity> getItems() {
        // Returns the list object the field holds at call time, with an unchecked cast to the
        // element type.
        return entities;
    }

    /** Reloads the entries after the translation worker has stored new ones. */
    public final Object refresh(Continuation<? super kotlin.Unit> completion) {
        return new CacheListRefresher(this).refresh(completion);
    }

    // Looks the key up case-insensitively; falls back to the key itself when nothing matches.
    public final String translate(String key) {
        // Null or empty keys return "" without touching the list.
        if (key != null && key.length() != 0) {
            Iterator iterator = ((Iterable) this.entities).iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                // Only the stored key is trimmed and the lookup key keeps its spaces, so "cash in"
                // finds an entity stored as "  Cash In" while "cash in " finds nothing.
                String entityKey = StringsKt.trim(((InternationalizationEntity) match).getKey()).toString();
                // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                Locale locale = Locale.ROOT;
                entityKey = entityKey.toUpperCase(locale);
                LedgerScreens.checkParameterNotNullWithMessage(entityKey, "toUpperCase(...)");
                String searchKey = key.toUpperCase(locale);
                LedgerScreens.checkParameterNotNullWithMessage(searchKey, "toUpperCase(...)");
                if (LedgerScreens.equalsNullSafe(entityKey, searchKey)) {
                    break;
                }
            }
            InternationalizationEntity entity = (InternationalizationEntity) match;
            if (entity != null) {
                // The first match wins; for language "en" that entity's stored key is returned as
                // stored, "  Cash In" with its spaces, not any English text.
                String text = LedgerScreens.equalsNullSafe(this.languagePreferences.getLanguage(), "ur") ? entity.getUr() : entity.getKey();
                // A null column, such as a missing Urdu text, leaves the caller's key as the
                // result.
                if (text != null) {
                    key = text;
                }
            }
            return key;
        }
        return "";
    }

    // Same lookup as translate, but non-Urdu text prefers the English entry over the key.
    public final String translateWithEnglishFallback(String key) {
        if (key != null && key.length() != 0) {
            Iterator iterator = ((Iterable) this.entities).iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                String entityKey = StringsKt.trim(((InternationalizationEntity) match).getKey()).toString();
                Locale locale = Locale.ROOT;
                entityKey = entityKey.toUpperCase(locale);
                LedgerScreens.checkParameterNotNullWithMessage(entityKey, "toUpperCase(...)");
                String searchKey = key.toUpperCase(locale);
                LedgerScreens.checkParameterNotNullWithMessage(searchKey, "toUpperCase(...)");
                if (LedgerScreens.equalsNullSafe(entityKey, searchKey)) {
                    break;
                }
            }
            InternationalizationEntity entity = (InternationalizationEntity) match;
            if (entity != null) {
                String text;
                if (LedgerScreens.equalsNullSafe(this.languagePreferences.getLanguage(), "ur")) {
                    text = entity.getUr();
                } else {
                    // Outside Urdu the English column is tried first, then the stored key; in Urdu
                    // a null column goes straight to the caller's key with no English fallback.
                    text = entity.getEng();
                    if (text == null) {
                        text = entity.getKey();
                    }
                }
                if (text != null) {
                    key = text;
                }
            }
            return key;
        }
        return "";
    }

    /** The trip filters' name for translateWithEnglishFallback: a city's or contact's name in the app's language. */
    public final String formatName(String name) {
        // Returns whatever translateWithEnglishFallback returns, including "" for a null or empty
        // name.
        return translateWithEnglishFallback(name);
    }
}
