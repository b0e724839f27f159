/*
 * Shows a list of choices inside a tall bottom sheet. The integer type changes the title, the list
 * layout, the buttons, the search field and whether the sheet can be swiped away. newInstance
 * stores the type, the list and the callback before any view exists. onCreateView then passes them
 * to a view model, wires the adapter, the search field and the observers, and sets up the UI for
 * that type. Item clicks go from the adapter to listener, which updates the selection and arms the
 * next button to send the chosen value to the callback. onResume and onPause send entry and exit
 * analytics events, and the exit event reuses the start time from the entry event.
 */
package com.qualetro.mychat.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.databinding.DcDialogListNewBottomsheetFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.obfuscated.AnalyticsEventBuilders
import com.qualetro.service.DCLocale
import com.qualetro.util.KeyboardUtils
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCDialogListNewBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by registerCallBack. Because it is lateinit, it must be set before a value is
     * delivered, either by the next button or by the view model relay.
     */
    lateinit var callBackListener: OnGlobalDataListener
    var adapter: DCDialogAdapter? = null

    /**
     * Stays -1 until registerCallBack runs. listener checks this field, while onCreateView checks
     * viewModule.type.
     */
    var type: Int = -1
    /**
     * Kept untyped and passed as is to the view model's initData. A null value is replaced by a
     * plain Any() first.
     */
    var list: Any? = null
    var binding: DcDialogListNewBottomsheetFragmentBinding? = null
    /**
     * Created in onCreateView. Every callback and lifecycle method below reads it, so none of them
     * may run before the view is created.
     */
    lateinit var viewModule: DCDialogToolbarPVM
    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Nullable, but only ever set to true or false here. onBackPressed sets it to false after its
     * first run.
     */
    var isFirstTime: Boolean? = true

    /**
     * Holds the watcher installed by setupSearchTextWatcher, so it can be removed before a new one
     * is added and again in onDestroyView.
     */
    private var searchTextWatcher: TextWatcher? = null


    /**
     * Replaced by copies in the analytics methods: the entry event adds startTime, and the exit
     * event clears sourceScreenName.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    private var TAG = "DCDialogListNewBottomSheetFragment"

    /**
     * Given to the view model through initData; the view model calls it as the selection changes.
     * Both branches refresh selectedText and the nextbutton background. enableButton also pushes
     * the view model's selectedList into the adapter so the item states match, and it throws if
     * that list is null.
     */
    var enableDisableListener: OnGlobalEnableDisableListner = object : OnGlobalEnableDisableListner {
        override fun disableButton() {
            binding?.selectedText?.text = viewModule.selectedText
            DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors
            binding?.nextbutton?.setEnabledBg(false)
        }

        override fun enableButton() {
            viewModule.selectedList!!.toString()
            adapter?.updateSelectedList(viewModule.selectedList!!)
            binding?.selectedText?.text = viewModule.selectedText
            DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors
            binding?.nextbutton?.setEnabledBg(true)
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeV2

    fun initAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?){
        this.analyticsInfo= analyticsInfo;
    }

    /**
     * Builds the dialog with the theme returned by getTheme. The onBackPressed override only
     * forwards to super, so back handling stays the default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
            }
        }
    }
    /**
     * Needs the dialog to be the BottomSheetDialog made by onCreateDialog. It is called from
     * onCreateView for type 3, type 4 and type 15 without the skip option. It keeps the sheet
     * expanded and turns off dragging, so it cannot be swiped closed.
     */
    private fun bottomSheetSwipeDisable() {
        mBehavior = (dialog as BottomSheetDialog).getBehavior()
        mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        mBehavior?.setDraggable(false)
    }



    companion object {
        /**
         * When analyticsInfo is left null, the analytics events are sent with empty screen names
         * and start time.
         */
        fun newInstance(type: Int, list: Any,callBackListener: OnGlobalDataListener,analyticsInfo: AnalyticsUIInfo?=null): DCDialogListNewBottomSheetFragment {
            val widgetListBottomSheetFragment = DCDialogListNewBottomSheetFragment()
            widgetListBottomSheetFragment.registerCallBack(type,list,callBackListener)
            widgetListBottomSheetFragment.initAnalyticsInfo(analyticsInfo)
            return widgetListBottomSheetFragment
        }
    }

    /**
     * Runs when the adapter state reports 3, and the observer ignores its return value. On the
     * first call isFirstTime is true, so it only resets onboarding data and clears the flag. On a
     * later call, if isBackPressAllowed is false, it finishes the activity affinity and exits the
     * process. isBackPressAllowed!! throws if the view model leaves it null.
     */
    private fun onBackPressed(): Boolean {
        when (!isFirstTime!! && !viewModule.isBackPressAllowed!!) {
            true -> {
                try {
                    activity?.finishAffinity()
                    System.exit(7)

                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            false -> {}
        }
        viewModule.resetDataForOnboard()
        isFirstTime = false
        return viewModule.isBackPressAllowed!!
    }


    /**
     * Order matters here. The view model must be initialised before the adapter reads dataList,
     * and both must exist before the per-type setup and before binding.viewModel is assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DcDialogListNewBottomsheetFragmentBinding>(inflater, com.qualetro.mychat.R.layout.dc_dialog_list_new_bottomsheet_fragment, container, false)
        // Scoped to this fragment through ViewModelProviders. The cast on the next call is needed
        // because initData is declared on DCListDialogVM.
        viewModule = ViewModelProviders.of(this).get(DCListDialogVM::class.java)


        if(list==null){
            list= Any()
        }
        (viewModule as DCListDialogVM).initData(enableDisableListener,list!!, type,analyticsInfo)
        // Forwards values sent by the view model to the caller, so the callback can fire without
        // the next button being tapped.
        viewModule.registerListner(object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                callBackListener.onResponse(value)
            }
        })

        binding?.recyclerView?.setHasFixedSize(true)
        when {
            // Types 4 and 15 use a two-column grid with _10dp spacing between cells. All other
            // types use a single vertical list.
            viewModule.type == 4 || viewModule.type == 15 -> {

                val numberOfColumns = 2
                val gridLayoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, numberOfColumns)
                val spacing = resources.getDimensionPixelSize(src.dcapputils.R.dimen._10dp)
                binding?.recyclerView?.addItemDecoration(MediaGridInset(numberOfColumns, spacing, false))
                binding?.recyclerView?.setLayoutManager(gridLayoutManager)
            }

            else -> {
                val linearLayoutManager = LinearLayoutManager(getContext())
                binding?.recyclerView?.setLayoutManager(linearLayoutManager)

            }
        }
        // The adapter stays null if there is no context. It starts from dataList's current value,
        // and the dataList observer below supplies later updates.
        adapter = getContext()?.let { DCDialogAdapter(it, viewModule.dataList.value, type,analyticsInfo) }
        adapter?.setHasStableIds(true)
        adapter?.registerItemClick(listener)
        binding?.recyclerView?.setAnimation(null)
        binding?.recyclerView?.setAdapter(adapter)


        // A mutable flag shared by the watcher and the ivSearch click. While the field holds text
        // it is true, and the icon clears the text.
        val isLayoutVisible = Ref.BooleanRef()
        // This watcher only swaps the icon. Searching itself is wired separately by
        // setupSearchTextWatcher.
        binding?.edtTxtSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    s != null && s.length != 0 -> { //Show close button
                            binding?.ivSearch?.setImageResource(com.qualetro.mychat.R.drawable.ic_close_v1_5)
                            isLayoutVisible.element = true
                    }
                    else -> { //Show search button
                            binding?.ivSearch?.setImageResource(com.qualetro.mychat.R.drawable.search_icon_new)
                            isLayoutVisible.element = false

                    }
                }
            }
        })


        binding?.ivSearch?.setOnClickListener {
            when (isLayoutVisible.element) {
                true -> binding?.edtTxtSearch?.text?.clear()
                else -> binding?.edtTxtSearch?.text.toString()
            }
        }
        binding?.imgCross?.setOnClickListener {
            dismiss() }

        // An adapter state of 3 is treated as a back request.
        adapter?.state?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation> {
            if (it!!.state == 3) {
                onBackPressed()
            }
        })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hides the keyboard once the user starts dragging the list. The call is posted to
                // the current thread's looper, so it runs after this scroll callback returns.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val handler = Handler()
                    handler.post {
                        KeyboardUtils.hideKeyboardForceFully(ApplicationLifecycleManager.mActivity)
                    }
                }
            }
        })

        // Each emission replaces the adapter data and redraws the whole list. it!! throws if a
        // null list is emitted.
        viewModule.dataList.observe(viewLifecycleOwner, Observer<List<Any>> {
            it?.size
            adapter?.updateList(it!!)
            adapter?.notifyDataSetChanged()
        })
        viewModule.getState().observe(viewLifecycleOwner, Observer<DCEnumAnnotation> {
            binding?.layoutInnerState?.setViewState(it!!.state, viewModule)
        })
        binding?.layoutInnerState?.registerViewModel(viewModule)

        binding?.btnNext?.text = DCLocale.getInstance().k1106

        // Types 2, 3, 4, 15 and 16 get a title and a search field. Type 1 only gets a title, and
        // any other type keeps the layout defaults.
        when {
            viewModule.type == 2 ||
                    viewModule.type == 3 ||
                    viewModule.type == 4
                    || viewModule.type == 15
                    || viewModule.type == 16 -> {

                when {
                    viewModule.type == 2 -> {
                        binding?.txtTitle?.text = DCLocale.getInstance().k30
                    }
                    viewModule.type == 3 -> {

                        binding?.txtTitle?.text = DCLocale.getInstance().k27
                        binding?.edtTxtSearch?.hint = DCLocale.getInstance().k183
                        binding?.imgCross?.visibility = View.GONE
                        bottomSheetSwipeDisable()
                    }
                    viewModule.type == 4 -> {
                        binding?.txtTitle?.visibility = View.VISIBLE
                        binding?.txtTitle?.text = DCLocale.getInstance().k547
                        binding?.imgCross?.visibility = View.VISIBLE
                        binding?.edtTxtSearch?.hint = DCLocale.getInstance().k210
                        binding?.selectedText?.text = viewModule.selectedText
                        binding?.selectedText?.visibility = View.VISIBLE
                        binding?.btnNext?.visibility = View.GONE
                        binding?.imgCross?.visibility = View.GONE
                        bottomSheetSwipeDisable()
                    }
                    viewModule.type == 15 -> {
                        // For type 15, this global flag decides whether to show a skip button or
                        // the selection counter with a locked sheet. onDestroyView resets the flag
                        // to false.
                        if (DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors) {
                            binding?.selectedText?.visibility = View.GONE
                            binding?.skipButton?.visibility = View.VISIBLE
                            binding?.skipButton?.isEnabled = true
                        } else {
                            binding?.selectedText?.visibility = View.VISIBLE
                            binding?.skipButton?.visibility = View.GONE
                            binding?.btnNext?.visibility = View.GONE
                            binding?.imgCross?.visibility = View.VISIBLE
                            binding?.txtTitle?.text = DCLocale.getInstance().k547
                            binding?.txtTitle?.visibility = View.VISIBLE
                            bottomSheetSwipeDisable()

                        }
                        binding?.edtTxtSearch?.hint = DCLocale.getInstance().k210
                        binding?.selectedText?.text = viewModule.selectedText
                    }

                    viewModule.type == 16 -> {
                        binding?.txtTitle?.text = DCLocale.getInstance().k549
                        binding?.edtTxtSearch?.hint = DCLocale.getInstance().k210
                        binding?.btnNext?.visibility = View.GONE
                    }
                }


                // The search watcher is attached after a 500 ms delay. Types 4 and 15 skip
                // requesting focus, while the others focus the field. A null isToShowSearchBar
                // throws, and the catch below absorbs it.
                try{
                    if (viewModule.isToShowSearchBar!!) {
                        val handler = Handler()
                        handler.postDelayed({
                            when {
                                viewModule.type == 4 || viewModule.type == 15 -> {
                                    setupSearchTextWatcher()
                                }
                                else -> {
                                    setupSearchTextWatcher()
                                    binding?.edtTxtSearch?.requestFocus()
                                }
                            }
                        }, 500)
                    }
                }catch (t:Throwable){
                    t.printStackTrace()
                }
            }

            viewModule.type == 1 -> {
                binding?.txtTitle?.text = DCLocale.getInstance().k1
            }

        }





        // Assigned after the per-type setup, so the layout bindings see the view model once
        // everything is configured.
        binding?.viewModel =viewModule

        binding?.skipButton?.setText(viewModule.textSkipRightButton)
        binding?.nextbutton?.setText(viewModule.textTopRightButton)
        // Starts disabled; enableDisableListener.enableButton enables it once the view model
        // reports a valid selection.
        binding?.nextbutton?.setEnabledBg(false)

        return binding?.root
    }

    /**
     * For type 15 it clears the global skip flag, so a later sheet does not inherit it. It also
     * removes the search watcher from the field.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try{
            if(viewModule.type == 15){
                DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors = false
            }
            // Remove listener when view is destroyed
            searchTextWatcher?.let {
                binding?.edtTxtSearch?.removeTextChangedListener(it)
            }
            searchTextWatcher = null
        }catch(t:Throwable){
            t.printStackTrace()
        }



    }





    /**
     * Must run before onCreateView, which reads list and type. newInstance guarantees this order.
     */
    fun registerCallBack(type: Int, list: Any, callBackListener: OnGlobalDataListener) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
    }

    /**
     * Types 4, 15 and 16 pass the click to the view model's selection. Type 3 is single choice: it
     * rebuilds selectedList to hold only this value. After either branch, btnNext follows
     * isSelected, so deselecting a type 3 item disables it again. Each click replaces the btnNext
     * handler, so the button acts on the last item clicked. Tapping it reports the selection again
     * and then delivers value, except for type 16; a null value throws there.
     */
    internal var listener: OnDialogItemClickListener = object : OnDialogItemClickListener {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onItemClick(position: Int?, isSelected: Boolean?, value: Any?) {
            when {

                type == 4 ||
                        type == 15 || type == 16
                        ->{
                    viewModule.onItemSelected(position,isSelected,value)
                    binding?.selectedText?.text = viewModule.selectedText
                }
                type == 3 -> {
                    try {
                        viewModule.selectedList = ArrayList()
                        if (value != null){
                            viewModule.selectedList?.add(value)
                        }

                        val selectedList = viewModule.selectedList
                        if (selectedList != null) {
                            adapter?.updateSelectedList(selectedList)
                        }

                        binding?.btnNext?.setEnabledBg(true)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }

            }
            binding?.btnNext?.setEnabledBg(isSelected ?: false)

            binding?.btnNext?.setOnClickListener {
                viewModule.onItemSelected(position, isSelected, value)
                if (type != 16) {
                    callBackListener.onResponse(value!!)
                }
            }
        }


    }

    /**
     * Users with the logged-in flag and a non-empty signature get a full server event; everyone
     * else goes through logFAccessEvent. The start time of the returned event is kept for the exit
     * event.
     */
    private fun sendAnalyticsEntryEvents() {
        val builder: EventPurple.Builder = AnalyticsEventBuilders.builderFor("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")

        val prefUtils = DCSharedPrefUtils.getInstance()
        val analyticsObj: EventPurple? = if (prefUtils
                .getFromPreferencesForBoolean("isloggedinUser") && prefUtils.getFromPreferences("pref_signature").length > 0
        ) AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true).setPropertiesPurple(builder).debug(AnalyticsDebug(
                DCSharedPrefUtils::class.java.name
            )).build(), context
        ) else AnalyticsManagerPurple.logFAccessEvent(builder, context)

        analyticsInfo = analyticsInfo?.copy(startTime = analyticsObj?.startTime)
    }

    /**
     * Drops sourceScreenName from the stored info. It sends the EXIT event with the start time
     * saved on entry, or an empty string if there is none.
     */
    private fun sendAnalyticsExitEvents() {
        analyticsInfo=analyticsInfo?.copy(sourceScreenName=null)
        val builder: EventPurple.Builder = AnalyticsEventBuilders.builderFor("EXIT")
            .startTime(analyticsInfo?.startTime
                ?: "")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")


        val prefUtils = DCSharedPrefUtils.getInstance()
        if (prefUtils
                .getFromPreferencesForBoolean("isloggedinUser") && prefUtils.getFromPreferences("pref_signature").length > 0
        ) AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true).setPropertiesPurple(builder).debug(AnalyticsDebug(
                DCSharedPrefUtils::class.java.name
            )).build(), context
        ) else AnalyticsManagerPurple.logFAccessEvent(builder, context)

    }

    /**
     * The exit analytics event is sent before the view model is paused.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvents()
        viewModule.onPause()
    }

    /**
     * The entry event is sent first, so its start time is stored before any later exit event.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvents()
        viewModule.onResume()
    }


    /**
     * Expands the sheet and skips the collapsed state. The range 35..SDK_INT matches any API level
     * of 35 or higher, and those get 90% of the screen height; lower levels get 95%. For example,
     * a 2400 px tall screen gives 2160 px on API 35+ and 2280 px below.
     */
    override fun onStart() {
        super.onStart()

        val bottomSheetDialog = dialog
        val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Expand immediately and skip collapsed state
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            // Make dialog taller
            val layoutParams = it.layoutParams
            when(android.os.Build.VERSION.SDK_INT){
                in 35..android.os.Build.VERSION.SDK_INT ->{layoutParams.height = (resources.displayMetrics.heightPixels * 0.9).toInt() }
                else ->{ layoutParams.height = (resources.displayMetrics.heightPixels * 0.95).toInt()   }
            }

            it.layoutParams = layoutParams
        }
    }

    /**
     * Removing the old watcher first keeps repeated calls from stacking listeners, which would
     * send each keystroke twice. Every text change goes to typeOnSearch, with an empty string
     * standing in for null.
     */
    private  fun setupSearchTextWatcher(){
        // Remove previous listener if exists
        searchTextWatcher?.let {
            binding?.edtTxtSearch?.removeTextChangedListener(it)
        }

        // Create and store new listener
        searchTextWatcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModule.typeOnSearch(s?:"")
            }
        }.also {
            binding?.edtTxtSearch?.addTextChangedListener(it)
        }
    }

}
