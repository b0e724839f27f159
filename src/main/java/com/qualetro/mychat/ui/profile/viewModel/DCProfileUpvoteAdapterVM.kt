/*
 * Drives one row of a list of users ranked by upvotes, and also the list's header row. `initData`
 * accepts either a user model or a header model. For a user, it derives rank, photo, name, primary
 * speciality, the upvote text, presence and the visibility of the chat, connect and connected
 * controls. Clicks open the user's profile, open a chat, or send a connection request. The
 * request's progress values go to `mProgressState`, which the list screen can swap in through
 * `registerParentPrgoressState`. On success, the listener given to `initData` is notified.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCProfileUpvoteAdapterPVM
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileUpvoteAdapterVM : DCProfileUpvoteAdapterPVM() {

    init {
        TAG = "DCProfileUpvoteAdapterVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState;
    }

    /** The row posts its connect-call states to the list screen's state. */
    override fun registerParentPrgoressState(mProgressState: MutableLiveData<DCEnumAnnotation>) {
        this.mProgressState = mProgressState
    }

    override fun initData(data: Any?, pos: Int, listner: Any?) {
        // `bModel` is stored first because `getPrimarySpeciality` and every click handler read it.
        // A listener that is not an `OnGlobalDataListener` leaves `mListner` unchanged.
        bModel = data
        if(listner is OnGlobalDataListener){
            mListner = listner
        }

        TAG
        data.toString()
        if (data is DCAppUserBModel) {
            val dataModel = data
            var cusId = dataModel.mCustomId
            // On the user's own row, the chat, connect and connected controls are all hidden.
            isMyProfile = cusId.equals(DCGlobalDataHolder.myCustomId)

            rankNumber = dataModel.rank
            mPhoto = dataModel.mPhoto
            mName = dataModel.mName
            speciality = getPrimarySpeciality();
            // A null or blank speciality hides the speciality field.
            isShowSpeciality = !(speciality== null || speciality!!.isBlank())
            var upvotes = dataModel.upvoteCount
            // The upvote text joins the count, a space and a locale label, for example "12 "
            // followed by `k1202`.
            numberOfUpvotes = upvotes + " " + DCLocale.instance.k1202

            // Chat needs statuses 1 or 9 and connect needs 0 or 8, so the two buttons never show
            // together. Status 1 with chat allowed shows both the chat button and the connected
            // icon.
            isShowChatButton =
                !isMyProfile && dataModel.mChatAllowed == 1 && (dataModel.mConnectionStatus == 1 || dataModel.mConnectionStatus == 9)
            isShowConnectButton =
                !isMyProfile && dataModel.isConnectEnable == 1 && (dataModel.mConnectionStatus == 0 || dataModel.mConnectionStatus == 8)
            isShowConnectedIcon = !isMyProfile && dataModel.mConnectionStatus == 1

            chatButtonText = DCLocale.instance.k101
            connectButtonText = DCLocale.instance.k106

            mPresence = dataModel.getPresenceForVerfiedOrNot()

            // This value is kept for the view and is reread from the model after a successful
            // connect call.
            currentConnectionStatus = dataModel.mConnectionStatus!!
        } else if (data is DCHeaderModel) {
            // Header rows set only these two labels; the user fields keep their defaults.
            rankText = DCLocale.instance.k1213
            profileText = DCLocale.instance.k1214
        }
    }
    /**
     * Walks the speciality list to the first entry whose `mIsPrimary` is 1. It copies that entry's
     * name, id and logo into the model and returns the name, which may itself be null. For
     * example, [a(0), b(1)] stops at b and returns b's name. A non-user model, a null list, no
     * primary entry or any exception gives "".
     */
    override fun getPrimarySpeciality(): String? {
        try {
            if (bModel is DCAppUserBModel) {
                val data = bModel as DCAppUserBModel
                if (data.speciality != null) {
                    var delimeterBModel: DCSpecialtyNewBModel? = null
                    for (i in data.speciality!!.indices) {
                        delimeterBModel = data.speciality!![i]
                        if (delimeterBModel?.mIsPrimary != null && delimeterBModel?.mIsPrimary == 1) {
                            break
                        } else {
                            // This check is reached only by non-primary entries, so leaving the
                            // loop without returning always means the loop broke on a primary
                            // entry.
                            if (i == data.speciality!!.size - 1)
                                return ""
                        }
                    }
                    // an empty list leaves no primary speciality
                    if (delimeterBModel == null) {
                        return ""
                    }
                    // This writes into the shared model as a side effect, not only into the return
                    // value.
                    data.mSpeciaityName = delimeterBModel?.specialityName
                    data.mSpeciaityId = delimeterBModel?.specialityId
                    data.mSpecialityLogo = delimeterBModel?.logo
                    return data.mSpeciaityName
                }
            }
        } catch (e: Exception) {
            TAG
        }

        return ""
    }

    override fun itemClick() {
        val dataModel = bModel
        if (dataModel is DCAppUserBModel) {
            // Opens the "profile" screen with the user's custom id; header rows ignore the click.
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", dataModel.mCustomId)
        }
    }
    override fun chatButtonClick() {
        val dataModel = bModel
        if (dataModel is DCAppUserBModel) {
            // Chat permission is checked again at click time. Without it, a toast shows instead of
            // the chat screen opening.
            if (dataModel.mChatAllowed != null && dataModel.mChatAllowed == 1) {
                TAG
                DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, bModel)
            } else {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED)
            }
        }
    }
    override fun connectButtonClick() {
        val dataModel = bModel
        if (dataModel is DCAppUserBModel) {


            // The analytics call is wrapped in try, so a logging failure cannot stop the
            // connection request.
            try {
                val dcAnalyticsBModel = DcAnalyticsBModel()
                dcAnalyticsBModel.screenName = R.string.analytic_screen_my_stat
                dcAnalyticsBModel.eventName = R.string.analytic_event_connection_request_sent_click
                dcAnalyticsBModel.productType = GRProductType.CONNECTION.id
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Status 8 sends "edit" with 1; any other status sends "add" with 9. For example,
            // status 0 gives ("add", 9).
            var type = "add"
            var userStatus = 9
            if (dataModel.mConnectionStatus != null && dataModel.mConnectionStatus == 8) {
                type = "edit"
                userStatus = 1
            }
            // The state is set before the call; each callback below replaces it with its own
            // value.
            mProgressState.value = DCEnumAnnotation(1)
            dataModel.updateConnectionApi(userStatus, type, object : OnGlobalCallWithExceptionListner {
                override fun onError(value: Any) {
                    // The error value is cast to `Int`. If the helper says only to close the
                    // progress, the state becomes 3 and nothing else happens. Otherwise the state
                    // is 7 when online and 12 when offline.
                    var justCloseProgressBar = DCGlobalUtil.onlyCloseProgressbarNoActionPerform(value as Int)
                    if (justCloseProgressBar == true) {
                        CallbackHelper.setEnumValue(mProgressState, 3)
                        return;
                    }
                    val isConnectingToInternet = NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)
                    if (isConnectingToInternet) {
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 12)
                    }
                }

                override fun onException(value: Any) {
                    // Exceptions skip the close-only check and choose directly between 7 and 12
                    // based on connectivity.
                    val isConnectingToInternet = NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)
                    if (isConnectingToInternet) {
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 12)
                    }
                }

                override fun onSuccess(value: Any) {
                    mProgressState.value = DCEnumAnnotation(3)
                    // The status is read back from the model rather than taken from `userStatus`.
                    // The listener saved in `initData` then receives a new `Object`.
                    val dataModel = bModel as DCAppUserBModel
                    currentConnectionStatus = dataModel.mConnectionStatus!!
                    if (mListner is OnGlobalDataListener) {
                        (mListner as OnGlobalDataListener).onResponse(Object())
                    }
                }
            }, screenType = "");

        }
    }
}
