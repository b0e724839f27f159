/*
 * Runs the onboarding screen where the user picks a profession from a list or types an invite
 * code, and reports screen entry, exit and invite-code clicks to analytics. onCreateView creates
 * the view model, passes it the listener and data through initData, binds a RecyclerView adapter,
 * and copies the view model's LiveData (list, titles, view state) into the views. The view model
 * calls back through listener to toggle the invite section, show errors and enable the Next
 * button, and adapter row taps reach the view model through that same listener. analyticsUIInfo is
 * shared state: each ENTRY event stores a start time in it and each EXIT event reads that time
 * back. The host should call initData and initAnalyticsUIInfo before the view is created, or data
 * stays a plain Any() and events go out with empty screen names.
 */
package com.qualetro.mychat.ui.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.core.R
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcFragmentSelectProfession1Binding
import com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM
import com.qualetro.mychat.ui.onboarding.c.DCProfessionAdp
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingProfessionListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingProfessionVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnDataChangedLisener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCOnBoardingSelectProfessionFrag : DCFragment() {
    lateinit var list: List<Any>
    private var viewModel: DCOnBoardingProfessionPVM? = null
    private var adapter: DCProfessionAdp? = null
    lateinit var binding: DcFragmentSelectProfession1Binding
    lateinit var mContext: Context
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var screenName: Int = R.string.analytic_screen_onboarding_select_prof
    var eventName: Int = R.string.analytic_event_onboarding_select_profession_visit
    /**
     * Defaults to a new Any() rather than null, and is passed to the view model's initData both in
     * onCreateView and on every onResume.
     */
    var data: Any? = Any()
    var analytic: DcAnalyticsBModel= DcAnalyticsBModel()
    /**
     * Holds the keyboard-detection listener added the first time the invite field gains focus; a
     * non-null value blocks a second registration, and onDestroyView detaches and clears it.
     */
    private var inviteLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Runs on every global layout of the root view while the fragment is resumed, because onResume
     * adds it and onPause removes it; each run asks the scroll view to move toward its bottom.
     */
    val keyboarlistener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            scrollUpToMyWantedPosition()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the adapter built in onCreateView, which runs after onAttach, so this lateinit
        // is set by then.
        mContext = context
    }

    /**
     * Lets the view model handle the hardware back key first, then returns the mIsBackPressAllowed
     * flag as it stands after that call.
     */
    override fun onBackPressed(): Boolean {
        viewModel?.onBackPressFromHardKeys()
        return viewModel?.mIsBackPressAllowed!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE makes the window resize when the keyboard opens, which gives the global
        // layout listeners a layout pass to react to.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                com.qualetro.mychat.R.layout.dc_fragment_select_profession1, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment; the cast on the next
        // line relies on the stored instance being DCOnBoardingProfessionVM.
        viewModel = ViewModelProviders.of(this).get(DCOnBoardingProfessionVM::class.java)
        (viewModel as DCOnBoardingProfessionVM).initData(listener ,data)
        binding.viewModel = viewModel

        setUpToolbar()

        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter starts with whatever dataList holds now, which may be null; later values
        // come through the observer below, which swaps the list and redraws every row.
        adapter = DCProfessionAdp(mContext, viewModel?.dataList?.value)
        // Row taps come back through listener.onItemSelectedFromAdapter and go on to the view
        // model.
        adapter!!.registerItemClick(listener)
        binding.recyclerView.adapter = adapter
        binding.btnNext.text = viewModel?.tvSubmitCode
        viewModel?.dataList?.observe(viewLifecycleOwner, Observer { items ->
            adapter?.updateList(items)
            adapter?.notifyDataSetChanged()
        })
        viewModel?.mTextTitle?.observe(viewLifecycleOwner, Observer { title ->
            binding.prof.text = title!!
        })
        viewModel?.mTextIam?.observe(viewLifecycleOwner, Observer { text ->
            binding.iAm.text = text!!
        })
        // The layout's root must be a DcStateManagerConstraintLayout; each emitted view state is
        // applied there along with the view model.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { viewState ->
            val rootLayout = binding.root as DcStateManagerConstraintLayout
            rootLayout.setViewState(viewState!!.state, viewModel!!)
        })
        // Once the invite code field gains focus, report a click whenever the keyboard covers more than 15% of the screen
        binding.editTxtCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && inviteLayoutListener == null) {
                val activityRootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val r = Rect()
                    activityRootView.getWindowVisibleDisplayFrame(r)
                    val rootHeight = activityRootView.rootView.height
                    // On a 2000 px root whose visible frame ends at 1500, 500 > 300, so a click is
                    // reported; a frame ending at 1800 gives 200 and nothing is sent. The check
                    // runs on each layout pass while the keyboard is up, so one opening can report
                    // more than once.
                    if (rootHeight - r.bottom > rootHeight * 0.15) {
                        onEditTextClicked()
                    }
                }
                // Kept so later focus changes add no second listener and so onDestroyView can
                // remove this exact instance.
                inviteLayoutListener = layoutListener
                activityRootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }
        // The global holder keeps a single listener, and this fragment replaces whatever was
        // there. Non-blank strings fill the invite field and are stored in inviteCodeText. Blank
        // strings clear the field but leave the stored code unchanged. Non-string values are
        // ignored.
        DCGlobalDataHolder.dataChangeListener = (object : OnDataChangedLisener {
            override fun onDataChanged(data1: Any?) {
                if (data1 is String) {
                    if( !DCValidation.isInputPurelyEmpty(data1) ){
                        DCGlobalDataHolder.inviteCodeText = data1
                        binding.editTxtCode.setText(data1)
                    }else{
                        binding.editTxtCode.setText("")
                    }
                }
            }

        })
        return binding.root
    }

    /**
     * Clears the same global holder fields as onDestroyView (listener, stored invite code,
     * soft-keyboard listener); repeating it after onDestroyView only sets them to null again.
     */
    override fun onDestroy() {
        super.onDestroy()
        var gData2 = DCGlobalDataHolder
        gData2.dataChangeListener = null
        gData2.inviteCodeText = null
        gData2 = DCGlobalDataHolder
        gData2.setOnSoftKeyboardListener(null)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Looks up the same content view the focus handler attached to, since removal only works
        // on the tree the listener was added to.
        inviteLayoutListener?.let {
            activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        inviteLayoutListener = null
        var gData2 = DCGlobalDataHolder
        gData2.dataChangeListener = null
        gData2.inviteCodeText = null
        gData2 = DCGlobalDataHolder
        gData2.setOnSoftKeyboardListener(null)
    }

    /**
     * Mirrors onResume: the scroll listener added there is removed, the keyboard is hidden, and an
     * EXIT event is sent using the start time saved by the last ENTRY event.
     */
    override fun onPause() {
        binding.root.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboarlistener)

        hideSoftKeyboard(requireActivity())
        viewModel?.onPause()
        sendAnalyticsExitEvent()
        super.onPause()
    }

    private fun onEditTextClicked() {
        sendAnalyticsInviteCodeClick()
    }

    override fun onResume() {
        super.onResume()
        analyticsUIInfo = analyticsUIInfo?.copy(analyticsScreenName = "ONBOARDING_SELECT_PROFESSION")
        sendAnalyticsEntryEvent()
        // The source screen name is dropped right after the ENTRY event, so later events from this
        // screen do not carry it until the invite toggle sets it again.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        if( viewModel!=null)
            (viewModel as DCOnBoardingProfessionVM).initData(listener, data)
        binding.root.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboarlistener)


    }

    /**
     * Posts a scroll of 5000 px after 50 ms; smoothScrollBy stops at the end of the content, so
     * the large value just means scroll to the bottom. It returns postDelayed's result, which says
     * whether the runnable was queued.
     */
    private fun scrollUpToMyWantedPosition(): Boolean {
        val mainScrollLayout = binding.mainScrollLayout
        return mainScrollLayout.postDelayed({ mainScrollLayout.smoothScrollBy(0, 5000) }, 50)
    }

    private fun setUpToolbar() {
        binding.toolBarRegister.viewModel = viewModel
        binding.toolBarRegister.viewSeparator.visibility = View.GONE
        binding.toolBarRegister.backAction.setImageResource(com.qualetro.feature.composite.R.drawable.ic_arrow_back)

    }


    /**
     * The view model and the adapter both drive this screen through this callback; it goes to both
     * in onCreateView and to initData again on each resume.
     */
    internal var listener: DCOnBoardingProfessionListener = object : DCOnBoardingProfessionListener {

        // For analytics, toggling the invite section counts as changing screens. EXIT is sent
        // first because it reads the current screen name and start time. analyticsUIInfo is then
        // switched: showing makes the profession screen current with the student-type screen as
        // source, and hiding swaps the two. Showing also clears the adapter selection. ENTRY for
        // the new screen is sent last.
        override fun visiblityOfInviteCodeView(isVisible: Boolean) {
            if (isVisible) {
                sendAnalyticsExitEvent();
                analyticsUIInfo = analyticsUIInfo?.copy(
                    analyticsScreenName ="ONBOARDING_SELECT_PROFESSION",
                    sourceScreenName = "ONBOARDING_STUDENT_TYPE_SELECTION"
                )
                binding.linearSubInvite.visibility = View.VISIBLE
                binding.txtViewLeft.visibility = View.VISIBLE
                binding.txtViewCenter.visibility = View.VISIBLE
                binding.iAm.visibility = View.VISIBLE
                binding.orSection.visibility = View.VISIBLE
                adapter?.clearSelection()

                sendAnalyticsEntryEvent();
            } else {
                sendAnalyticsExitEvent();
                analyticsUIInfo = analyticsUIInfo?.copy(
                    analyticsScreenName ="ONBOARDING_STUDENT_TYPE_SELECTION",
                    sourceScreenName = "ONBOARDING_SELECT_PROFESSION"
                )
                binding.linearSubInvite.visibility = View.GONE
                binding.txtViewLeft.visibility = View.GONE
                binding.txtViewCenter.visibility = View.GONE

                binding.iAm.visibility = View.GONE
                binding.orSection.visibility = View.GONE
                sendAnalyticsEntryEvent();
            }
        }

        override fun showBackPressAnimation() {
            viewModel?.mIsBackPressAllowed!!
        }

        // The error text always takes the primary color and always gets the message. Hiding the
        // error uses INVISIBLE, which keeps its layout space, and resets Next to white text on the
        // secondary tint.
        override fun showInviteError(message: String, isToShow: Boolean) {
            binding.txtViewError.setTextColor(Color.parseColor(DCColorPicker.PRIMARY))
            if (isToShow) {
                binding.txtViewError.visibility = View.VISIBLE
            } else {
                binding.txtViewError.visibility = View.INVISIBLE
                binding.btnNext.setTextColor(ApplicationLifecycleManager.mActivity.resources.getColor(com.qualetro.mychat.R.color.white))
                binding.btnNext.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(DCColorPicker.SECONDARY)));
            }

            binding.txtViewError.text = message
        }

        // Hides the error with GONE and sets a 10 dp top margin on the invite field (density 2.0
        // gives 20 px). It then clears any tint set by showInviteError so the enabled or disabled
        // background shows.
        override fun enableDisableNextButton(istoEnable: Boolean) {
            binding.txtViewError.visibility = View.GONE;
            val px = (10 * resources.displayMetrics.density).toInt()
            val params = binding.editTxtCode.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.topMargin = px

            binding.editTxtCode.setLayoutParams(params)

            binding.btnNext.setBackgroundTintList(null);
            binding.btnNext.setEnabledBg(istoEnable)
            if (istoEnable) {
                binding.btnNext.setEnabledBg(true)
            }
        }

        override fun onKeyboardVisibilityUpdated(isSoftKeyboardVisible: Boolean) {
        }

        // Passes the tapped row's position and value straight to the view model.
        override fun onItemSelectedFromAdapter(position: Int, value: Any) {
            viewModel?.onItemClicked(position, value)
        }

        override fun showListAnimation() {

        }

        override fun softKeyboardVisibility(isToShowKeyboard: Boolean) {
        }
    }

    /**
     * Builds ENTRY with the current screen and source names, using empty strings when they are
     * missing. Users with the logged-in flag and a non-empty pref_signature go through logEvent
     * with sendToServer(true); everyone else goes through logFAccessEvent. The returned event's
     * startTime is saved in analyticsUIInfo for the next EXIT.
     */
    private fun sendAnalyticsEntryEvent() {
        val eventPurpleBuilderEntry = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsUIInfo?.analyticsScreenName?:"")
            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
        val instance = DCSharedPrefUtils.getInstance()
        var eventPurple: EventPurple? = null;

        /**Send event for logged in user */
        val isLoggedin = instance.getFromPreferencesForBoolean("isloggedinUser");
        if (isLoggedin && (instance.getFromPreferences("pref_signature")).length > 0) {
            eventPurple = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventPurpleBuilderEntry)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                    .build(), context
            )
            /**Send event for unlogged in user */
        } else {
            eventPurple = AnalyticsManagerPurple.logFAccessEvent(eventPurpleBuilderEntry, context);
        }
        analyticsUIInfo =
            analyticsUIInfo?.copy(
                startTime = eventPurple?.startTime
            )
    }

    /**
     * Clears the source screen first, then builds EXIT with the screen name and the start time
     * from the last ENTRY, or an empty string if none was stored. It uses the same logged-in
     * branching as the entry event.
     */
    private fun sendAnalyticsExitEvent() {
        analyticsUIInfo = analyticsUIInfo?.copy(
            sourceScreenName = null
        )
        val eventPurpleBuilderExit = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .startTime(analyticsUIInfo?.startTime ?: "")

        val instance = DCSharedPrefUtils.getInstance()
        /**Send event for logged in user */
        val isLoggedin = instance.getFromPreferencesForBoolean("isloggedinUser");
        if (isLoggedin && (instance.getFromPreferences("pref_signature")).length > 0) {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventPurpleBuilderExit).debug(
                        AnalyticsDebug(
                            DCSharedPrefUtils::class.java.name
                        )
                    )
                    .build(), context
            )
            /**Send event for unlogged in user */
        } else {
            AnalyticsManagerPurple.logFAccessEvent(eventPurpleBuilderExit, context);
        }
    }

    /**
     * Unlike ENTRY and EXIT, this CLICK event uses fixed screen and element names and ignores
     * analyticsUIInfo.
     */
    private fun sendAnalyticsInviteCodeClick() {
        val eventPurpleBuilderEntry = CallbackRouter.buildEventPurple(
            "CLICK",
            "ONBOARDING_SELECT_PROFESSION",
            "CLICK",
            "INPUT_INVITE_CODE",
            "TEXT_INPUT_AREA"
        )

        val instance = DCSharedPrefUtils.getInstance()
        /**Send event for logged in user */
        val isLoggedin = instance.getFromPreferencesForBoolean("isloggedinUser");
        if (isLoggedin && (instance.getFromPreferences("pref_signature")).length > 0) {

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventPurpleBuilderEntry).debug(
                        AnalyticsDebug(
                            DCSharedPrefUtils::class.java.name
                        )
                    )
                    .build(), context
            )

            /**Send event for unlogged in user */
        } else {
            AnalyticsManagerPurple.logFAccessEvent(eventPurpleBuilderEntry, context);
        }

    }

    /**
     * With a null value every later copy call yields null, so all ENTRY and EXIT events carry
     * empty screen names.
     */
    fun initAnalyticsUIInfo(value: AnalyticsUIInfo?) {
        analyticsUIInfo = value
    }

    /**
     * Reaches the view model at its first initData only if set before onCreateView; later values
     * reach it at the next onResume.
     */
    fun initData(data: Any?) {
        this.data = data

    }

    companion object {
        val TAG = "DCOnBoardingSelectProfessionFrag"
    }


}
