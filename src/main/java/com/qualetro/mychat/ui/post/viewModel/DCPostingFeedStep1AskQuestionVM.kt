/*
 * Backs the first posting step of a poll feed: it keeps the typed question text and a list of poll
 * options, and copies both into the feed model. initData must run first: it stores the model and
 * the listener, seeds the option list and replays any existing content through typeContent.
 * typeContent writes the question's filled state into the shared pollHashMap under key -1, then
 * scans that map to switch the toolbar's next button and the speciality button. The option edits
 * push the list to mPollLiveData, and saveData writes content, kind, user type and options back
 * into the model.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation

class DCPostingFeedStep1AskQuestionVM : DCPostingFeedStep1AskQuestionPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    init {
        TAG = "DCPostingFeedStep1AskQuestionVM"
    }

    override fun typeContent(charSequence: CharSequence) {
        DCGlobalUtil.dismissPostingToolTip()
        mContent = charSequence.toString()
        // Whitespace-only text counts as empty, so "  " stores false under key -1.
        if (mContent != null && !mContent?.isBlank()!!) {
            SingleInstace.getInstace().pollHashMap.put(-1, true)
        } else {
            SingleInstace.getInstace().pollHashMap.put(-1, false)

        }
        // the next button is enabled once the first three entries are all filled
        var counting = 0
        // The scan follows the map's own order and stops at the first false entry or the third
        // true one; with fewer than three entries, all true, neither button is changed.
        for ((key, state) in SingleInstace.getInstace().pollHashMap) {
            if (state == false) {
                // The toolbar listener is looked up by the current postingActivityType.
                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
                (mListner as OnPostingFeedStep1Listner).specialityButtonState(false)
                break
            } else {
                counting=counting+1
                if (counting == 3) {
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                    (mListner as OnPostingFeedStep1Listner).specialityButtonState(true)
                    break
                }
            }
        }
        // Saving on every keystroke keeps the model's content in step with the input.
        saveData()

    }

    override fun addAnotherClick() {
        // A blank option is appended, and the same list is set again on the LiveData so observers
        // redraw.
        mPollArrayList?.add(DCPollBModel())
        mPollLiveData.value = mPollArrayList
        // feedId is null in the event when data is not a DCFeedBModel.
        sendAnalyticsAddMoreOptionClick(data as? DCFeedBModel)
    }

    private fun sendAnalyticsAddMoreOptionClick(feedModel: DCFeedBModel?) {
        val eventList = UtilityDispatcher.buildEventWithEntity(31, "CLICK", "FEED_POSTING")
        val properties = EventBuilderHelper.configureEventBuilder(feedModel?.feedId, eventList,
                "CLICK", "ADD_MORE_OPTION", "BUTTON")

        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(properties)
        val config = builder.debug(AnalyticsDebug(DCPostingFeedStep1AskQuestionVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * A call whose data is not a DCFeedBModel changes nothing; a listener that is not an
     * OnPostingFeedStep1Listner fails the cast.
     */
    override fun initData(data: Any?, listner: Any?) {
        if (isValidFeedModel(data)) {
            this.data = if (data is DCFeedBModel) data as DCFeedBModel? else null
            this.mListner = listner as OnPostingFeedStep1Listner
            // An existing non-empty pollList is reused as is; otherwise the options start from a
            // fresh list.
            mPollArrayList = if ((data is DCFeedBModel) && (data?.pollList != null && data?.pollList!!.size != 0))(data?.pollList as? ArrayList<Any>) else ArrayList<Any>()
            //  adding two item by default
            if (data !is DCFeedBModel || data?.pollList == null || data?.pollList!!.size == 0) {
                mPollArrayList?.add(DCPollBModel())
                mPollArrayList?.add(DCPollBModel())
            }
            mPollLiveData.value = mPollArrayList
            if (data is DCFeedBModel && data?.content!=null && !data?.content?.isBlank()!!) {
                // Replaying saved text sets key -1 and the button states; this works only because
                // mListner was set above.
                typeContent(data?.content.toString())
            }
        }
    }

    // model validation
    override fun isValidFeedModel(data: Any?): Boolean {
        return (data != null && (data is DCFeedBModel))
    }

    override fun removeItem(pos: Int) {
        if (mPollArrayList != null) {
            // A pos outside the list throws; the model is not saved here.
            mPollArrayList?.removeAt(pos)
            mPollLiveData.value = mPollArrayList!!
        }
    }

    override fun saveData() {
        try {
            // Cast failures are printed and swallowed, so a failed save leaves the model partly
            // updated.
            if (isValidFeedModel(data)) {
                (data as DCFeedBModel).content = mContent
                (data as DCFeedBModel).feedKind = "poll"
                (data as DCFeedBModel).userType = "user"
                (data as DCFeedBModel)?.pollList = mPollArrayList as MutableList<com.qualetro.mychat.ui.post.model.DCPollBModel>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun updateItem(pos: Int?, value: String?) {
        if (mPollArrayList != null && pos != null) {
            // The slot gets a new DCPollBModel carrying only the text; a null pos is ignored.
            val obj = DCPollBModel()
            obj.mText = value
            mPollArrayList?.set(pos, obj)
            saveData()
        }
    }

}
