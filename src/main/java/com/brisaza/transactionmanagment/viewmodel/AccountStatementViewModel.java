/*
 * State holder for the account statement screen: it keeps the repository and preference store it
 * receives, plus observable loading and one-shot event objects for the view to watch.
 */
package com.brisaza.transactionmanagment.viewmodel;

import androidx.databinding.l_2;
import androidx.lifecycle.y0_2;

import app.livedata.SingleLiveEvent;

import app.flow2.AuthPreferenceStore;

import com.brisaza.base.Loading;

import app.transactions.AccountStatementRepository;

import app.ui.base.BaseViewModel;

public final class AccountStatementViewModel extends BaseViewModel {
    public final AccountStatementRepository AccountStatementRepository;
    public final AuthPreferenceStore preferenceManager;

    /**
     * Created with true, so the loading flag starts set before any data arrives.
     */
    public final l_2 loadingFlag = new l_2(true);

    public final y0_2 loadingState = new y0_2(new Loading(null, false, 3, null));
    /**
     * Refers to the same object as loadingState, not a copy, so observers of either see the same
     * updates.
     */
    public final y0_2 loadingStateLive = loadingState;

    public final SingleLiveEvent events = new SingleLiveEvent();
    /**
     * Same instance as events, exposed under a second name for observers.
     */
    public final SingleLiveEvent eventsLive = events;

    public AccountStatementViewModel(AccountStatementRepository repository, AuthPreferenceStore preferenceManager) {
        this.AccountStatementRepository = repository;
        this.preferenceManager = preferenceManager;
    }
}
