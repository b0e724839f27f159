/*
 * Runs a chatbot conversation screen: it inflates a data-bound layout, attaches a DCChatBotVM and
 * connects a RecyclerView adapter whose option clicks go to the view model's initiateOption. The
 * view model reports progress through an OnBotLoadedListener, whose callbacks post adapter updates
 * and scrolling to the main thread and toggle the input bar and send-button icon. analyticsInfo
 * and initData need to be called before the view is created, because updateScreenData hands data
 * to the view model and the analytics events read analyticsInfo. An ENTRY event is logged on each
 * resume and stores the returned start time, which the EXIT event logged on pause sends back.
 */
package com.qualetro.mychat.ui.chatbot

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatBotFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcChatBotPVM
import com.qualetro.mychat.ui.chatbot.adapter.DCChatBotMessageAdapter
import com.qualetro.mychat.ui.chatbot.listener.OnBotLoadedListener
import com.qualetro.mychat.ui.chatbot.listener.OnBotMessageListener
import com.qualetro.mychat.ui.chatbot.viewmodel.DCChatBotVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.WrapContentLinearLayoutManager
import src.dcapputils.uicomponent.DCFragment

class DCChatBotMessageFragment : DCFragment() {

    var binding: DcChatBotFragmentBinding?=null
    /**
     * Declared as the parent type DcChatBotPVM but assigned a DCChatBotVM in updateScreenData;
     * onDetach sets it to null, so every use goes through a safe call.
     */
    private var viewModel: DcChatBotPVM?=null
    /**
     * Payload from initData, passed unchanged to the view model's initData when the view is built.
     */
    var data: Any?=null
    val TAG = DCChatBotMessageFragment::class.java.simpleName
    var adapter: DCChatBotMessageAdapter?= null
    var mContext: Context? = null
    private val analytic = DcAnalyticsBModel()
    /**
     * Screen identity for both events; while it is null, events carry empty strings and entity
     * type 0, and copy calls on it do nothing.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /* --------------------------------------------------------- */
    // region ANALYTICS
    private  fun analyticsEntry() {
        // ENTRY carries screen, entity and source screen; each missing field falls back to "" or
        // 0.
        val eb = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName?: "")
            .entityType(analyticsInfo?.entityType?: 0)
            .entityCode(analyticsInfo?.entityCode?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val e = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eb)
            .debug(AnalyticsDebug(DCChatBotMessageFragment::class.java.name))
            .build()
        // The start time from logEvent is copied into analyticsInfo so that the next EXIT can send
        // it; a null result from logEvent leaves startTime null.
        val purple = AnalyticsManagerPurple.logEvent(e, context)
        analyticsInfo = analyticsInfo?.copy(
            startTime = purple?.startTime
        )
    }

    private fun analyticsExit() {
        // endTime is reset before the EXIT event is built, so no earlier value is carried over.
        analyticsInfo = analyticsInfo?.copy(
            endTime = null
        )
        // EXIT reuses the start time saved by the last ENTRY, so each pause event is paired with
        // the preceding resume; it sends no source screen.
        val eb = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName?: "")
            .entityType(analyticsInfo?.entityType?: 0)
            .startTime(analyticsInfo?.startTime?: "")
            .entityCode(analyticsInfo?.entityCode?: "")
        val e = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eb)
            .debug(AnalyticsDebug(DCChatBotMessageFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(e, context)
    }

    // endregion ANALYTICS
    /* --------------------------------------------------------- */

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) { this.analyticsInfo = analyticsInfo }

    /**
     * Only a call made before onViewCreated reaches the view model, since updateScreenData reads
     * data once.
     */
    fun initData(data: Any?) { this.data = data }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_chat_bot_fragment, container, false)
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // The view model's data is cleared while the reference is still held; only then is it
        // dropped.
        viewModel?.clearDataOnExit()
        viewModel = null
    }
    override fun onPause() {
        super.onPause()
        // EXIT is logged before the view model pauses; onStop calls viewModel.onPause again, so
        // one pause-then-stop sequence reaches it twice.
        analyticsExit()
        viewModel?.onPause()
    }
    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }
    override fun onStop() {
        super.onStop()
        viewModel?.onPause()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for building the layout manager in updateScreenData.
        mContext = activity!!
        updateScreenData()
    }
    private fun updateScreenData() {
        try {
            // Scoped to this fragment, so the provider returns the same instance for as long as
            // the fragment is not destroyed.
            viewModel = ViewModelProviders.of(this).get(DCChatBotVM::class.java)
            val linearLayoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // stackFromEnd anchors the list at its bottom, so short conversations sit at the
            // bottom like a chat rather than at the top.
            linearLayoutManager.stackFromEnd = true
            binding?.stateLayout?.registerViewModel(viewModel!!)
            binding?.recyclerView?.layoutManager = linearLayoutManager
            adapter = DCChatBotMessageAdapter()
            // A tapped option is forwarded with all its fields unchanged; the view model decides
            // the next node and whether the choice is shown on the sender side.
            adapter?.registerListener(object : OnBotMessageListener {
                override fun itemClicked(
                    nextNode: Int?,
                    previousNode: Int?,
                    optionValue: String?,
                    optionId: Int?,
                    optionLabel: String?,
                    isToAddOnSenderSide: Boolean,
                    optionResponseType: String?
                )
                {
                    viewModel?.initiateOption(nextNode, previousNode, optionValue, optionId, optionLabel, isToAddOnSenderSide, optionResponseType)
                }
            }
            )
            binding?.recyclerView?.adapter = adapter
            viewModel?.initData(
                data, object : OnBotLoadedListener {
                    override fun dataLoaded() {
                        // After the initial load the status circle and avatar are set up, then the
                        // adapter receives the view model's full list.
                        binding?.circleStatus?.initPaints(Gravity.CENTER)
                        binding?.profilePicture?.processDefaultDrawable(viewModel?.image ?: null, R.drawable.image_placeholder_v1_5_new)
                        adapter?.setData(viewModel?.listData)
                    }
                    override fun itemAdded(pos: Int, data: Any?) {
                        // The insert is posted first and the scroll 200 ms later, so the new row
                        // is laid out before scrolling; for pos 7 the adapter learns of row 7,
                        // then the list scrolls to it.
                        Handler(Looper.getMainLooper()).post { adapter?.updateInsertedPosition(pos) }
                        Handler(Looper.getMainLooper()).postDelayed({ binding?.recyclerView?.smoothScrollToPosition(pos) }, 200)
                    }
                    override fun itemChanged(pos: Int, data: Any?) {
                        // Only the row at pos is refreshed.
                        Handler(Looper.getMainLooper()).post { adapter?.updateSpecficPosition(pos) }
                    }
                    override fun listAdded(pos: Int, range: Int) {
                        // A block of range rows starting at pos is inserted, for example pos 3 and
                        // range 2 adds rows 3 and 4.
                        Handler(Looper.getMainLooper()).post { adapter?.insertSpecificPosition(pos, range) }
                    }
                    override fun showInputType(enable: Boolean) {
                        // true opens the keyboard on the message field and shows the bottom bar;
                        // false empties the field and hides the bar.
                        if (enable) {
                            KeyboardUtils.showKeyboardWithEditFocus(
                                binding?.messageEditText,
                                this@DCChatBotMessageFragment.activity
                            )
                            binding?.layoutBottom?.visibility = View.VISIBLE
                        } else {
                            binding?.messageEditText?.text?.clear()
                            binding?.messageEditText?.setText("")
                            binding?.layoutBottom?.visibility = View.GONE
                        }
                    }

                    override fun enableDisableSendButton(enable: Boolean?) {
                        // A null value leaves the current icon unchanged.
                        if (enable==true){
                            binding?.btnImageSend?.setImageResource(R.drawable.ic_comment_btn_enable_v1_5)
                        }else if(enable==false){
                            binding?.btnImageSend?.setImageResource(R.drawable.ic_comment_btn_disable_v1_5)
                        }
                    }

                },
            )
            binding?.viewModel = viewModel
            // Raw scroll events are forwarded so the view model can react to list movement.
            binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    viewModel?.onScrolled(recyclerView, dx, dy)
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    viewModel?.onScrollStateChanged(recyclerView, newState)
                }
            })
            // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed;
            // each state is applied to stateLayout together with the view model.
            viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation ->
                binding?.stateLayout?.setViewState(annotation!!.state, viewModel!!)
            })
        } catch (e: Exception) { e.printStackTrace() } }
}
