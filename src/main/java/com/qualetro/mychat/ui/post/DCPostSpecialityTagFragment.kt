/*
 * Shows a searchable, selectable list screen backed by DCPostTagSpeiclaityVM and reports choices
 * back to its host. The host must call registerCallBack, and optionally analyticsInfo, before the
 * view is created, because onCreateView passes list, type, communityDetail, isFromDraft and
 * analyticsInfo to the view model and the adapter. The view model drives the screen through
 * enableDisableListener and its state LiveData. Adapter clicks come back through listener, which
 * updates the view model and, for types other than 7, 8 and 33, calls callBackListener. onResume
 * and onPause log paired ENTRY and EXIT analytics events.
 */
package com.qualetro.mychat.ui.post

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostSpecialityTagFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.dialog.DCPostTagSpecialityListner
import com.qualetro.mychat.ui.dialog.DCPostTagSpeiclaityVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCPostSpecialityTagFragment : DCFragment() {
    lateinit var binding: DcPostSpecialityTagFragmentBinding
    lateinit var callBackListener: OnGlobalDataListener
    lateinit var mContext: Context
    lateinit var viewModule: DCDialogToolbarPVM
    var adapter: DCDialogAdapter? = null
    /**
     * Untyped payload from registerCallBack, handed to initData; the toggle event reads it as
     * DCFeedBModel only for feedId, which is null when it is some other type.
     */
    var list: Any = Any()
    /**
     * Stays -1 until registerCallBack sets it; the values 7, 8 and 33 switch on checkbox selection
     * and the case toggle, and 33 alone enables the community selection text.
     */
    var type: Int = -1
    /**
     * Dereferenced with !! in onBackPressed; the code only ever assigns true or false.
     */
    var isFirstTime: Boolean? = true
    /**
     * Set by analyticsExit and cleared by analyticsEntry, so onPause logs no second EXIT after one
     * has already been sent.
     */
    private var isExitEventTriggered = false
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    var communityDetail: Any = Any()
    var isFromDraft:Boolean = false
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var fromEditCommunity = false
    private var deepLink: String? = null
    private var isFromCommunity: Boolean? = false
    /**
     * Passed to the view model in initData; enableButton, disableButton and updateList change the
     * screen, and the other callbacks have no effect here.
     */
    var enableDisableListener: DCPostTagSpecialityListner = object : DCPostTagSpecialityListner {
        override fun onItemClickAndAdd(items: Any?, position: Int?, isSelected: Boolean?) {
        }

        override fun dismissDialog() {

        }

        override fun enableButton() {
            // Pushes the view model's selection to the adapter before changing the button, so the
            // row checkmarks match; selectedList!! throws if the view model has not set it yet.
            adapter?.updateSelectedList(viewModule.selectedList!!)
            binding.imgNext.updateMode(DCEnumAnnotation(7))
            // btnCommunityDone is toggled only on type 33 screens; imgNext changes mode on every
            // type.
            if (viewModule.type == 33) {
                binding.btnCommunityDone.setEnabledBg(true)
            }
        }

        override fun disableButton() {
            // Mirrors enableButton, switching imgNext to mode 9 instead of 7.
            binding.imgNext.updateMode(DCEnumAnnotation(9))
            if (viewModule.type == 33) {
                binding.btnCommunityDone.setEnabledBg(false)
            }

        }

        override fun searchBarAndIconVisiblity(searchbarVisoblity: Boolean, searchIconVisiblity: Boolean) {

        }

        override fun applyButtonClick(list: Any?) {
        }

        override fun enableBottomButton(isEnable: Boolean) {

        }

        override fun onItemAddFromAdapter(value: Any) {
        }

        override fun updateList(list: ArrayList<Any>?) {
            // Replaces the adapter data and then reapplies the selection, because the new rows
            // need their checked state; a null list throws.
            adapter?.updateList(list!!)
            adapter?.updateSelectedList(viewModule.selectedList!!)
            adapter?.notifyDataSetChanged()

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    // region Analytics Functions
    private fun analyticsEntry() {
        // Entity 47 marks a community flow and 31 marks every other flow, the same split
        // analyticsExit uses.
        val entityType = if (isFromCommunity == true) 47 else 31
        val currentScreen = (activity as? DCPostingFeed)?.currentScreen
        // Logs nothing unless the host DCPostingFeed reports "POST_TYPE" or the flow is from a
        // community; with any other host currentScreen is null, so only community flows pass.
        if (currentScreen != "POST_TYPE" && isFromCommunity != true) {
            return
        }
        // Missing analytics fields are sent as empty strings.
        val properties = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(
                 analyticsInfo?.analyticsScreenName ?: ""

            )
            .sourceScreenName(
               analyticsInfo?.sourceScreenName ?: ""
            )
            .entityType(entityType)
            .entityCode(analyticsInfo?.entityCode ?: "")

        val purple = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(
                    AnalyticsDebug(
                        DCPostSpecialityTagFragment::class.java.name

                    )
                )
                .build(), context

        )
        // Keeps the startTime returned by logEvent so analyticsExit can send it, and shares the
        // updated info with the host; if analyticsInfo is null it stays null.
        analyticsInfo = analyticsInfo?.copy(
            startTime = purple?.startTime,
        )
        (activity as? DCPostingFeed)?.analyticsExtraInfo = analyticsInfo
        isExitEventTriggered = false
    }

    private fun sendAnalyticsCaseToggleClick() {
        // Always uses entity 31, even in community flows.
        val eventConfig = UtilityDispatcher.buildEventWithEntity(31, "CLICK", "POST_TYPE")
        val properties = EventBuilderHelper.configureEventBuilder(
            (list as? DCFeedBModel)?.feedId, eventConfig,
            "CLICK",
            "POST_TYPE_TOGGLE",
            "TOGGLE"
        )

        val event=AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(
                AnalyticsDebug(
                    DCPostSpecialityTagFragment::class.java.name
                )
            )
            .build()
        // Logged against ApplicationLifecycleManager.mActivity, not this fragment's context.
        AnalyticsManagerPurple.logEvent(event, ApplicationLifecycleManager.mActivity)

    }

    fun analyticsExit() {
        val entityType = if (isFromCommunity == true) 47 else 31
        val currentScreen = (activity as? DCPostingFeed)?.currentScreen
            if (currentScreen != "POST_TYPE" && isFromCommunity != true) {
                return
            }
                // Clears sourceScreenName before the EXIT event; startTime is the one saved at
                // entry, or "" if none was recorded.
                analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
                UtilityDispatcher.buildEvent("EXIT")
                    .screenName(
                      analyticsInfo?.analyticsScreenName ?: ""
                    )
                    .entityType(entityType)
                    .entityCode( analyticsInfo?.entityCode ?: "")
                    .startTime( analyticsInfo?.startTime ?: "")
                    .let { eventBuilder ->
                        AnalyticsManagerPurple.logEvent(
                            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                .sendToServer(true)
                                .setPropertiesPurple(eventBuilder)
                                .debug(AnalyticsDebug(DCPostSpecialityTagFragment::class.java.name))
                                .build(),
                            context
                        )
                    }
                // Set only when the event was actually logged, so an early return leaves onPause
                // free to try again.
                isExitEventTriggered = true
            }
    /**
     * Must run before onCreateView, which passes analyticsInfo to the view model and the adapter;
     * fromEditCommunity later selects the toolbar key in onDestroy.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?, deepLink: String?,fromEditCommunity: Boolean = false,isFromCommunity:Boolean?=false){
        this.analyticsInfo = analyticsInfo
        this.deepLink = deepLink
        this.fromEditCommunity = fromEditCommunity
        this.isFromCommunity = isFromCommunity
    }
    // endregion

    override fun onBackPressed(): Boolean {
        // Whichever branch runs, the result is the view model's isBackPressAllowed; the first call
        // falls through and clears isFirstTime.
        if (!isFirstTime!! && !viewModule!!.isBackPressAllowed!!) {
            try {
                return viewModule!!.isBackPressAllowed!!
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
        isFirstTime = false
        return viewModule!!.isBackPressAllowed!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_post_speciality_tag_fragment, container, false /* attachToParent= */)
        // The instance is a DCPostTagSpeiclaityVM scoped to this fragment but is stored as its
        // parent type, so the cast below is needed to pass analyticsInfo.
        viewModule = ViewModelProvider(this).get(DCPostTagSpeiclaityVM::class.java)
        // These fields are set before initData runs.
        viewModule.communityDetail = communityDetail
        viewModule.isFromDraft = isFromDraft
        (viewModule as? DCPostTagSpeiclaityVM)?.analyticsInfo(analyticsInfo)
        viewModule!!.initData(enableDisableListener, list, type)
        binding.viewModel = viewModule
        binding.edtTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Every edit sends the whole current text to typeOnSearch, and a null Editable becomes
            // "".
            override fun afterTextChanged(editable: Editable?) {
                viewModule.typeOnSearch(editable?.toString() ?: "")
            }
        })
        binding.edtTxtSearch.setHint(DCLocale.instance.k183)
        binding.addSpecialities.text = DCLocale.instance.k1679
        binding.dcLocal= DCLocale.instance
        // A state of 3 from the view model calls onBackPressed; its return value is not used here.
        viewModule!!.getState().observe(viewLifecycleOwner, Observer { annotation ->
            if (annotation!!.state == 3) {
                onBackPressed()
            }
        })
        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.bottomStateLayout.registerViewModel(viewModule)
        // The adapter starts empty and gets rows later through updateList.
        adapter = DCDialogAdapter(requireContext(), ArrayList(), type, analyticsInfo)
        adapter?.registerItemClick(listener)
        binding.recyclerView.itemAnimator = null

        // setHasStableIds must be called before the adapter is attached to the RecyclerView, which
        // is why this block runs before the assignment below.
        if(viewModule.type == 7 || viewModule.type == 8 || viewModule.type == 33){
            binding.caseToggle.setOnClickListener{
                sendAnalyticsCaseToggleClick()
            }
            adapter?.setHasStableIds(true)
        }

        binding.recyclerView.adapter = adapter
        // The adapter's own state LiveData can trigger onBackPressed in the same way.
        adapter?.state?.observe(viewLifecycleOwner, Observer { annotation ->
            if (annotation!!.state == 3) {
                onBackPressed()
            }
        })
        // A second observer on the same state passes every value to bottomStateLayout, not just 3.
        viewModule!!.getState().observe(viewLifecycleOwner, Observer { annotation ->
            binding.bottomStateLayout.setViewState(annotation!!.state, viewModule, null, false, false)
        })
        // Shows a type 33 selection that already exists, such as one restored from a draft, as
        // soon as the view opens.
        if (type == 33 && viewModule.selectedList!= null) {
            communitySpecialitySelectionText(viewModule.selectedList!!.size)
            communitySpecialitySelected(viewModule.selectedList as MutableList<DCSpecialtyNewBModel>)
        }
        return binding.root
    }

    fun communitySpecialitySelected(selectedList: List<DCSpecialtyNewBModel>) {

    }

    internal var listener: OnDialogItemClickListener = object : OnDialogItemClickListener {
        override fun onItemClick(position: Int?, isSelected: Boolean?, items: Any?) {
            when(type){
                // Checkbox types go through the view model with "CHECKBOX" and refresh the count
                // text, without calling callBackListener.
                7,8,33 -> {viewModule.onItemSelected(position, isSelected, items, "CHECKBOX")
                    communitySpecialitySelectionText(viewModule.selectedList!!.size)}
                else-> {viewModule.onItemSelected(position, isSelected, items)
                    // Needs registerCallBack to have set callBackListener; items!! throws on null.
                    callBackListener.onResponse(items!!) }
            }


        }
    }

    fun saveDataOnViewModelSpeciality() {
        viewModule.saveDataForSpeciality()
    }

    override fun onPause() {
        super.onPause()
        // Skips the EXIT event when analyticsExit already logged one after the latest entry.
        if (!isExitEventTriggered) {
            analyticsExit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each resume and pause pair logs one ENTRY and at most one EXIT.
        analyticsEntry()
        // Only a DCCommunityActivity host gets its toolbar updated with the deep link.
        if(activity is DCCommunityActivity){
            (activity as? DCCommunityActivity)?.toolBarWork(deepLink)
        }
    }

    /**
     * Must be called before onCreateView; communityData defaults to a fresh Any() and draftStatus
     * to false.
     */
    fun registerCallBack(type: Int, list: Any, communityData: Any = Any(), callBackListener: OnGlobalDataListener, draftStatus: Boolean= false) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
        this.communityDetail = communityData
        this.isFromDraft = draftStatus
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the host's toolbar back to the edit or create key; with a host other than
        // DCCommunityActivity nothing happens.
        if (fromEditCommunity) {
            (activity as? DCCommunityActivity)?.toolBarWork("intent_community_edit")
        } else {
            (activity as? DCCommunityActivity)?.toolBarWork("intent_community_create")
        }
    }

    // region Community Specific Methods
    fun communitySpecialitySelectionText(selectedCount: Int){
        // Only type 33 screens are affected; for example a count of 3 shows "3/5 " followed by the
        // localized k144 text.
        if (type == 33) {
            if(selectedCount < 0){
                // A negative count turns off isCommunityType and leaves the text as it was.
                viewModule.isCommunityType=false
            }else{
                viewModule.isCommunityType=true
                binding.tvCommunitySpecialitySelected.text = "${selectedCount}/5 " + DCLocale.instance.k144
            }
            // Rebinding viewModel makes the layout pick up the new isCommunityType value.
            binding.viewModel = viewModule
        }
    }
    // endregion

    companion object {
        val TAG: String = "DCPostSpecialityTagFragment"
    }
}
