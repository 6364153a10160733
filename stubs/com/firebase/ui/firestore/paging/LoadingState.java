// Stand-in for com.firebase.ui.firestore.paging.LoadingState (FirebaseUI is not served): what the
// paging adapter's data source is doing.
package com.firebase.ui.firestore.paging;

public enum LoadingState {
    LOADING_INITIAL, LOADING_MORE, LOADED, FINISHED, ERROR
}
