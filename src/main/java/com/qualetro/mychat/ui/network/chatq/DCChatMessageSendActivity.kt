/*
 * Hosts a full-screen chat-message fragment inside one frame layout, after first checking whether
 * the user may open chats. The static opener may show a maintenance bottom sheet or reconnect the
 * chat core, then builds the launch intent. onCreate and onNewIntent both pass the intent to
 * updateScreenData, which runs the permission check; on success it registers the frame with
 * DCFragmentTransaction under key 9 and swaps in a DCChatMessageFragment. Activity results, back
 * presses, permission results and resumes are forwarded to the topmost DCFragment in that frame's
 * fragment manager, and the frame registration is removed on finish, destroy and final back press.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.network.chatsamvaad.ChatMaintenanceFragment
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.model.DCAppChatUserBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import java.io.Serializable
import src.dcapputils.model.DCModelFlow
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCChatMessageSendActivity : DCBaseActivity() {
    /**
     * Filled from the "isFresh" extra and handed to the fragment's initData; it keeps its previous
     * value when that cast throws.
     */
    var isFirstTimeFlag: Boolean? = false

    override fun finish() {
        super.finish()
        // Unregisters frame 9, so the next launch registers it again in updateScreenData before
        // adding a fragment.
        DCFragmentTransaction.removeParentFrame(9)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DCFragmentTransaction.getFragmentManager(9)?.fragments?.let {
            // Walks the fragments from last to first so only the topmost DCFragment gets the
            // result; entries of other types are skipped.
            var index = it.size - 1
            while (index >= 0) {
                if (it[index] is DCFragment) {
                    (it[index] as DCFragment).onActivityResult(requestCode, resultCode, data)
                    break
                }
                index--
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        DCFragmentTransaction.getFragmentManager(9)?.fragments?.let {
            var index = it.size - 1
            while (index >= 0) {
                if (it[index] is DCFragment) {
                    // A false return means the fragment handled the press itself, so nothing else
                    // happens.
                    if (!(it[index] as DCFragment).onBackPressed()) {
                        return
                    }
                    // While frame 9 still has back-stack entries, one level is popped instead of
                    // closing. With none left, the loop goes on to lower fragments, which are
                    // asked in turn.
                    if (DCFragmentTransaction.hasNoMoreBacks(9)
                            .not()
                    ) {
                        DCFragmentTransaction.popUpBackTo(9, 1)
                        return
                    }
                }
                index--
            }

        }
        // Reached when no fragment handled the press and no back entries remain, or when the frame
        // has no fragment manager; the frame is unregistered before the activity closes.
        DCFragmentTransaction.removeParentFrame(9)
        super.onBackPressed()
    }

    var binding: DcFragmentFullScreenActivityBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's frameLayout is later given to initParentFrameForActivity, so the binding
        // must exist before updateScreenData runs.
        binding =
            DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        KeyboardUtils.hideKeyboard(this)
        updateScreenData(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(9)
    }

    override fun onNewIntent(intent: Intent) {
        KeyboardUtils.hideKeyboard(this)
        // A reused activity instance re-runs the permission check and replaces the shown fragment
        // with one built from the new extras.
        updateScreenData(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go to analytics first, with two empty label arguments, before any
        // forwarding.
        AnalyticsUtil.sendAnalyticsForRequestPermission(
            this.applicationContext,
            "APP_PERMISSION_POPUP",
            "",
            "",
            permissions,
            grantResults
        )
        DCFragmentTransaction.getFragmentManager(9)?.let {
            it.fragments?.let {
                // The global permission listener, if set, gets a copy of the permissions array.
                // Then only the topmost DCFragment is notified, the same way as for activity
                // results.
                DCGlobalDataHolder.permissionListener?.onRequestPermissionsResult(
                    requestCode,
                    arrayOf(*permissions),
                    grantResults
                )
                var i = it.size - 1
                while (i >= 0) {
                    if (it[i] is DCFragment) {
                        (it[i] as DCFragment).onRequestPermissionsResult(
                            requestCode,
                            permissions,
                            grantResults
                        )
                        break
                    }
                    i--
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        DCFragmentTransaction.getFragmentManager(9)?.fragments?.let {
            var i = it.size - 1
            while (i >= 0) {
                if (it[i] is DCFragment) {
                    try {
                        // Before resuming the topmost DCFragment, the shared chat cache is filled
                        // in where empty: the context from the current activity, the fallback
                        // version name "4.7.3" and the SDK instance as event listener. If no chat
                        // config is stored, the method returns and the fragment's onResume is
                        // skipped. Exceptions are caught, so a failure only skips this resume.
                        if (cache.getApplicationContext() == null) {
                            cache.setApplicationContext(ApplicationLifecycleManager.mActivity.applicationContext)
                        }
                        if (cache.getSamvaadConfigInSharedPref() == null) return
                        if (cache.versionName == null) cache.versionName = "4.7.3"
                        if (cache.eventListener == null) cache.eventListener = DCSamvaadSDK.getInstance()

                        cache.setIsAppInBackground(DCGlobalDataHolder.isAppInBackground)
                        (it[i] as DCFragment).onResume()
                    } catch (e: Exception) {
                        e.message
                    }
                    break
                }
                i--
            }

        }
    }

    private fun updateScreenData(intent: Intent?) {
        // Resets the flag the opener set to true. On error the activity finishes. On success frame
        // 9 is registered only once, with the binding's frame layout and this activity's fragment
        // manager.
        isCalledFromOutside = false
        checkForReadOnlyFlow(object : OnGlobalCallListener {
            override fun onError(value: Any) {
                finish()
            }

            override fun onSuccess(value: Any) {
                if (DCFragmentTransaction.isParentInitalize(9).not()) {
                    DCFragmentTransaction.initParentFrameForActivity(
                        9,
                        DCModelFlow(
                            binding?.frameLayout!!,
                            supportFragmentManager
                        )
                    )
                }

                // Without a "bData" extra no fragment is shown. For "isFresh", a failed Boolean
                // cast is printed and the old flag value is kept.
                var data = intent?.getSerializableExtra("bData")
                if (data != null) {
                    try {
                        this@DCChatMessageSendActivity.isFirstTimeFlag = intent!!.getSerializableExtra("isFresh") as Boolean
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    val sourceScreen = intent?.getStringExtra("source_screen_name")
                    var fragmentSend: DCChatMessageFragment = DCChatMessageFragment()
                    fragmentSend.initData(data, isFirstTimeFlag, sourceScreen)
                    // replaceFragment puts the new fragment in frame 9, so a second intent
                    // replaces the chat shown before.
                    DCFlowOrganizer.replaceFragment(9, fragmentSend)
                }
            }
        })
    }

    private fun checkForReadOnlyFlow(listener: OnGlobalCallListener) {
        // The stored "user_permission" value decides the path: empty fails at once and "all"
        // succeeds at once. Any other value shows a loading dialog and fetches the profile detail
        // for the current custom id.
        var userPermissionString = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        if (DCValidation.isInputPurelyEmpty(userPermissionString)) {
            CallbackHelper.notifyError(listener)
            return
        }

        if (userPermissionString == "all") {
            CallbackRouter.notifySuccess(listener)
        } else {
            var dialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
            val userId = DCGlobalDataHolder.myCustomId
            DCProfileRepo(MutableLiveData()).getProfileDetail(userId, object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    dialog?.dismiss()
                    listener.onError(Any())
                }

                override fun onSuccess(value: Any) {
                    // Read again after the profile request returns, so the check uses the value
                    // stored at that moment.
                    userPermissionString = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
                    if (DCValidation.isInputPurelyEmpty(userPermissionString)) {
                        dialog?.dismiss()
                        listener.onError(Any())
                        return
                    }
                    if (userPermissionString.equals("all")) {
                        dialog?.dismiss()
                        CallbackRouter.notifySuccess(listener)
                    } else {
                        // If the value is still not "all", an association submission with an empty
                        // list is sent. Each outcome dismisses the dialog and reports an error to
                        // the listener, so this path never opens the chat fragment. A failure
                        // toasts the server message; a success navigates to the association
                        // success screen with the response data.
                        DCAssociationRepository().processSubmition(ArrayList(), "0", "open_chat", null, object : DCNetworkRequest.IOnResponse {
                            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                dialog?.dismiss()
                                listener.onError(Any())
                                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                            }
                            override fun onException(throwable: Throwable?) {
                                dialog?.dismiss()
                                listener.onError(Any())
                            }
                            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                dialog?.dismiss()
                                listener.onError(Any())
                                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_select_association_success",  data)
                            }
                        })
                    }
                }
            },false,false)
        }
    }

    companion object {
        val TAG = "DCChatMessageSendActivity"
        /**
         * Set to true by the opener before launching and cleared in updateScreenData.
         */
        var isCalledFromOutside: Boolean = false
        /**
         * Lazily bound to the shared cache instance that onResume fills in.
         */
        private val cache: DCSamvaadCache by lazy { DCSamvaadCache.instance }

        /**
         * Static entry point that builds and starts the launch intent. The extras that
         * updateScreenData reads back are "bData", "isFresh" and "source_screen_name".
         */
        fun openDCChatMessageSendActivity(
            mContext: Context,
            data: Any?,
            isFresh: Boolean = false,
            deepLinkText: String? = "",
            sourceScreenName: String? = null
        ) {
            //CHECK FOR MAINTENANCE
            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_samvaad_maintenance") &&
                DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "all") {
                // When the maintenance preference is true and the user has "all" permission, a
                // maintenance bottom sheet is shown instead and no activity starts.
                val chatMaintenanceFragment = ChatMaintenanceFragment()
                DCFlowOrganizer.openBottomSheet(chatMaintenanceFragment)
                return
            }
            if (DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "all") {
                // For "all" users, the chat core is asked to connect only when the cache already
                // holds a context, version name, app name and event listener, and its connection
                // is down.
                if (DCSamvaadCache.instance.getApplicationContext() != null && DCSamvaadCache.instance.versionName != null && DCSamvaadCache.instance.getAppName() != null && DCSamvaadCache.instance.eventListener != null && DCSamvaadCache.instance.getTinode().isConnected.not()) {
                    SamvaadCore.instance.connect(null)
                }
            }
            isCalledFromOutside = true
            val intent =
                Intent(mContext, DCChatMessageSendActivity::class.java)
            // A DCAppUserBModel is copied field by field into a DCAppChatUserBModel, with mUuid
            // going to uuid. Any other value is put in after a cast to Serializable.
            if (data != null && data is DCAppUserBModel) {
                var infoData = DCAppChatUserBModel()
                infoData.mName= data.mName
                infoData.mSpeciaityName= data.mSpeciaityName
                infoData.mPhoto= data.mPhoto
                infoData.mChatId= data.mChatId
                infoData.mCustomId= data.mCustomId
                infoData.trackId= data.trackId
                infoData.uuid= data.mUuid
                infoData.topic= data.topic
                intent.putExtra("bData", infoData)
            } else {
                intent.putExtra("bData", data as Serializable)
            }

            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("isFresh", isFresh)
            intent.putExtra("source_screen_name", sourceScreenName)
            DCFlowOrganizer.openActivity(intent)
        }
    }
}
