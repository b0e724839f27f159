/*
 * Loads saved post drafts from DCPostingRepo into dataList for the drafts screen and deletes
 * drafts from Realm by id. When nothing remains, it sets the progress state so the no-drafts
 * placeholder can show. The init block fills that placeholder's title, message and image from
 * locale text at construction. initData creates the repository, so it must run before removeItem,
 * which queries drafts through it after a delete. The delete runs as an async Realm transaction,
 * and the list refresh, toast and empty check all happen in its success callback.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.mychat.parentviewmodel.DCPostingDraftPVM
import com.qualetro.mychat.ui.post.DCPostingRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.utilities.DCEnumAnnotation

class DCPostingDraftVM() : DCPostingDraftPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData() {
        repository = DCPostingRepo()
        // This first query is used only to test the size; dataList then receives a separate query
        // result.
        var draftData = (repository as DCPostingRepo).getDraftData() as RealmResults<Any>;
        if (draftData.size > 0) {
            "$TAG onData "+(dataList?.value as RealmResults<DCFeedDb>?)?.size
            // A new MutableLiveData is created only when the current one has no value or is empty;
            // otherwise the existing object gets the new value, so its observers are notified.
            if (dataList?.value == null || (dataList?.value as RealmResults<DCFeedDb>?)?.size == 0)
                dataList = MutableLiveData()
            dataList!!.value = (repository as DCPostingRepo).getDraftData() as RealmResults<Any>
            "$TAG postAdapter "+(dataList?.value as RealmResults<DCFeedDb>?)?.size
        } else {
            // With no drafts, the same state value is set as after the last draft is deleted.
            CallbackHelper.setEnumValue(mProgressState, 4)
        }
    }

    override fun removeItem(id: Int) {
        // The parent's removeItem runs before the database delete is scheduled.
        super.removeItem(id)
        TAG
        // the draft is deleted in an async realm transaction that runs in the background
        var realm = SingleInstace.getInstace().getRealm()
        realm.executeTransactionAsync(
            Realm.Transaction { transactionRealm ->
                val feedToDelete: RealmObject? = DCRealmController.getFeed(transactionRealm, id)
                if (feedToDelete != null) {
                    feedToDelete.deleteFromRealm()
                }
            },
            Realm.Transaction.OnSuccess {
                TAG
                // After the delete, the list is replaced with a fresh repository query.
                dataList.setValue((repository as DCPostingRepo).getDraftData() as RealmResults<Any>)
                // The removal toast shows only once the delete has succeeded.
                ToastD.displayToast(
                    ApplicationLifecycleManager.mActivity,
                    DCLocale.getInstance().k390
                )
                // If the delete left the list empty, the progress state switches to the same empty
                // value used in initData.
                if (dataList.value == null || dataList.value!!.size == 0) {
                    TAG
                    CallbackHelper.setEnumValue(mProgressState, 4)
                }
            },
            Realm.Transaction.OnError {
                TAG
            }
        );
        // This call runs as soon as the async transaction is scheduled, not after it completes.
        RealmController.commitInput(realm);
    }

    init {
        // noDataState comes from the parent; its text and image are set once, when the view model
        // is created.
        val noDataStateUIProps: DCUIPlaceHolderItem = noDataState
        noDataStateUIProps.title = DCLocale.getInstance().k508
        noDataStateUIProps.msg = DCLocale.getInstance().k509
        noDataStateUIProps.image = R.drawable.ic_no_draft_placeholder_v1_5
    }
}
