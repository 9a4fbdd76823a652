/*
 * Holds one static map of setting defaults keyed by string: terms and privacy page addresses with
 * language or product suffixes, three boolean feature switches, and two more string entries.
 */
package app.config3;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AppConfig {
    /**
     * Kotlin's hashMapOf builds this as a raw, mutable HashMap. Values mix String and Boolean, so
     * readers must cast by key. A change made at run time is seen by every reader of this field.
     */
    public static final HashMap settings = MapsKt.hashMapOf(
            new Pair("terms_and_condition_url_en", "https://www.haulage.example/terms-conditions/"),
            new Pair("bank_account_terms_and_condition_url_en", "https://www.haulage.example/terms-of-service-bank-account/"),
            new Pair("terms_and_condition_url_ur", "https://www.haulage.example/terms-conditions/"),
            new Pair("bank_account_terms_and_condition_url_ur", "https://www.haulage.example/terms-of-service-bank-account/"),
            new Pair("privacy_policy_url_en", "https://haulage.example/privacy-policy/"),
            new Pair("privacy_policy_url_ur", "https://haulage.example/privacy-policy/"),
            new Pair("privacy_policy_url_fleetin", "https://dispatch-suite.example/privacy-policy/"),
            new Pair("terms_and_condition_url_fleetin", "https://dispatch-suite.example/terms-conditions/"),
            new Pair("youtube_api_key", ""),
            new Pair("redesign_bid_placement", true),
            new Pair("new_onboarding_flow", true),
            new Pair("transaction_edit_flow", false),
            new Pair("client_secret", "CLIENT_SECRET_PLACEHOLDER")
    );
}
