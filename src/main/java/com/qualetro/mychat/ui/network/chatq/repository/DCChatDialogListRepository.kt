/*
 * Loads the signed-in user's chat dialogs from the QuickBlox REST service in pages of 100, newest
 * first, and stores them in Realm. getDialogsFromQuickBlox can return early when Realm already
 * holds dialogs. Otherwise it signs in the chat user on the main thread, and getQuickBloxDialogs
 * fetches one page. manipulateData splits that page off the main thread with parseDialogData.
 * getUsers then fetches public profiles for every occupant, and getUpdatedDialog rewrites
 * one-to-one names and photos. doInsertDialogWork writes the page and requests the next one.
 * Progress goes out through mProgressState codes, and each parsed dialog is appended to the shared
 * list field handed to the listener.
 */
package com.qualetro.mychat.ui.network.chatq.repository

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatDialogDb
import com.qualetro.core.realm.model.UserDb
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Timer
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * mProgressState is optional; when it is null every progress update is skipped through the safe
 * calls. The list field is only ever appended to in this class, so it accumulates across all pages
 * of one load and across later loads on the same instance.
 */
class DCChatDialogListRepository constructor(
    var mProgressState: MutableLiveData<DCEnumAnnotation>? = null
) {

    /**
     *     class properties
     */

    private var timer: Timer? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    val TAG = DCChatDialogListRepository::class.java.simpleName
    /**
     * Every dialog with a non-null id from every page fetched so far, in response order; this is
     * the value passed to listener.onSuccess when paging ends or when Realm writing is turned off.
     */
    var list: MutableList<DCChatDialogBModel> = ArrayList()

    /**
     *     class implementation
     */

    class ReturnListModel {
        // Realm models for every dialog with an id in the page, groups and one-to-ones alike; it
        // is the fallback whenever the profile step yields nothing usable.
        var listDB: MutableList<ChatDialogDb> = ArrayList()
        // Starts with group records only; once profiles arrive it either gains the renamed
        // one-to-one records or is replaced wholesale by listDB.
        var listFilterDB: MutableList<ChatDialogDb> = ArrayList()
        // Dialogs whose mType is anything other than 3, a null mType included.
        var listGroup: MutableList<DCChatDialogBModel> = ArrayList()
        // Dialogs with mType 3; these are the only ones whose name and photo are taken from
        // fetched profiles.
        var listOneToOne: MutableList<DCChatDialogBModel> = ArrayList()
        // Union of occupant ids over all dialogs of the page, with repeats collapsed by the set;
        // this is the id set sent to the public profile request.
        var listChatIds: Set<Int> = HashSet()
        // Same objects as in listGroup and listOneToOne together, kept in response order.
        var list: MutableList<DCChatDialogBModel> = ArrayList()
    }

    /**
     * Turns each stored Realm dialog into a view model; a row whose conversion throws is printed
     * and skipped, so one bad row does not stop the rest.
     */
    private fun getFromLocalDB(): MutableList<DCChatDialogBModel> {
        LogEx.e(TAG, "getFromLocalDB")
        val dialogs = arrayListOf<DCChatDialogBModel>()
        Handler(Looper.getMainLooper()).post {
            DCRealmController.getChatDialogs(SingleInstace.getInstace().realm)?.map {
                try {
                    dialogs.add(DCChatDialogBModel(it))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        return dialogs
    }

    /**
     * Parsing runs on the io scheduler and the result is observed on the main thread, which
     * matters because every branch below assigns mProgressState.value, and LiveData.setValue must
     * be called on the main thread.
     */
    private fun manipulateData(
        isRealmEntry: Boolean,
        skipIndex: Int,
        b: ArrayList<QBChatDialog>,
        listener: OnGlobalCallListener
    ) {
        Single.fromCallable {
            parseDialogData(b)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ReturnListModel> {
                override fun onSuccess(it: ReturnListModel) {
                    LogEx.e(TAG, "listChatIds size" + it.listChatIds.size)
                    LogEx.e(TAG, "listOneToOne size" + it.listOneToOne.size)
                    LogEx.e(TAG, "listFilterDB size" + it.listFilterDB.size)
                    // Appended before the profile request, so the listener gets this page's
                    // dialogs even if that request fails. The one-to-one objects here are the same
                    // ones getUpdatedDialog later renames, so the renames also show up in this
                    // list.
                    list.addAll(it.list)
                    getUsers(it.listOneToOne, it.listChatIds, object : DCNetworkRequest.IOnResponse {
                        override fun onException(t: Throwable?) {
                            // Here listFilterDB still holds only the group records from
                            // parseDialogData, so listDB, which holds every dialog of this page,
                            // is written instead.
                            if (isRealmEntry) {
                                doInsertDialogWork(it.listDB, skipIndex, b, listener)
                            } else {
                                mProgressState?.value = DCEnumAnnotation(3)
                                listener.onSuccess(list)
                            }
                        }

                        // A failed profile response is handled like an exception: the unrenamed
                        // listDB is written, or the accumulated list is returned.
                        override fun onFailed(
                            code: Int?,
                            message: String?,
                            data: Any?,
                            rawResponse: String?
                        ) {
                            if (isRealmEntry) {
                                doInsertDialogWork(it.listDB, skipIndex, b, listener)
                            } else {
                                mProgressState?.value = DCEnumAnnotation(3)
                                listener.onSuccess(list)
                            }
                        }

                        // data here is the List<ChatDialogDb> built by getUpdatedDialog, not the
                        // raw response.
                        override fun onSuccess(
                            code: Int?,
                            message: String?,
                            data: Any?,
                            rawResponse: String?
                        ) {
                            if (data != null) {
                                try {
                                    // Unchecked cast; if data is some other type, the catch below
                                    // falls back to listDB.
                                    val listUpdated = (data as MutableList<ChatDialogDb>)
                                    if (listUpdated.isNotEmpty()) {
                                        LogEx.e(TAG, "listUpdatedOneToOne size" + listUpdated.size)
                                        // Example: a page of 3 groups and 2 one-to-ones gives 3
                                        // group records already here, plus 2 renamed records, so 5
                                        // are written.
                                        it.listFilterDB.addAll(listUpdated)
                                    } else {
                                        // An empty list means the page had no one-to-one dialogs,
                                        // so listDB, which then holds just the groups, is written
                                        // instead.
                                        it.listFilterDB.clear()
                                        it.listFilterDB.addAll(it.listDB)
                                    }

                                } catch (ex: Throwable) {
                                    ex.printStackTrace()
                                    it.listFilterDB.clear()
                                    it.listFilterDB.addAll(it.listDB)
                                }
                            } else {
                                it.listFilterDB.clear()
                                it.listFilterDB.addAll(it.listDB)
                            }
                            // With isRealmEntry false nothing is written and no further page is
                            // requested; the listener gets what has accumulated so far.
                            if (isRealmEntry) {
                                doInsertDialogWork(it.listFilterDB, skipIndex, b, listener)
                            }else {
                                mProgressState?.value = DCEnumAnnotation(3)
                                listener.onSuccess(list)
                            }
                        }
                    })
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Runs after the page's profile step. Once Realm reports the insert done, it sets progress 3,
     * joins all group chats, and asks for the next page as a silent, Realm-writing call that skips
     * the DB check. Example with 250 dialogs: pages at skipIndex 0, 1 and 2 return 100, 100 and
     * 50. Then skipIndex 3 returns 0, and getQuickBloxDialogs ends the chain.
     */
    private fun doInsertDialogWork(
        listDB: MutableList<ChatDialogDb>,
        skipIndex: Int,
        dialogs: ArrayList<QBChatDialog>,
        listener: OnGlobalCallListener
    ) {
        DCRealmController.insertChatDialog(SingleInstace.getInstace().realm, listDB, object : DCRealmController.Notify {
            override fun notifyItem() {
                mProgressState?.value = DCEnumAnnotation(3)
                SingleInstace.getInstace().autoJoinAllGroups()
                // a non-empty page means there may be more dialogs: fetch the next page silently
                if (dialogs.isNotEmpty()) {
                    getDialogsFromQuickBlox(true, false, true, skipIndex + 1, listener)
                } else {
                    listener.onSuccess(list)
                }
            }
        })
    }

    /**
     * A dialog whose mDialogId is null is logged and dropped entirely, so its occupants are not
     * collected either. mType 3 marks a one-to-one; any other value, null included, is treated as
     * a group.
     */
    private fun parseDialogData(value: ArrayList<QBChatDialog>): ReturnListModel {
        val model = ReturnListModel()
        val list = ArrayList<ChatDialogDb>()
        val listChatIds = HashSet<Int>()
        value.map {
            val item = DCChatDialogBModel(it)
            if (null == item.mDialogId) {
                LogEx.e(TAG, "skipped dialog " + it.name)
            } else {
                model.list.add(item)
                if (item.mType == null || item.mType != 3) {
                    model.listGroup.add(item)
                    model.listFilterDB.add(item.getDBModel())
                } else {
                    model.listOneToOne.add(item)
                }
                // Occupants of group dialogs are included too, so their profiles are also fetched
                // and stored.
                listChatIds.addAll(item.mChatOccupantIds)
                list.add(item.getDBModel())
            }
        }
        model.listChatIds = listChatIds
        model.listDB = list
        return model
    }

    /**
     * An error sets progress 4 and forwards the exception, which ends paging at this page. An
     * empty page is the normal end of paging: it sets progress 4, hands over the accumulated list
     * and records pref_chat_list_loaded as true.
     */
    internal fun getQuickBloxDialogs(requestBuilder:QBRequestGetBuilder,isRealmEntry:Boolean,skipIndex:Int,listener: OnGlobalCallListener) {
        QBRestChatService.getChatDialogs(null, requestBuilder)
            .performAsync(object : QBEntityCallback<ArrayList<QBChatDialog>> {
                override fun onError(responseException: QBResponseException) {
                    mProgressState?.value = DCEnumAnnotation(4)
                    Log.e(TAG, "onError httpStatusCode" + responseException.httpStatusCode)
                    Log.e(TAG, "onError errors" + responseException.errors)
                    listener.onError(responseException)
                    Log.e(TAG, "onError: " + responseException.message)
                }

                override fun onSuccess(result: ArrayList<QBChatDialog>, params: Bundle) {
                    if (result.size == 0) {
                        mProgressState?.value = DCEnumAnnotation(4)
                        listener.onSuccess(list)
                        Log.e(TAG, "get list empty")
                        DCSharedPrefUtils.getInstance()
                            .savePreferencesForBoolean("pref_chat_list_loaded", true)
                        return
                    }
                    // total_entries is only logged; the paging stops on an empty page, not on this
                    // count.
                    val totalEntries = params.getInt("total_entries")
                    Log.e(TAG, "silentUpdate totalEntries: $totalEntries")
                    Log.e(TAG, "silentUpdate result.size: " + result.size)
                    Log.e(TAG, "silentUpdate onSuccess: " + result.toString())
                    manipulateData(isRealmEntry, skipIndex, result, listener)
                }
            })
    }

    /**
     * The defaults describe a first, visible, Realm-writing load starting at the first page.
     * doInsertDialogWork reuses this method for the following pages with isSilentCall true, so
     * progress 1 is not shown again.
     */
    fun getDialogsFromQuickBlox(
        isRealmEntry: Boolean = true, isToCheckFromDB: Boolean = false,
        isSilentCall: Boolean = false,
        skipIndex: Int = 0,
        listener: OnGlobalCallListener
    ) {
        Log.e(TAG, "getDialogsFromQuickBlox called")
        if (!isSilentCall) mProgressState?.value = DCEnumAnnotation(1)
        // When Realm already holds at least one dialog, the network is skipped and the listener
        // receives a bare Any() rather than the dialog list, so callers on this path must not
        // expect a list.
        if (isToCheckFromDB) {
            SingleInstace.getInstace().refreshRealmInstance()
            SingleInstace.getInstace().realm?.where(ChatDialogDb::class.java)?.count()!!.apply {
                if (this > 0) {
                    Log.e(TAG, "DB chat list is not empty $this")
                    if (!isSilentCall) mProgressState?.value = DCEnumAnnotation(3)
                    listener.onSuccess(Any())
                    return
                } else {
                    Log.e(TAG, "DB chat list is empty ")
                }
            }
        }
        // pages of 100 dialogs, newest first
        val requestBuilder = QBRequestGetBuilder()
        // Example: skipIndex 2 gives skip 200 and limit 100, so dialogs 201 to 300 of the
        // newest-first order.
        requestBuilder.setSkip(skipIndex * 100)
        requestBuilder.sortDesc("lastMessageDateSent")
        requestBuilder.setLimit(100)
        Log.e(TAG, "requestBuilder is ${requestBuilder} ")
        // Dialogs are requested whether chat sign-in succeeds or fails; both callbacks make the
        // same call.
        Handler(Looper.getMainLooper()).post {
            ChatHelper.getInstance()
                .signInChatUserOnly(object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        Log.e(TAG, "signInChatUserOnly onError called")
                        getQuickBloxDialogs(requestBuilder, isRealmEntry, skipIndex, listener)
                    }

                    override fun onSuccess(value: Any) {
                        Log.e(TAG, "signInChatUserOnly onSuccess called")
                        getQuickBloxDialogs(requestBuilder, isRealmEntry, skipIndex, listener)
                    }
                })
        }
    }

    /**
     * Returns one Realm record per input dialog, in input order. A dialog's recipientId is matched
     * against each profile's mChatId, and the first match wins because of the break. A match
     * copies the profile's name and photo into both the view model and its Realm record. No match,
     * or a recipientId that is null or not positive, keeps the dialog's own data. Example:
     * recipientId 42 with a profile whose mChatId is 42 takes that profile's name.
     */
    internal fun getUpdatedDialog(listDialog: List<DCChatDialogBModel>, listOnlyUsers: Set<DCAppUserBModel>): List<ChatDialogDb> {
        val list = arrayListOf<ChatDialogDb>()
        LogEx.e(TAG,"total one to one dialogs are "+listDialog.size)
        listDialog.map { itemOneToOne ->
            val chatId = itemOneToOne.recipientId
            if (chatId != null && chatId > 0) {
                var isItemAdded = false
                for (item in listOnlyUsers) {
                    val userChatId = item.mChatId
                    if (chatId != null && userChatId == chatId) {
                        isItemAdded = true
                        LogEx.e(
                            TAG,
                            "updateOneToOneDialogNameAndImage from " + itemOneToOne.mName + " to " + (if (item != null) item.mName else null)
                        )
                        if (item == null && DCValidation.isInputPurelyEmpty(null)) {
                            list.add(itemOneToOne.getDBModel())
                        } else {
                            // Changing the view model as well as the Realm record also updates the
                            // shared object already held in the repository's list.
                            itemOneToOne.mPhoto = if (item != null) item.mPhoto else null
                            itemOneToOne.mName = if (item != null) item.mName else null
                            val dbModel = itemOneToOne.getDBModel()
                            dbModel.setPhoto(if (item != null) item.mPhoto else null)
                            dbModel.setName(if (item != null) item.mName else null)
                            list.add(dbModel)
                        }
                        break
                    }
                }
                if (!isItemAdded) {
                    LogEx.e(TAG, "isItemAdded $isItemAdded")
                    list.add(itemOneToOne.getDBModel())
                }
            } else {
                list.add(itemOneToOne.getDBModel())
            }
        }
        return list
    }

    /**
     * Posts the occupant id set to the public profile endpoint with API version 4.3. Any failure,
     * including a parse failure of the reply, reaches the given listener's onFailed or
     * onException, never a silent drop.
     */
    fun getUsers(listDialog: List<DCChatDialogBModel>,chatIds:Set<Int>, listener: DCNetworkRequest.IOnResponse) {
        val map = DCNetworkRequestBuilder.publicProfile(chatIds)
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(2), ApplicationLifecycleManager.mActivity);
        dcNetworkBase.requestHeader.apiVersion = "4.3"
        dcNetworkBase.initializeService();
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase,RetrofitUrlPathUtil.PUBLIC_PROFILE, DCEnumAnnotation(2),map).callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
             override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code, message, data, rawResponse)
            }

            // Expects data to be a JSON string with a profiles array. A non-string value,
            // malformed JSON or a missing key throws, and the catch reports it through
            // onException.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val jsonObject = JSONObject(data as String)
                    val profiles = jsonObject.getJSONArray("profiles")
                    val list = arrayListOf<UserDb>()
                    // A LinkedHashSet keeps the profiles in response order, which sets which
                    // profile is found first in getUpdatedDialog.
                    val listOnlyUsers = LinkedHashSet<DCAppUserBModel>()
                    var i = 0
                    while (i < profiles.length()) {
                        val item = DCAppUserBModel(profiles.getJSONObject(i))
                        list.add(item.userDb)
                        listOnlyUsers.add(item)
                        i++
                    }
                    // Users are stored in Realm first; the dialogs are renamed only in the
                    // completion callback, so the user rows already exist when doInsertDialogWork
                    // writes the renamed dialogs.
                    DCRealmController.insertUser(SingleInstace.getInstace().realm, list, object : DCRealmController.Notify {
                        override fun notifyItem() {
                                // Renaming runs on the io scheduler and the result returns on the
                                // main thread, where the caller's callback updates LiveData.
                                Single.fromCallable {
                                    val model = getUpdatedDialog(listDialog, listOnlyUsers)

                                    return@fromCallable model
                                }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : SingleObserver<List<ChatDialogDb>> {
                                        override fun onSuccess(it: List<ChatDialogDb>) {
                                            // Code, message and raw response pass through
                                            // unchanged, but data is replaced by the renamed Realm
                                            // records.
                                            listener.onSuccess(code, message, it, rawResponse)
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onError(e: Throwable) {
                                        }
                                    })
                        }
                    })
                } catch (e: Exception) {
                    Log.e(TAG, "" + e.message)
                    listener.onException(e)
                }
            }
        })
    }
}
