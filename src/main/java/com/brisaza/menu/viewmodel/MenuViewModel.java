package com.brisaza.menu.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brisaza.base.Loading;

import app.flow2.AuthPreferenceStore;

import app.ui.base.BaseViewModel;

/**
 * Keeps only the preference store; this class exposes no loading state.
 */
public final class MenuViewModel extends BaseViewModel {
    public final AuthPreferenceStore preferenceManager;

    public MenuViewModel(AuthPreferenceStore preferenceManager) {
        super();
        this.preferenceManager = preferenceManager;
        // loading state holder is created with default values but not kept
        new MutableLiveData<>(new Loading(null, false, 3, null));
    }
}
