/*
 * Resolves the web addresses of three legal pages (terms and conditions, privacy policy and bank
 * account terms) from Firebase Remote Config, picking an Urdu or English key by the language
 * checker. Each getter asks the checker for the language first, then casts the injected manager to
 * RemoteConfigRepository, calls fetchRemoteConfig and reads the key from that repository's
 * remoteConfig field. The three short alias methods and openTermsAndConditions all go through
 * these getters, so they share the same language choice and fetch step.
 */
package com.brisaza.common.remote_config.viewmodel;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import browser.BrowserKt;

import language.LanguageChecker;

import remoteconfig.RemoteConfigRepository;

import config.RemoteConfigManager;

import app.ui.base.BaseViewModel;

public class RemoteConfigViewModel extends BaseViewModel {
    public final RemoteConfigManager remoteConfigManager;
    public final LanguageChecker languageProvider;

    public RemoteConfigViewModel(
            RemoteConfigManager remoteConfigManager, LanguageChecker languageProvider
    ) {
        super();
        this.remoteConfigManager = remoteConfigManager;
        this.languageProvider = languageProvider;
    }

    public final String getTermsAndConditionUrl() {
        boolean isUrdu = this.languageProvider.isUrdu();
        // The injected manager must really be a RemoteConfigRepository; any other
        // RemoteConfigManager makes this cast throw ClassCastException.
        RemoteConfigRepository repository = (RemoteConfigRepository) this.remoteConfigManager;
        // A fetch is requested on every lookup, before the key is read.
        repository.fetchRemoteConfig();
        FirebaseRemoteConfig remoteConfig = repository.remoteConfig;
        // Only an Urdu setting selects the _ur key; every other language falls back to the _en
        // key.
        if (isUrdu) {
            return remoteConfig.getString("terms_and_condition_url_ur");
        }
        return remoteConfig.getString("terms_and_condition_url_en");
    }

    /** Opens the terms page of the user's language in a browser. */
    public final void openTermsAndConditions(Context context) {
        // The address comes from getTermsAndConditionUrl, so it follows the same language choice
        // and fetch step.
        BrowserKt.openUrlInBrowser(context, getTermsAndConditionUrl());
    }

    public final String getPrivacyPolicyUrl() {
        boolean isUrdu = this.languageProvider.isUrdu();
        RemoteConfigRepository repository = (RemoteConfigRepository) this.remoteConfigManager;
        repository.fetchRemoteConfig();
        FirebaseRemoteConfig remoteConfig = repository.remoteConfig;
        if (isUrdu) {
            return remoteConfig.getString("privacy_policy_url_ur");
        }
        return remoteConfig.getString("privacy_policy_url_en");
    }

    /**
     * Same steps as the two getters above, with the bank account terms keys.
     */
    public final String getBankAccountTermsUrl() {
        boolean isUrdu = this.languageProvider.isUrdu();
        RemoteConfigRepository repository = (RemoteConfigRepository) this.remoteConfigManager;
        repository.fetchRemoteConfig();
        FirebaseRemoteConfig remoteConfig = repository.remoteConfig;
        if (isUrdu) {
            return remoteConfig.getString("bank_account_terms_and_condition_url_ur");
        }
        return remoteConfig.getString("bank_account_terms_and_condition_url_en");
    }

    // The names the bank screens' link handler reads the pages under: the bank account terms, the terms of
    // service and the privacy policy.
    public final String termsUrl() { return getBankAccountTermsUrl(); }

    public final String termsOfServiceUrl() { return getTermsAndConditionUrl(); }

    public final String privacyPolicyUrl() { return getPrivacyPolicyUrl(); }
}
