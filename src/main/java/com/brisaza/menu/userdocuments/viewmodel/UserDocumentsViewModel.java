/*
 * Holds the user-documents screen's state: LiveData for loading, messages and one-shot events, two
 * StateFlows for the fetched documents and verification configs, and four Compose snapshot maps.
 * The public action methods only launch coroutine objects on viewModelScope and return at once;
 * each coroutine object is built with this instance, so it can reach the public fields.
 * documentsState and verificationState combine the two StateFlows, so replacing either list, for
 * example through getDocuments, re-runs both combined transforms.
 */
package com.brisaza.menu.userdocuments.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.collections.EmptyList;

import com.brisaza.base.Loading;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.documents.DocumentsRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.livedata.SingleLiveEvent;

import app.flow2.AuthPreferenceStore;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.ui.base.BaseViewModel;

import app.pager.DocumentUploadService;

import app.menu.userdocs.DocumentFilterCoroutine;
import app.menu.userdocs.LoadDocumentStateCoroutine;
import app.menu.userdocs.FetchDocumentsDispatchCoroutine;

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
    public final SnapshotStateMap mutableUploadState;
    public final SnapshotStateMap mutableDeleteState;
    public final SnapshotStateMap mutableDownloadState;
    public final SnapshotStateMap mutableProgressState;
    public final Flow documentsState;
    public final Flow verificationState;
    public final AuthPreferenceStore preferenceManager;

    public UserDocumentsViewModel(AuthPreferenceStore preferenceManager, DocumentsRepository documentRepository,
            DocumentUploadService documentService) {
        super();
        this.preferenceManager = preferenceManager;
        this.documentRepository = documentRepository;
        this.documentService = documentService;
        // Loading built with its default values
        mutableLoadingState = new MutableLiveData<>(new Loading(null, false, 3, null));
        // Each mutable field and its plain twin are assigned the same object, so a value set
        // through one is seen through the other.
        loadingState = mutableLoadingState;
        mutableSingleEvent = new SingleLiveEvent();
        singleEvent = mutableSingleEvent;
        mutableMessage = new MutableLiveData();
        message = mutableMessage;
        mutableSnackbarEvent = new SingleLiveEvent();
        snackbarEvent = mutableSnackbarEvent;
        mutableDocumentList = new MutableLiveData();
        documentList = mutableDocumentList;
        // One empty list seeds both StateFlows, so the combined flows can emit as soon as they are
        // collected, before any fetch completes.
        java.util.List emptyList = EmptyList.INSTANCE;
        mutableDocuments = StateFlowKt.MutableStateFlow(emptyList);
        mutableVerificationConfigs = StateFlowKt.MutableStateFlow(emptyList);
        // These are snapshot state, so Compose readers recompose when an entry is added, changed
        // or removed.
        mutableUploadState = new SnapshotStateMap();
        mutableDeleteState = new SnapshotStateMap();
        mutableDownloadState = new SnapshotStateMap();
        mutableProgressState = new SnapshotStateMap();
        // Both StateFlows must already be assigned here, because combine reads the fields now; the
        // two DocumentFilterCoroutine objects differ only in their last argument, 0 here and 1
        // below.
        DocumentFilterCoroutine documentsFilter = new DocumentFilterCoroutine(this, null, 0);
        documentsState = FlowKt.combine(mutableDocuments, mutableVerificationConfigs, documentsFilter);
        DocumentFilterCoroutine verificationFilter = new DocumentFilterCoroutine(this, null, 1);
        verificationState = FlowKt.combine(mutableDocuments, mutableVerificationConfigs, verificationFilter);
    }

    public final void downloadDocument(int userId, String fileId) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; this method returns before any download starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadDocumentStateCoroutine(this, userId, fileId));
    }

    public final void loadDocuments() {
        // Each call launches a new, independent coroutine; a running load is not replaced or
        // cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchDocumentsDispatchCoroutine(this));
    }

    /** Loads the documents the user is asked for (the verification configs), for each stored user. */
    public final Object fetchPendingDocuments(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unlike the launch-based methods, this passes the caller's continuation straight in, so
        // the work runs within the caller's coroutine and is cancelled with it.
        return new app.menu.userdocs.FetchPendingDocumentsCoroutine(this).invoke(continuation);
    }

    /** The bank screen's name for the downloaded documents' event. */
    /** The documents as the fragment's result handlers replace them: i sets the list. */
    public final DocumentsSetter getDocuments() {
        // The method reference is bound to this StateFlow, so each i call replaces its value and
        // re-triggers both combined flows; a value equal to the current one is not re-emitted.
        return mutableDocuments::setValue;
    }

    /** The downloaded documents' pictures by position, which the document cards show. */
    public final SnapshotStateMap getDocumentBitmaps() {
        // Returns the live map itself, the same object as mutableUploadState, so entries written
        // by either side are shared.
        return mutableUploadState;
    }

    /** Sets the documents list. */
    public interface DocumentsSetter {
        /**
         * A single abstract method lets a lambda or method reference implement this interface, as
         * getDocuments does.
         */
        void i(Object documents);
    }

    public final SingleLiveEvent getDocumentsEvent() {
        // The same object as mutableSingleEvent, so values posted there are observed here.
        return singleEvent;
    }
}
