/*
 * Abstract base view model for a chat message screen: it holds the screen's shared state, from
 * LiveData that views observe (user name, presence, profile image, list results, middle progress)
 * to plain flags and text fields. It declares abstract hooks that each concrete screen must
 * implement for data setup, lifecycle, typing, scrolling, attachments, permission and activity
 * results. A few private flags are reachable only through small methods that read, set or reset
 * them. The init block renames the inherited TAG once the base constructor has run.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import android.os.Handler
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.model.TheCard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.component.EditText
import io.realm.RealmResults
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCChatMessagePVM : DCToolBarPVM() {
    var trackId : String? = ""
    var uuid : String? = ""
    var topic : String? = ""
    private var connectionStatus:Int? = 0
    var bindingEditText: EditText? = null
    val listData = MutableLiveData<RealmResults<Any>>()
    var mAcceptRejectText: String? = ""
    var mListener:Any?= null
    var mUserName: MutableLiveData<String>? = MutableLiveData()
    var mChatId: Int? = 0
    /**
     * Starts at 1 and is only changed by resetConnectionStatus, which sets it to 0.
     */
    private var chatConnectionStatus: Int = 1
    var bModel: Any = Any()
    var mDialogType: Int? = 0
    var dcChatDialogDetailSheet: BottomSheetDialogFragment? = null
    var mTextMessage: String? = ""
    var permissionChkObj: Any = Any()
    val requiredPermissions = arrayOf<String>("")
    val listUploadingData = ArrayList<Any>()
    /** The media picked to send next; each pick replaces it. */
    private val selectedMediaList = ArrayList<Any>()
    /**
     * Hands out the backing list itself, so anything a caller adds or removes changes this view
     * model's selection.
     */
    fun getSelectedMediaList(): ArrayList<Any> = selectedMediaList

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this view
     * model.
     */
    val checkThreadHandler: Handler? = Handler()
    var checkThreadRunnable: Runnable? = null
        /**
         * The setter is private, so code outside this class can only clear the runnable, through
         * clearCheckThreadRunnable.
         */
        private set
    var mPresence: MutableLiveData<Int> = MutableLiveData()

    var unreadMessageCountOnBottom: Int? = 0
        /**
         * Private setter; other classes can only reset this count to 0, through
         * clearUnreadMessageCount.
         */
        private set
    var mProfileImage: MutableLiveData<String>? = MutableLiveData()
    var mUsers: MutableLiveData<String> = MutableLiveData()
    var mPlaceHolder: Int? = 0
    var textBlockMessage: String? = ""
    var textUnBlockButtonText: String? = ""
    val mMiddleProgress = MutableLiveData<DCEnumAnnotation>()
    /**
     * Returns the same LiveData instance as mMiddleProgress, not a copy.
     */
    fun getMiddleStateLiveData(): MutableLiveData<DCEnumAnnotation> = mMiddleProgress
    var isGalleryClicked = true
    var openGalleryType: Int? = -1
    var isBlocked = false
    var dailogId: String? = ""
    var isCallAllowed = true
    var isInfoClicked = false
    private var mIsInBackground: Boolean = false
    private var isBackPressed = false
    private var isApiCalled = false
    var topicType: Topic.TopicType? = null

    lateinit var viewTypingText: String
    lateinit var viewChatMessageHint: String
    lateinit var viewReportText: String
    lateinit var viewAcceptText: String
    var photo: TheCard.Photo? = null
    var mIsFreshUser = false
    var mIsUserScrolling = false

    init {
        // Runs after the DCToolBarPVM constructor, so this value replaces whatever TAG that
        // constructor set.
        TAG = "DCChatMessagePVM"
    }

    /**
     * Overrides cannot redeclare default values, so every implementation inherits isFreshUser =
     * false.
     */
    abstract fun initData(mData: Any, isFreshUser: Boolean = false, listener: Any)
    abstract fun getMiddleState(): MutableLiveData<DCEnumAnnotation>
    abstract fun getList(): MutableLiveData<RealmResults<Any>>
    abstract fun setImage(imageView: ImageView)
    abstract fun closeKeyboard()
    abstract fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    abstract fun uploadingWork()

    /**
     * Does nothing by default; a subclass must override it for the state to reach any observer.
     */
    open fun postMProgressState(state: DCEnumAnnotation) {
    }

    abstract fun sendMessage()
    abstract fun onPause()
    abstract fun onResume()

    abstract fun bindEditText(editText: EditText)

    abstract fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
    )

    abstract fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
    )

    /**
     * A call written as attachFile() binds to the no-argument overload declared below, because
     * Kotlin prefers the candidate that needs no default values; this version runs only when a
     * type is passed.
     */
    abstract fun attachFile(type: Int = -1)
    abstract fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    )

    abstract fun accessPermission(): Boolean
    abstract fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    )

    abstract fun reInitData(data: Any?)
    open fun postMiddleProgressState(state: DCEnumAnnotation) {}
    abstract fun unblockDialog()
    abstract fun goToBottomClicked()
    abstract fun updateGroupUsersList(user: List<Any?>?)
    abstract fun attachFile()
    abstract fun clearDataOnExit()

    fun isBackPressed(): Boolean {
        return isBackPressed
    }

    // Always marks the screen as back-pressed, whatever value is passed
    fun setBackPressed(backPressed: Boolean) {
        isBackPressed = true
    }

    fun resetConnectionStatus() {
        chatConnectionStatus = 0
    }

    fun clearCheckThreadRunnable() {
        checkThreadRunnable = null
    }

    fun markInBackground() {
        // No method here sets the flag back to false.
        mIsInBackground = true
    }

    fun clearUnreadMessageCount() {
        unreadMessageCountOnBottom = 0
    }


}
