/*
 * Wraps Realm reads and writes for cached CME courses, DocTalk items, webinars, feed drafts, feed
 * analytics, users, and chat dialogs and messages, all behind one singleton object. Most writers
 * open a synchronous executeTransaction on the Realm passed in. They look a row up by its key
 * field (lesson_id, id, identifier, localId, serverId or qid), change it and write it back with
 * insertOrUpdate. Readers either return live query results or copy rows into model objects. Feed
 * saving, draft status updates and user lists use executeTransactionAsync with success and error
 * callbacks. User lists that arrive while a transaction is open are queued in two shared maps and
 * started one at a time as each async insert finishes. Wiping the store closes and drops the
 * shared Realm instance and deletes its files.
 */
package com.qualetro.core.realm

import com.google.gson.Gson
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.model.ChatDialogDb
import com.qualetro.core.realm.model.ChatQB
import com.qualetro.core.realm.model.DcDocTalkDb
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.core.realm.model.UserDb
import com.qualetro.core.realm.model.WebinarDb
import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.core.realm.model.cme.CMEDb
import com.qualetro.listener.OnRealmWorkLIstnerWithData
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogDBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageDBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppChatUserBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.util.DCAppSupportUtils
import com.qualetro.util.SingleInstace
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.exceptions.RealmError
import io.realm.exceptions.RealmFileException
import java.io.File
import java.io.Serializable
import java.util.Random
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.utilities.DCSupportUtils

object DCRealmController {
    val TAG = DCRealmController::class.java.simpleName
    @Volatile
    private var pendingUserTasks  = HashMap<Int, List<UserDb>>();
    /**
     * Listeners queued next to pendingUserTasks. Keys come from each map's own size, so key k here
     * belongs to the list at key k there as long as both maps grow and shift together.
     */
    @Volatile
    private var pendingUserNotifyListener  = HashMap<Int, Notify>();
    /**
     * Result codes of isRealmReadyToUse: 1 when the shared Realm could be obtained, 2 when the
     * native library failed to link, 3 for every other failure.
     */
    public  val REALM_SUCCESS=1;
    public  val REALM_FAILURE_WITH_ALERT=2;
    public  val REALM_FAILURE_WITHOUT_ALERT=3;
    /**
     * Callback run after the chat dialog and message writers finish and after a queued or direct
     * async user insert succeeds.
     */
    interface Notify{
        fun notifyItem()
    }


    /**
     * Copies every course row with isDownload equal to 1 into a new list. Rows for which
     * cloneFromDB returns null are skipped, and a null realm yields an empty list rather than
     * null.
     */
    fun getCMEList(realm: Realm?):MutableList<DcCmeBModel>{
        var tmpList = mutableListOf<DcCmeBModel>()
        realm?.where(CMEDb::class.java)?.equalTo("isDownload",1)?.findAll()?.forEach {
            DcCmeBModel().cloneFromDB(it)?.let { model -> tmpList.add(model) }
        }
        return tmpList
    }
    /**
     * Same copy as getCMEList, but filtered on is_submit equal to 1, the flag
     * updateOfflineSubmitCME sets and clearOfflineSubmit resets to 0.
     */
    fun getSubmitedCMEList(realm: Realm?):MutableList<DcCmeBModel>{
        var tmpList = mutableListOf<DcCmeBModel>()
        realm?.where(CMEDb::class.java)?.equalTo("is_submit",1)?.findAll()?.forEach {
            DcCmeBModel().cloneFromDB(it)?.let { model -> tmpList.add(model) }
        }
        return tmpList
    }

    /**
     * Copies every DocTalk row without a filter or sort; a null realm gives an empty list.
     */
    fun getDockTalkList(realm: Realm?):MutableList<DcDocTalkBModel>{
        var tmpList = mutableListOf<DcDocTalkBModel>()
        realm?.where(DcDocTalkDb::class.java)?.findAll()?.forEach {
            tmpList.add(DcDocTalkBModel().cloneFromDB(it))
        }
        return tmpList
    }

    /**
     * Empties every table in one transaction, then closes and drops the shared Realm instance and
     * asks RealmManager for a fresh one. Failures in the close step are only printed, so the new
     * instance is still requested.
     */
    fun deleteAll(realm: Realm?) {
        realm?.executeTransaction { realm.deleteAll() }
        try {
            SingleInstace.getInstace().closeRealmNew()
            SingleInstace.getInstace().deleteRealmInstance()
        }catch (e:Throwable){
            e.printStackTrace()
        }
         RealmManager().getLocalNewInstance()
    }

    /**
     * Deletes at most one row, the first whose id matches; no match or a null realm leaves the
     * store unchanged.
     */
    fun removeDocTalk(realm: Realm?, id: Int?) {
        realm?.executeTransaction {
            val results = it.where(DcDocTalkDb::class.java).equalTo("id",id).findFirst()
            results?.deleteFromRealm()
        }
    }
    /**
     * Deletes the first course row whose lesson_id matches; the course's other data stays
     * untouched.
     */
    fun removeCME(realm: Realm?, lessonId: Int?) {
        realm?.executeTransaction {
            val results = it.where(CMEDb::class.java).equalTo("lesson_id",lessonId).findFirst()
            results?.deleteFromRealm()
        }
    }
    /**
     * Upserts a course keyed by lesson_id, matched against the model's courseId. A new row is the
     * model's full db model. An existing row only takes jsonResponse, isDownload and is_submit
     * from it, so its other stored fields, such as videoPlayedTime, are kept.
     */
    fun insertCME(realm: Realm?, cmeObject: DcCmeBModel?) {
        realm?.executeTransaction {
            var courseModel = it.where(CMEDb::class.java).equalTo("lesson_id",cmeObject?.courseId).findFirst()
            if(courseModel==null){
                courseModel = cmeObject?.getDbModel()
            }else{
                courseModel.jsonResponse = cmeObject?.getDbModel()?.jsonResponse
                // The !! throws when cmeObject or its db model is null, and Realm then cancels the
                // transaction and rethrows, so no partial update is stored.
                courseModel.isDownload = cmeObject?.getDbModel()?.isDownload!!
                courseModel.is_submit = cmeObject?.getDbModel()?.is_submit!!
            }
            it.insertOrUpdate(courseModel)
            cmeObject?.courseName
            cmeObject?.remark
        }
    }

    /**
     * Sets isDownload to 1 on the course with this lesson_id; a missing row leaves the store
     * unchanged.
     */
    fun updateDowloadedCMEStatus(realm: Realm?, lessonId: Int?) {
        realm?.executeTransaction {
            val results = it.where(CMEDb::class.java).equalTo("lesson_id",lessonId).findFirst()
            results?.isDownload = 1
            results?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /**
     * Returns the live managed row rather than a copy, so it can only be used while that realm
     * stays open and on the thread that owns it.
     */
    fun getCME(realm: Realm?, lessonId: Int?): CMEDb? {
        var value: CMEDb? = null
        realm?.let {
            value= it.where(CMEDb::class.java)
                .equalTo("lesson_id",lessonId)
                .findFirst() }
        return value
    }

    /**
     * Replaces only the stored jsonResponse of an existing course with the model's; unlike
     * insertCME, it never creates a row.
     */
    fun updateBookmarkForDownloadedCME(realm: Realm?, cmeObject: DcCmeBModel?) {
        realm?.executeTransaction {
            val results = it.where(CMEDb::class.java).equalTo("lesson_id",cmeObject?.courseId).findFirst()
            results?.jsonResponse = cmeObject?.getDbModel()?.jsonResponse
            results?.let { it1 -> it.insertOrUpdate(it1)
                cmeObject?.courseName
            }
        }
    }

    /**
     * Sets isVideoWatched to 1 on the matching course; an unknown lessonId changes nothing.
     */
    fun updateWatchedDowloadedCME(realm: Realm?, lessonId: Int?) {
        realm?.executeTransaction {
            val results = it.where(CMEDb::class.java).equalTo("lesson_id",lessonId).findFirst()
            results?.isVideoWatched = 1
            results?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /**
     * Stores watchedDuration as the course's videoPlayedTime, written back in the same
     * transaction.
     */
    fun updateDurationForDowloadedCME(realm: Realm?, lessonId: Int?, watchedDuration: Long?) {
        realm?.executeTransaction {
            val results = it.where(CMEDb::class.java).equalTo("lesson_id",lessonId).findFirst()
            results?.videoPlayedTime = watchedDuration!!
            results?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /**
     * Upserts a webinar payload keyed by identifier. An existing row gets the new data, and a null
     * data throws there and cancels the transaction. Otherwise a new row is inserted with the
     * identifier and data, and null data is accepted.
     */
    fun setWebinarData(realm: Realm, identifier: Int, data: String?) {
        realm.executeTransaction {
            val results = it.where(WebinarDb::class.java).equalTo("identifier",identifier).findFirst()
            if(results!=null) {
                results.data = data!!
                it.insertOrUpdate(results)
            }else{
                val webinarNew = WebinarDb()
                webinarNew.data=data
                webinarNew.identifier = identifier
                it.insert(webinarNew)
            }
        }
    }

    /**
     * Returns the live row for the identifier, or null when none is stored.
     */
    fun getWebinarDataByID(realm: Realm, identifier: Int): WebinarDb? {
        return realm.where(WebinarDb::class.java).equalTo("identifier",identifier).findFirst()
    }

    /**
     * Runs runInsertDocktalk inside one synchronous transaction; a null realm does nothing.
     */
    fun insertDocktalk(realm: Realm?, docTalkObject: DcDocTalkBModel?) {
        realm?.executeTransaction { runInsertDocktalk(docTalkObject, it) }
    }

    /** The body of insertDocktalk's transaction: adds the talk, or refreshes the stored one's JSON and title. */
    @JvmStatic
    fun runInsertDocktalk(docTalkObject: DcDocTalkBModel?, it: Realm) {
            var talkModel = it.where(DcDocTalkDb::class.java).equalTo("id",docTalkObject?.id)
                .findFirst()
            // isPlaying is cleared on the model before dbModel is read, so a newly stored talk
            // starts out not playing.
            if(talkModel==null){
                docTalkObject?.isPlaying=false
                talkModel=docTalkObject?.dbModel
            }else{
                talkModel.jsonResponse = docTalkObject?.dbModel?.jsonResponse
                // For an existing row, title!! throws when the incoming model or its db model is
                // null, which cancels the transaction.
                talkModel.title = docTalkObject?.dbModel?.title!!
            }
            it.insertOrUpdate(talkModel)
            docTalkObject?.title
    }

    /**
     * Marks a course as submitted offline. A new row comes from getDbModel(true); an existing row
     * takes that model's jsonResponse and has is_submit forced to 1.
     */
    fun updateOfflineSubmitCME(
        realm: Realm?,
        cmeObject: DcCmeBModel?
    ) {
        realm?.executeTransaction {
            var courseModel = it.where(CMEDb::class.java).equalTo("lesson_id",cmeObject?.courseId).findFirst()
            if(courseModel==null){
                //new
                courseModel = cmeObject?.getDbModel(true)
            }else{
                //update
                courseModel.jsonResponse = cmeObject?.getDbModel(true)?.jsonResponse
                courseModel.is_submit=1
            }
            it.insertOrUpdate(courseModel)
            cmeObject?.courseName
        }
    }

    /**
     * Upserts one analytics record exactly as given, in its own synchronous transaction.
     */
    fun insertFeedAnalytics(
        realm: Realm,
        feedAnalytics: DCFeedAnalyticsModelDb
    ) {
        realm?.executeTransaction {
            it.insertOrUpdate(feedAnalytics)
        }
    }

    /**
     * Counts the records that are both closed (isThereEndTime) and flagged for retry. The whole
     * result set is fetched to read its size.
     */
    fun getFeedAnalyticSize( realm: Realm): Int? {
        return  realm?.where(DCFeedAnalyticsModelDb::class.java)?.equalTo("isThereEndTime",true)?.equalTo("retry",true)?.findAll()!!.size

    }

    /**
     * Closes the open analytics record for a product and scroll direction by running
     * runUpdateEndTimeForFeedAnalytics in one transaction. scrollType defaults to "vertical"; the
     * meta arguments default to null, which leaves their stored values alone.
     */
    fun updateEndTimeForFeedAnalytics(
        realm: Realm,
        endTime: Long,
        productType: Int?,
        productTypeId: Int?,
        scrollType: String="vertical",
        entityType: String?,
        entityCode: String?,
        dreMetaAlgo: String? = null,
        dreMetaType: String? = null,
        dreMetaRefKey: String? = null,
        analyticsExtraWidget: String? = null
    ) {
        realm?.executeTransaction {
          runUpdateEndTimeForFeedAnalytics(productType,productTypeId,scrollType,endTime,dreMetaAlgo,dreMetaType,dreMetaRefKey,analyticsExtraWidget,entityType,entityCode,it)
        }
    }

    /**
     * Stamps endTime on the first open record for productType, productTypeId and scrollType and
     * marks it closed. Each optional meta field is filled only when an argument is given and the
     * record has no value yet, so earlier values win. Example: stored dreMetaAlgo "a" with
     * argument "b" keeps "a"; stored null with argument "b" stores "b".
     */
    private fun runUpdateEndTimeForFeedAnalytics(
        productType: Int?,
        productTypeId: Int?,
        scrollType: String,
        endTime: Long,
        dreMetaAlgo: String?,
        dreMetaType: String?,
        dreMetaRefKey: String?,
        analyticsExtraWidget: String?,
        entityType: String?,
        entityCode: String?,
        realm: Realm
    ) {
       // Only records with isThereEndTime false match. After one is closed, a later call with the
       // same keys picks another open record or finds none and does nothing.
       val results = realm.where(DCFeedAnalyticsModelDb::class.java)
           .equalTo("isThereEndTime",false)
           .equalTo("productType",productType)
           .equalTo("productTypeId",productTypeId)
            .equalTo("scrollType",scrollType)
           .findFirst()
        results?.endTimestamp = endTime
        results?.isThereEndTime = true
        if(dreMetaAlgo!=null && results?.dreMetaAlgo ==null){
            results?.dreMetaAlgo = dreMetaAlgo
        }
        if(dreMetaType!=null && results?.dreMetaType ==null){
            results?.dreMetaType= dreMetaType
        }
        if(dreMetaRefKey!=null && results?.dreMetaRefKey ==null){
            results?.dreMetaRefKey= dreMetaRefKey
        }
        if(analyticsExtraWidget!=null && results?.analyticsExtraWidget ==null){
            results?.analyticsExtraWidget= analyticsExtraWidget
        }
        if(entityType!=null && results?.entityType ==null){
            results?.entityType= entityType
        }
        if(entityCode!=null && results?.entityCode ==null){
            results?.entityCode= entityCode
        }
        results?.let { it1 -> realm.insertOrUpdate(it1) }
    }

    /**
     * Builds a key from epoch seconds followed by a random number from 1000 to 9999, parsed as
     * Long. Example: seconds 1234567890 and random 4321 give 12345678904321. Any exception returns
     * 0.
     */
    fun getNextkeyForAnalytics(): Long {
        try {
            val rand = Random().nextInt(9000) + 1000
            // String concatenation keeps the random part as the last four digits; numeric addition
            // would blend it into the seconds.
            return  (""+System.currentTimeMillis().div(1000) + rand).toLong()
        } catch (e: Exception) {
            return 0L;
        }
    }

    /**
     * Saves a feed draft asynchronously on the shared Realm. runSaveFeed writes on a background
     * Realm and records the draft's localId. Then runSaveFeedSuccess passes that id to the
     * listener, or runSaveFeedError passes the failure.
     */
    fun saveFeed(
        postingObj: DCFeedBModel,
        onRealmListner: OnRealmWorkLIstnerWithData?
    ) {
        // The IntRef carries the localId out of the background transaction to the success
        // callback; it stays 0 until runSaveFeed sets it.
        var id =Ref.IntRef()
        postingObj.localId
        SingleInstace.getInstace().realm.executeTransactionAsync({runSaveFeed(postingObj,id,it)},{runSaveFeedSuccess(id,onRealmListner)},{ runSaveFeedError(onRealmListner,it)})
        RealmController.commitInput(SingleInstace.getInstace().realm)
    }

    /**
     * Forwards the async failure to the listener, if there is one; a null listener drops it.
     */
    @JvmStatic
    fun runSaveFeedError(
        it: OnRealmWorkLIstnerWithData?,
        error: Throwable
    ) {
        it?.onError(error)
    }

    @JvmStatic
    private fun runSaveFeedSuccess(id: Ref.IntRef, it: OnRealmWorkLIstnerWithData?) {
        it?.onSuccess(id.element)
    }

    /**
     * Looks the draft up by postingObj.localId. On a miss it creates a row with a fresh localId
     * from RealmController.getNextKey, stamps dateOfCreation and writes the id back into
     * postingObj. On a hit it reuses the row's id. Both paths copy title, content, kind, status,
     * update time and repost ids, and serialize postingObj into feedJson.
     */
    @JvmStatic
    private fun runSaveFeed(postingObj: DCFeedBModel, lastId: Ref.IntRef, realm: Realm) {
        val results = realm.where(DCFeedDb::class.java).equalTo("localId",postingObj.localId).findFirst()
        // shouldSave starts false and becomes true only for a new row. An existing row is managed,
        // so the assignments below already persist inside the transaction without insertOrUpdate.
        var shouldSave = 0==1
        var myObj = results
        if(myObj==null){
            myObj = DCFeedDb()
            postingObj.dateOfCreation = System.currentTimeMillis()
            myObj.localId = RealmController.getNextKey(realm,DCFeedDb::class.java,"localId")
            postingObj.localId = myObj.localId
            lastId.element = myObj.localId
            shouldSave = 1==1
        }else{
            lastId.element = myObj.localId
        }

        // dateOfUpdation is set on the model before it is copied and serialized, so the column and
        // feedJson hold the same time.
        postingObj.dateOfUpdation = System.currentTimeMillis()
        val id =postingObj.localId
        val status = postingObj.apiStatus
        // feedId is copied only when set, so a null never overwrites a server id already stored.
        if (postingObj.feedId != null) {
            myObj.feedId = postingObj.feedId!!
        }
        myObj.title = postingObj.title
        myObj.content = postingObj.content
        myObj.feedKind = postingObj.feedKind
        myObj.apiStatus = postingObj.apiStatus
        myObj.dateOfUpdation = postingObj.dateOfUpdation
        var repost =  postingObj.repost
        // Without a repost, both repost product fields are stored as 0.
        myObj.repostProductType = repost?.productType ?: 0
        myObj.repostProductId = repost?.productId ?: 0
        val gson = Gson()
        // the repost content is left out of the stored JSON and restored afterwards
        var repostContent = postingObj.repostContent
        postingObj.repostContent = null
        myObj.feedJson = gson.toJson(postingObj)
        postingObj.repostContent = repostContent
        if (shouldSave)
            realm.insertOrUpdate(myObj)
    }

    /**
     * Moves every draft with apiStatus 1 to apiStatus 2 with feedProgress 100 in a background
     * transaction. Exceptions from starting it are caught and discarded.
     */
    fun updateDraftStatus() {
        try {
            SingleInstace.getInstace().realm.executeTransactionAsync { runUpdateDraftStatus(it) }
        }catch (e:Exception){
            e.message
        }
    }

    @JvmStatic
    private fun runUpdateDraftStatus(realm: Realm) {
        try {
            var tmpList = DCRealmController.getPendingDrafts(realm)
            if (tmpList != null && tmpList!!.size > 0) {
                for (hb in 0..(tmpList!!.size -1))
                {
                    tmpList?.get(hb)?.let {
                        val i= it?.apiStatus
                        it?.feedProgress=100
                        it?.apiStatus=2
                    }

                }
            }
        }catch (e:Exception){
            e.message
        }
    }

    /**
     * Every draft whose apiStatus is not 1, newest update first.
     */
    fun getDrafts(realm: Realm): RealmResults<DCFeedDb>? {
        return realm?.where(DCFeedDb::class.java)?.notEqualTo("apiStatus",1)?.sort("dateOfUpdation",Sort.DESCENDING)?.findAll()
    }

    /**
     * Drafts with apiStatus 1, newest update first; runUpdateDraftStatus uses this to find the
     * rows it changes.
     */
    fun getPendingDrafts(realm: Realm): RealmResults<DCFeedDb>? {
        return realm?.where(DCFeedDb::class.java)?.equalTo("apiStatus",1)!!.sort("dateOfUpdation",Sort.DESCENDING)?.findAll()
    }

    /**
     * Drafts with apiStatus 2 or 1, newest update first. getLatestFailedOrPendingFeedId uses the
     * same filter but orders by localId.
     */
    fun getFailedAndPendingDrafts(realm: Realm): RealmResults<DCFeedDb>? {
        return realm.where(DCFeedDb::class.java)
            .equalTo("apiStatus",2)
            ?.or()
            ?.equalTo("apiStatus",1)
            ?.sort("dateOfUpdation",Sort.DESCENDING)
            ?.findAll()
    }

    /**
     * Returns the single draft with the highest localId among apiStatus 1 or 2, or null if there
     * is none.
     */
    fun getLatestFailedOrPendingFeedId(realm: Realm): DCFeedDb? {
        return realm.where(DCFeedDb::class.java)
            .equalTo("apiStatus",2)
            ?.or()
            ?.equalTo("apiStatus",1)
            ?.sort("localId",Sort.DESCENDING)
            ?.findFirst()
    }

    /**
     * Returns one draft with apiStatus 1 with no sort applied, or null if there is none.
     */
    fun getLatestFeedForPosting(realm: Realm): DCFeedDb? {
        return realm.where(DCFeedDb::class.java)
            .equalTo("apiStatus",1)
            ?.findFirst()
    }



    /**
     * All drafts with exactly this apiStatus, unsorted.
     */
    fun getFeedListByType(realm: Realm,type:Int): RealmResults<DCFeedDb> {
        return realm.where(DCFeedDb::class.java).equalTo("apiStatus",type).findAll()
    }

    /**
     * Counts every draft row regardless of status.
     */
    fun getFeedSize(realm: Realm): Int {
       return  realm.where(DCFeedDb::class.java).findAll().size
    }

    /**
     * Sets apiStatus on the draft with this localId in a synchronous transaction; an unknown id
     * changes nothing.
     */
    fun updateFeed(
        realm: Realm,
        id: Int,
        status: Int
    ) {
        realm?.executeTransaction { it -> run {
            runUpdateFeedStatus(realm,id,status,it)
        } }
    }


    @JvmStatic
    private fun runUpdateFeedStatus(realm: Realm, id: Int, status: Int, it: Realm) {
        var results = realm.where(DCFeedDb::class.java).equalTo("localId",id).findFirst()
        if(results!=null) {
            results?.apiStatus = status
            results?.let { it1 -> realm.insertOrUpdate(it1)
            }
        }
    }

    /**
     * Same as the two-argument updateFeed, but also stores tempId on the matching draft.
     */
    fun updateFeed(
        realm: Realm,
        id: Int,
        status: Int,
        tempId: Long
    ) {
        realm?.executeTransaction { it -> run {
           runUpdateFeedWithTempId(realm,id,status,tempId,it)
        } }
    }

    @JvmStatic
    private fun runUpdateFeedWithTempId(realm: Realm, id: Int, status: Int, tempId: Long, it: Realm) {
        var results = realm.where(DCFeedDb::class.java).equalTo("localId",id).findFirst()
        if(results!=null) {
            results?.apiStatus = status
            results?.tempId=tempId
            results?.let { it1 -> realm.insertOrUpdate(it1)}
        }
    }

    /**
     * Returns one more than the largest id of the given model class. It returns 0 when the table
     * is empty, when modelClass is not a RealmObject class, or when the query fails. Example:
     * stored ids 3 and 7 give 8.
     */
    fun getNextKey(realm: Realm, modelClass: Any): Int {
        try {
            val hasId : Boolean
            val max  = realm.where(modelClass as Class<out RealmObject>).max("id")
            hasId = max != null
            if (hasId) {
                var newId : Int = max?.toInt()!!
                newId = newId.plus(1)
                return newId
            }
            return 0
        } catch (e: Throwable) {
            return 0;
        }
    }

    /**
     * Upserts one user in its own synchronous transaction.
     */
    fun insertUser(realm: Realm, user: UserDb) {
        realm.executeTransaction { insertUserDb(user,it) }
    }
    /**
     * Writes within the caller's transaction and opens none itself, so it must run inside one.
     */
    fun insertUserDb(data: UserDb, realm: Realm) {
        realm.insertOrUpdate(data)
    }

    /**
     * Has an empty body; checkIsCourseDownload calls it after its transaction.
     */
    private fun commitInput(realmLocal: Realm) {
    }

    /**
     * Upserts a list of users on a background thread, then starts the next queued list and calls
     * notify. If realm is already in a transaction, the list and listener are queued instead.
     * notify must then be non-null, since the !! throws otherwise.
     */
    fun insertUser(realm: Realm, list: List<UserDb>,notify:Notify? = null) {
        // while a transaction is running the work is queued for later
        if(realm.isInTransaction){
            // New entries take key size. For example, with keys 0 and 1 queued the next entry goes
            // to 2, which keeps arrival order.
            val totalTask = pendingUserNotifyListener.size
            pendingUserNotifyListener.put(totalTask,notify!!)
            pendingUserTasks.put(pendingUserTasks.size,list)
            return
        }
        realm.executeTransactionAsync({
                insertUserList(it, list) },{   runInsertUserNotify(realm,notify)}
            ,{ runInsertUserError(realm,notify,it)})
    }
    private fun insertUserList(realm: Realm,data: List<UserDb>?) {
        data?.forEach {   insertUserDb(it,realm)}
    }

    /**
     * After a failed insert, prints the error and starts the oldest queued list, if any. That list
     * uses its own queued listener when one exists, else this call's notify. This call's notify
     * itself is not invoked.
     */
    @JvmStatic
    private fun runInsertUserError(realm: Realm, notify: Notify?, it: Throwable) {
        it.printStackTrace()
        if (pendingUserTasks.size != 0) {
            if (pendingUserTasks.size >= 1) {
                if (pendingUserNotifyListener.size != 0) {
                    val tmpList = pendingUserTasks[0]
                    val notify2 = pendingUserNotifyListener[0]!!
                    shiftPendingUserTasks()
                    insertUser(realm, tmpList!!, notify2)
                } else {
                    val tmpList = pendingUserTasks[0]
                    shiftPendingUserTasks()
                    insertUser(realm, tmpList!!, notify!!)
                }
            }
        }
    }

    /**
     * After a successful insert, starts the oldest queued list the same way runInsertUserError
     * does, then calls this call's notify. One queued list starts per finished insert: with two
     * queued, the first completion starts one and its completion starts the other.
     */
    @JvmStatic
    private fun runInsertUserNotify(realm: Realm, notify: Notify?) {
        if(pendingUserTasks.size!=0){
            if(pendingUserTasks.size>=1){
             if(pendingUserNotifyListener.size!=0){
                 val tmpList = pendingUserTasks.get(0)
                 val notify2 = pendingUserNotifyListener.get(0)!!
                 shiftPendingUserTasks()
                 insertUser(realm,tmpList!!,notify2)
             }else{
                 val tmpList = pendingUserTasks.get(0)
                 shiftPendingUserTasks()
                 insertUser(realm,tmpList!!,notify!!)
             }
            }
        }
        notify?.notifyItem()
    }

    /**
     * Drops key 0 and shifts every other key down by one, so keys 0, 1, 2 become 0, 1. Building
     * new maps replaces each shared reference in a single assignment.
     */
    private fun shiftPendingUserTasks() {
        pendingUserTasks = HashMap(pendingUserTasks.filterKeys { it != 0 }.mapKeys { it.key - 1 })
        pendingUserNotifyListener = HashMap(pendingUserNotifyListener.filterKeys { it != 0 }.mapKeys { it.key - 1 })
    }

    /**
     * Builds one chat user per stored user, holding only its serverId parsed as Int. A row whose
     * serverId is null or not numeric throws; the error is printed and the row is skipped.
     */
    fun getAppChatUsers(realm : Realm): MutableList<DCAppChatUserBModel> {
       var userList = realm.where(UserDb::class.java).findAll()
        var tmpList = mutableListOf<DCAppChatUserBModel>()
        userList?.forEach {
            var tmp = it
            var mUser = DCAppChatUserBModel()
            try{
                mUser.mChatId = tmp?.getServerId()?.toInt()!!
                tmpList?.add(mUser)
            }catch (e:Throwable){
                e.printStackTrace()
            }
        }
        return tmpList
    }

    /**
     * serverId is stored as text, so chatId is matched through toString. Any exception is printed
     * and null is returned.
     */
    fun getUser(realm: Realm, chatId: Int?): DCAppUserBModel? {
        try {
            val myObj = realm.where(UserDb::class.java).equalTo("serverId", chatId?.toString()).findFirst()
            if (myObj != null) {
                return DCAppUserBModel(myObj)
            }
        } catch (r:Throwable) {
            r.printStackTrace()
            r.message
        }
        return null
    }

    /**
     * Loads users whose serverId is among chatIds and sets the suspended-group and edit flags on
     * each model. Result order follows the query, not chatIds. On an exception, the models added
     * so far are returned.
     */
    fun getUser(realm: Realm, chatIds: List<Int>,isForSuspendedGroup : Boolean? = false,mIsAllowToEdit : Boolean = true): MutableList<DCAppUserBModel>{
        var tmp = mutableListOf<DCAppUserBModel>()
        try {
            // Holds the ids as strings in chatIds order, for the in query on the text serverId
            // field.
            var stArray = arrayOfNulls<String>(chatIds.size)
            for (x1 in 0 until stArray.size) {
                val hb = x1 - 0
                var x=chatIds?.get(hb).toString()
                val hb2 = x1 - 0
                stArray[hb2] = x
            }
            val myObj = realm.where(UserDb::class.java).`in`("serverId", stArray)?.findAll()
            if (myObj != null) {
                for (hb in myObj!!){
                    var model = DCAppUserBModel(hb)
                    model.isSuspendedGroupUser=isForSuspendedGroup
                    model.mIsAllowToEdit=mIsAllowToEdit
                    tmp.add(model)
                }
                return tmp
            }
        } catch (r:Throwable) {
            r.message
        }
        return tmp
    }

    /*
     * Chat store. A message row (ChatQB) keeps its status in "read": 0 sent, 1 failed, 2 delivered,
     * 3 seen, 4 pending; its serialized model in chatData. A dialog row (ChatDialogDb) is keyed by
     * its QuickBlox id (qid).
     */

    /** Stores the dialog; a new row (id 0) takes the stored row's id or the next free one. */
    fun insertChatDialog(realm: Realm?, dialog: ChatDialogDb, notify: Notify? = null) {
        insertChatDialog(realm, listOf(dialog), notify)
    }

    /**
     * Upserts the dialogs in one synchronous transaction, then calls notify after it commits;
     * notify is called even when realm is null.
     */
    fun insertChatDialog(realm: Realm?, list: List<ChatDialogDb>, notify: Notify? = null) {
        realm?.executeTransaction { runInsertChatDialog(list, it) }
        notify?.notifyItem()
    }

    /**
     * Within one transaction, getNextKey sees rows inserted earlier in this loop. Example: with
     * max id 4 and two dialogs of id 0 whose qids are unknown, they get 5 and 6.
     */
    private fun runInsertChatDialog(list: List<ChatDialogDb>, it: Realm) {
        list.forEach { dialog ->
            if (dialog.getId() == 0) {
                val stored = it.where(ChatDialogDb::class.java).equalTo("qid", dialog.getQid()).findFirst()
                dialog.setId(stored?.getId() ?: getNextKey(it, ChatDialogDb::class.java))
            }
            it.insertOrUpdate(dialog)
        }
    }

    /** Writes the group fields (name, photo, occupants, type) of the server dialog into its row. */
    fun updateGroupDialog(realm: Realm?, model: DCChatDialogBModel) {
        realm?.executeTransaction {
            val stored = it.where(ChatDialogDb::class.java).equalTo("qid", model.mDialogId).findFirst()
            // An unknown qid falls back to inserting the model's full db form, which gets an id
            // the same way insertChatDialog assigns one.
            if (stored == null) {
                runInsertChatDialog(listOf(model.getDBModel()), it)
            } else {
                stored.setName(model.mName)
                stored.setPhoto(model.mPhoto)
                // Occupant ids are stored as one comma-joined string, for example [5, 9] becomes
                // "5,9".
                stored.setOccupants_ids(model.mChatOccupantIds.joinToString(","))
                stored.setType(model.mType)
                it.insertOrUpdate(stored)
            }
        }
    }

    /**
     * Wraps the stored dialog with this qid; a null realm or unknown qid returns null.
     */
    fun getDialogById(realm: Realm?, dialogId: String?): DCChatDialogBModel? {
        val stored = realm?.where(ChatDialogDb::class.java)?.equalTo("qid", dialogId)?.findFirst() ?: return null
        return DCChatDialogBModel(stored)
    }

    /**
     * Stores the model's total message count on the dialog row with the same qid; an unknown qid
     * changes nothing.
     */
    fun insertChatDialogTotalMessageCount(realm: Realm?, dialog: DCChatDialogDBModel) {
        realm?.executeTransaction {
            val stored = it.where(ChatDialogDb::class.java).equalTo("qid", dialog.mDialogId).findFirst()
            stored?.setTotal_message_count(dialog.mTotalMessageCount)
            stored?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    fun insertChatMessage(realm: Realm?, message: ChatQB, notify: Notify? = null) {
        insertChatMessage(realm, listOf(message), notify)
    }

    /**
     * Upserts the messages exactly as given in one transaction, then calls notify, even when realm
     * is null.
     */
    fun insertChatMessage(realm: Realm?, list: List<ChatQB>, notify: Notify? = null) {
        realm?.executeTransaction { it.insertOrUpdate(list) }
        notify?.notifyItem()
    }

    /** The message of this dialog with this id, or null. */
    fun getChatMessages(realm: Realm?, dialogId: String?, messageId: String?): ChatQB? {
        return realm?.where(ChatQB::class.java)?.equalTo("chat_dialog_id", dialogId)?.equalTo("serverId", messageId)?.findFirst()
    }

    /**
     * Matches serverId across all dialogs and returns the first hit, or null.
     */
    fun getChatMessageViaId(realm: Realm?, messageId: String?): ChatQB? {
        return realm?.where(ChatQB::class.java)?.equalTo("serverId", messageId)?.findFirst()
    }

    /** The newest message of the dialog, or null. */
    fun getLastChatMessage(realm: Realm?, dialogId: String?): ChatQB? {
        return getLatestChatMessages(realm, dialogId)?.firstOrNull()
    }

    /** The messages of the dialog, newest first. */
    fun getLatestChatMessages(realm: Realm?, dialogId: String?): RealmResults<ChatQB>? {
        return realm?.where(ChatQB::class.java)?.equalTo("chat_dialog_id", dialogId)?.sort("date_sent", Sort.DESCENDING)?.findAll()
    }

    /** The pending messages (status 4), oldest first, as the send queue takes them. */
    fun getPendingMessages(realm: Realm?): MutableList<DCChatMessageBModel> {
        val tmpList = mutableListOf<DCChatMessageBModel>()
        realm?.where(ChatQB::class.java)?.equalTo("read", 4)?.sort("date_sent", Sort.ASCENDING)?.findAll()?.forEach {
            tmpList.add(DCChatMessageBModel(it))
        }
        return tmpList
    }

    /**
     * The three status setters differ only in the code passed: 0 here, 1 for failed, 4 for
     * pending.
     */
    fun updateChatMessageToSuccess(realm: Realm?, messageId: String, model: DCChatMessageDBModel) {
        updateChatMessageStatus(realm, messageId, 0, model)
    }

    fun updateChatMessageToFailed(realm: Realm?, messageId: String, model: DCChatMessageDBModel) {
        updateChatMessageStatus(realm, messageId, 1, model)
    }

    fun updateChatMessageToPending(realm: Realm?, messageId: String, model: DCChatMessageDBModel) {
        updateChatMessageStatus(realm, messageId, 4, model)
    }

    /**
     * Writes the status and the serialized model onto the message row together, so chatData and
     * read stay consistent after one commit.
     */
    private fun updateChatMessageStatus(realm: Realm?, messageId: String, status: Int, model: Serializable) {
        updateStoredMessage(realm, messageId) {
            it.setRead(status)
            it.setChatData(DCSupportUtils.objectToByteArray(model))
        }
    }

    /** Changes the stored message with this server id, if there is one, in one write transaction. */
    private fun updateStoredMessage(realm: Realm?, messageId: String?, change: (ChatQB) -> Unit) {
        realm?.executeTransaction {
            // On a miss, returning from the lambda ends it normally, so the transaction commits
            // with no changes instead of failing.
            val stored = it.where(ChatQB::class.java).equalTo("serverId", messageId).findFirst() ?: return@executeTransaction
            change(stored)
            it.insertOrUpdate(stored)
        }
    }

    /** Marks the message seen (status 3) and adds this user to its read ids. */
    fun updateReadStatusToSeen(realm: Realm?, messageId: String) {
        updateStoredMessage(realm, messageId) {
            val readIds = DCAppSupportUtils.convertStringToIntList(it.getRead_ids())
            // The current user's id is added only once, so repeated seen events leave read_ids
            // unchanged.
            if (!readIds.contains(DCGlobalDataHolder.myChatId)) readIds.add(DCGlobalDataHolder.myChatId)
            it.setRead_ids(DCAppSupportUtils.convertIntListToString(readIds))
            it.setRead(3)
        }
    }

    /** Every message still pending (status 4) becomes failed (1). */
    fun updateReadStatusToFailed(realm: Realm?) {
        realm?.executeTransaction {
            // Changes the managed rows in place inside one transaction; no insertOrUpdate is
            // needed for them to persist.
            it.where(ChatQB::class.java).equalTo("read", 4).findAll().forEach { it1 -> it1.setRead(1) }
        }
    }

    /**
     * All dialog rows as a live, unsorted result, or null for a null realm.
     */
    fun getChatDialogs(realm: Realm?): RealmResults<ChatDialogDb>? {
        return realm?.where(ChatDialogDb::class.java)?.findAll()
    }

    /** The private dialog (type 3) whose occupants hold this chat id, or null. */
    fun getDialogByRecipientId(realm: Realm?, chatId: Int?): DCChatDialogBModel? {
        realm?.where(ChatDialogDb::class.java)?.equalTo("type", 3)?.findAll()?.forEach {
            // Filtering on occupants happens in Kotlin, so every private dialog's occupant text is
            // parsed until the first match.
            if (DCAppSupportUtils.convertStringToIntList(it.getOccupants_ids()).contains(chatId)) return DCChatDialogBModel(it)
        }
        return null
    }

    /** The private dialogs (type 3). */
    fun getOneToOneChatDialogs(realm: Realm?): List<DCChatDialogBModel> {
        // Wraps each private dialog in a model; a null realm gives an empty list.
        return realm?.where(ChatDialogDb::class.java)?.equalTo("type", 3)?.findAll()?.map { DCChatDialogBModel(it) } ?: emptyList()
    }

    /**
     * Stores the exit status on the dialog with this qid; an unknown id changes nothing.
     */
    fun updateDialogExitStatus(realm: Realm?, dialogId: String?, status: Int) {
        realm?.executeTransaction {
            val stored = it.where(ChatDialogDb::class.java).equalTo("qid", dialogId).findFirst()
            stored?.setDialogExited(status)
            stored?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /**
     * Stores the mute flag, which may be null, on the dialog with this qid.
     */
    fun updateChatDialogMuteFlag(realm: Realm?, dialogId: String?, muteFlag: Int?) {
        realm?.executeTransaction {
            val stored = it.where(ChatDialogDb::class.java).equalTo("qid", dialogId).findFirst()
            stored?.setMute(muteFlag)
            stored?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /** Writes the dialog's last message and unread count into its row. */
    fun updateChatDialogLastMessage(realm: Realm?, dialog: DCChatDialogDBModel) {
        // Copies five last-message fields and the unread count onto the stored row. When
        // mLastMessage is null, each of the five last-message setters receives null.
        realm?.executeTransaction {
            val stored = it.where(ChatDialogDb::class.java).equalTo("qid", dialog.mDialogId).findFirst()
            stored?.let { it1 ->
                it1.setLast_message(dialog.mLastMessage?.mLastMessage)
                it1.setLast_message_date_sent(dialog.mLastMessage?.mLastMessageTime?.toInt())
                it1.setLast_message_user_id(dialog.mLastMessage?.mLastMessageUserId)
                it1.setLast_message_status(dialog.mLastMessage?.mLastMessageStatus)
                it1.setLast_message_id(dialog.mLastMessage?.mLastMessageId)
                it1.setUnread_messages_count(dialog.mUnreadMessagesCount)
                it.insertOrUpdate(it1)
            }
        }
    }

    /** Writes the serialized dialog model into its row's dialog data. */
    fun updateChatDialogByteData(realm: Realm?, dialog: DCChatDialogDBModel) {
        realm?.executeTransaction {
            val stored = it.where(ChatDialogDb::class.java).equalTo("qid", dialog.mDialogId).findFirst()
            stored?.setDialogData(DCSupportUtils.objectToByteArray(dialog))
            stored?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /** The number of the dialog's date separator rows (type "5", sender "1": the rows getDBModelForTime writes). */
    fun getChatMessageTimeCount(realm: Realm?, dialogId: String?): Int {
        // count() runs in the database and its Long result is narrowed to Int; a null realm gives
        // 0.
        return realm?.where(ChatQB::class.java)?.equalTo("chat_dialog_id", dialogId)?.equalTo("messageType", "5")?.equalTo("sender_id", "1")?.count()?.toInt() ?: 0
    }

    /** The failed messages (status 1) of the dialog, oldest first. */
    fun getFailedMessages(realm: Realm?, dialogId: String?): ArrayList<DCChatMessageBModel> {
        val tmpList = arrayListOf<DCChatMessageBModel>()
        realm?.where(ChatQB::class.java)?.equalTo("chat_dialog_id", dialogId)?.equalTo("read", 1)?.sort("date_sent", Sort.ASCENDING)?.findAll()?.forEach {
            tmpList.add(DCChatMessageBModel(it))
        }
        return tmpList
    }

    /**
     * Deletes every message of the dialog but leaves the dialog row itself.
     */
    fun deleteAllChatMessage(realm: Realm?, dialogId: String?) {
        realm?.executeTransaction {
            it.where(ChatQB::class.java).equalTo("chat_dialog_id", dialogId).findAll().deleteAllFromRealm()
        }
    }

    /** Stores the message's meta data (a case message's raw data, or "FAILED" when it could not be had) in extraMessage. */
    fun updateChatMessageMeta(realm: Realm?, messageId: String?, data: String?) {
        updateStoredMessage(realm, messageId) { it.setExtraMessage(data) }
    }

    /**
     * Records the attachment's local location and refreshes the serialized model in the same
     * transaction.
     */
    fun updateChatMessageAttachemntLocalUri(realm: Realm?, messageId: String, localUri: String?, model: DCChatMessageBModel) {
        updateStoredMessage(realm, messageId) {
            it.setAttachments_local_uri(localUri)
            it.setChatData(DCSupportUtils.objectToByteArray(model))
        }
    }

    /**
     * Records the attachment's remote url and refreshes the serialized model in the same
     * transaction.
     */
    fun updateChatMessageAttachmentUrl(realm: Realm?, messageId: String, url: String?, model: DCChatMessageBModel) {
        updateStoredMessage(realm, messageId) {
            it.setAttachments_url(url)
            it.setChatData(DCSupportUtils.objectToByteArray(model))
        }
    }

    /**
     * Reports whether a course row exists for lesson_id. When one does, it writes expiry_date (the
     * text of expDate) and certificate into the row, in a synchronous transaction on the shared
     * Realm. The one-slot array lets the lambda hand the flag back. A found row with a null
     * expDate or certificate throws and cancels the write.
     */
    fun checkIsCourseDownload(lesson_id: Int?,expDate:Long?,certificate:Int?): Boolean? {
        var tmpList =    arrayOf<Boolean?>(false)
        var realmLocal = SingleInstace.getInstace().realm
        realmLocal.executeTransaction { runCheckIsCourseDownload(lesson_id,tmpList,expDate,certificate,it)}
        commitInput(realmLocal!!)
        return tmpList[0]
    }

    @JvmStatic
    private fun runCheckIsCourseDownload(
        lessonId: Int?,
        isDowmload: Array<Boolean?>,
        expDate: Long?,
        certificate: Int?,
        it: Realm
    ) {
        // getCME returns the managed row, so the assignments below persist without insertOrUpdate.
        val myObj = getCME(it, lessonId)
        if (myObj != null) {
            isDowmload[0] = true
            myObj.expiry_date =expDate!!.toString()
            myObj.certificate =certificate!!
        }
    }

    /**
     * True only when the row exists with isDownload 1; a missing row or null realm gives false.
     */
    fun checkIsCourseResousceDownload(realm :Realm?, lesson_id: Int?): Boolean? {
            val myObj = realm?.where(CMEDb::class.java)?.equalTo("lesson_id",lesson_id)?.equalTo("isDownload", 1)?.findFirst()
            if (myObj != null) {
                return  true
            }
        return false
    }

    /**
     * Resets is_submit to 0, undoing updateOfflineSubmitCME for this lesson.
     */
    fun clearOfflineSubmit(realm: Realm?, lessonId: Int?) {
        realm?.executeTransaction {
            val results = it.where(CMEDb::class.java).equalTo("lesson_id",lessonId).findFirst()
            results?.is_submit = 0
            results?.let { it1 -> it.insertOrUpdate(it1) }
        }
    }

    /**
     * Returns the live draft row with this localId, or null.
     */
    fun getFeed(realm: Realm, id: Int): DCFeedDb? {
        return realm.where(DCFeedDb::class.java).equalTo("localId",id).findFirst()
    }

    /**
     * Same lookup as getUser by chat id: serverId matched as text, exceptions printed, null when
     * not found.
     */
    fun getUser2(realm: Realm, chatId: Int?): DCAppUserBModel? {
        try {
            val myObj = realm.where(UserDb::class.java).equalTo("serverId", chatId?.toString()).findFirst()
            if (myObj != null) {
                return DCAppUserBModel(myObj)
            }
        } catch (r:Throwable) {
            r.printStackTrace()
            r.message
        }
        return null
    }

    fun isOfflineSubmitedCME(realm: Realm?, lessonId: Int?): Boolean? {
        // A null realm or missing row compares null with 1 and yields false, so the result is
        // never null despite the nullable type.
        return realm?.where(CMEDb::class.java)?.equalTo("lesson_id",lessonId)?.findFirst()?.is_submit==1
    }

    /**
     * Tries to obtain the shared Realm and maps the outcome to a code. UnsatisfiedLinkError gives
     * REALM_FAILURE_WITH_ALERT; RealmFileException, RealmError and any other Throwable give
     * REALM_FAILURE_WITHOUT_ALERT.
     */
    fun isRealmReadyToUse(): Int {
        try {
            SingleInstace.getInstace().realm
            return REALM_SUCCESS
        } catch (e: UnsatisfiedLinkError) {
            e.message
            return REALM_FAILURE_WITH_ALERT
        } catch (e: RealmFileException) {
            e.message
            e.printStackTrace()
            return REALM_FAILURE_WITHOUT_ALERT
        } catch (e: RealmError) {
            e.message
            return REALM_FAILURE_WITHOUT_ALERT
        } catch (e: Throwable) {
            e.message
            return REALM_FAILURE_WITHOUT_ALERT
        }
    }

    /**
     * Deletes every course row in one transaction; Exceptions are caught and discarded.
     */
    fun removeAllCME(realm: Realm?) {
        try{
            realm?.executeTransaction { realm ->
                realm.where(CMEDb::class.java)?.findAll()?.deleteAllFromRealm() }
        }catch (e:Exception){
            e.message
        }
    }
    /**
     * Deletes the Realm file named by the realmFileName preference (default "app.realm"), its
     * .management and .lock companions and a realm-object-server entry. Then it recursively
     * deletes the whole files directory when it is not empty. Afterwards, even after a failure, it
     * closes and drops the shared instance and destroys the Realm configuration.
     */
    fun deleteRealmFiles(){
        try{
            val sb = StringBuilder()
            val path = sb.append(DocApplication.getContext().filesDir.toString()).append("/").toString()
            var realmName: String? = DCSharedPrefUtils.getInstance().getFromPreferencesWithDefaultValue("realmFileName", "app.realm")
            var stringBuilder = StringBuilder()
            // Example: realmName "app.realm" gives "app.realm.management" here and
            // "app.realm.lock" below.
            var managementName = stringBuilder.append(realmName).append(".management").toString()
            stringBuilder = StringBuilder()
            var realmFileName = stringBuilder.append(realmName).append("").toString()
            val lockFileName = StringBuilder().append(realmName).append(".lock").toString()

            passPathForDeletion(path + managementName)
            passPathForDeletion(path + "realm-object-server")
            passPathForDeletion(path + realmFileName)
            passPathForDeletion(path + lockFileName)

            val rootDir = DocApplication.getContext().filesDir
            // File.list returns null when the directory cannot be read; the resulting throw is
            // caught and printed below.
            if(rootDir.isDirectory() && rootDir.list().size != 0) {
                DCFileUtils.deleteRecursive(rootDir)
            }
        }catch (tp:Throwable){
            tp.printStackTrace()
        } finally {
            try {
                SingleInstace.getInstace().closeRealmNew()
                SingleInstace.getInstace().deleteRealmInstance()
            }catch (e:Throwable){
                e.printStackTrace()
            }
            DocApplication.destroyRealmConfiguration()
        }
    }

    /**
     * Deletes one file if it exists. The result of delete is ignored, and a directory that still
     * has contents is not removed.
     */
    fun passPathForDeletion(path: String) {
        val realmFile = File(path)
        if (realmFile.exists()) {
            realmFile.delete()
        }
    }





}
