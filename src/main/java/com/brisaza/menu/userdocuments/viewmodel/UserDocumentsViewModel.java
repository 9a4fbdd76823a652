package com.brisaza.menu.userdocuments.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.collections.EmptyList;

import com.brisaza.base.Loading;

import app.ledger2.CombinedFlow;

import app.documents.DocumentsRepository;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import launcher.CoroutineLauncher;

import app.livedata.SingleLiveEvent;

import app.flow2.AuthPreferenceStore;

import state.BooleanMap;

import app.ui.base.BaseViewModel;

import app.pager.DocumentUploadService;

import app.menu.userdocs.DocumentFilterCoroutine;
import userdocs.DownloadDocumentCoroutine;
import app.menu.userdocs.FetchDocumentsDispatchCoroutine;

/**
 * Keeps the documents and the verification configs in two state flows and builds two combined
 * views from them. Each mutable holder is published through a second field that points at the same
 * object.
 */
public final class UserDocumentsViewModel extends BaseViewModel {
    public final DocumentsRepository documentRepository;
    public final DocumentUploadService documentService;
    public final MutableLiveData<Loading> mutableLoadingState;
    public final MutableLiveData<Loading> loadingState;
    public final SingleLiveEvent mutableSingleEvent;
    public final SingleLiveEvent singleEvent;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    public final SingleLiveEvent mutableSnackbarEvent;
    public final SingleLiveEvent snackbarEvent;
    public final MutableLiveData mutableDocumentList;
    public final MutableLiveData documentList;
    public final MutableStateFlow mutableDocuments;
    public final MutableStateFlow mutableVerificationConfigs;
    public final BooleanMap mutableUploadState;
    public final BooleanMap mutableDeleteState;
    public final BooleanMap mutableDownloadState;
    public final BooleanMap mutableProgressState;
    public final CombinedFlow documentsState;
    public final CombinedFlow verificationState;
    public final AuthPreferenceStore preferenceManager;

    public UserDocumentsViewModel(AuthPreferenceStore preferenceManager, DocumentsRepository documentRepository,
            DocumentUploadService documentService) {
        super();
        this.preferenceManager = preferenceManager;
        this.documentRepository = documentRepository;
        this.documentService = documentService;
        // Loading built with its default values
        mutableLoadingState = new MutableLiveData<>(new Loading(null, false, 3, null));
        // This is the same instance as mutableLoadingState, not a read-only copy, and the other
        // paired fields work the same way.
        loadingState = mutableLoadingState;
        mutableSingleEvent = new SingleLiveEvent();
        singleEvent = mutableSingleEvent;
        mutableMessage = new MutableLiveData();
        message = mutableMessage;
        mutableSnackbarEvent = new SingleLiveEvent();
        snackbarEvent = mutableSnackbarEvent;
        mutableDocumentList = new MutableLiveData();
        documentList = mutableDocumentList;
        // Both flows start from one shared empty list, so observers get an empty collection rather
        // than null before the first load.
        EmptyList emptyList = EmptyList.INSTANCE;
        mutableDocuments = StateFlowKt.mutableStateFlow(emptyList);
        mutableVerificationConfigs = StateFlowKt.mutableStateFlow(emptyList);
        // These are four separate maps, so upload, delete, download and progress flags never share
        // entries.
        mutableUploadState = new BooleanMap();
        mutableDeleteState = new BooleanMap();
        mutableDownloadState = new BooleanMap();
        mutableProgressState = new BooleanMap();
        // Both combined flows read the same two sources; they differ only in the last filter
        // argument, 0 here and 1 below.
        DocumentFilterCoroutine documentsFilter = new DocumentFilterCoroutine(this, null, 0);
        documentsState = new CombinedFlow(mutableDocuments, mutableVerificationConfigs, documentsFilter, 2);
        DocumentFilterCoroutine verificationFilter = new DocumentFilterCoroutine(this, null, 1);
        verificationState = new CombinedFlow(mutableDocuments, mutableVerificationConfigs, verificationFilter, 2);
    }

    /**
     * Runs in viewModelScope, so the download is cancelled when the view model is cleared.
     * Repeated calls each start a new coroutine.
     */
    public final void downloadDocument(int userId, String fileId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new DownloadDocumentCoroutine(this, userId, fileId, null), 3);
    }

    /**
     * Every call launches a fresh fetch; overlapping loads are neither merged nor cancelled here.
     */
    public final void loadDocuments() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new FetchDocumentsDispatchCoroutine(this, null), 3);
    }
}
