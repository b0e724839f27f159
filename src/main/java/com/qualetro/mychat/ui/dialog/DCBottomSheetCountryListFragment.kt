/*
 * Shows a full-height, non-draggable, non-cancelable bottom sheet that lists countries with a
 * search field, and returns the chosen item to a listener supplied by the caller. registerCallBack
 * should run before the dialog is built, because setupDialog posts initializeViewModelAndAdapter,
 * and that method reads list and type into the view model and the adapter. The view model's
 * dataList LiveData fills the adapter and triggers a scroll to the first selected country, and
 * each text change in the search field goes to typeOnSearch. The listener field sends adapter
 * events either back to callBackListener, which also dismisses the sheet, or into the view model.
 * onResume and onPause log paired entry and exit analytics events, and the exit event reuses the
 * start time captured at entry.
 */
package com.qualetro.mychat.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBottomSheetCountryListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.adapter.DCCountryDialogAdapter
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBottomSheetCountryListFragment : BottomSheetDialogFragment() {
    companion object {
        val TAG: String = "DCBottomSheetCountryListFragment"
    }

    /**
     * Typed Any and passed unchanged to initData and, through type, to the adapter; if
     * registerCallBack is never called these stay an empty ArrayList and -1.
     */
    var list: Any = ArrayList<Any>()
    var type: Int = -1
    lateinit var binding: DcBottomSheetCountryListFragmentBinding
    /**
     * Stays null until the posted initializeViewModelAndAdapter runs, so onItemClickAndAdd does
     * nothing before then because of the safe call.
     */
    var viewModule: DCDialogToolbarPVM? = null
    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * A single no-op instance, so that onStart can remove it before adding it again and repeated
     * starts never register it twice.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    var callBackListener: OnGlobalDataListener? = null
    /**
     * Replaced by copies: the entry event adds the returned start time, and the exit event clears
     * sourceScreenName.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * The same object goes to the view model and to the adapter; the single-pick and apply paths
     * return data and close the sheet, while onItemClickAndAdd only updates the selection.
     */
    internal var listener: DCOnDialogClickListener = object : DCOnDialogClickListener {
        override fun onItemAddFromAdapter(data: Any) {
            callBackListener?.onResponse(data!!)
            dismiss()
        }

        override fun applyButtonClick(data: Any?) {
            // When a callback is registered, data must be non-null here or the !! throws; with no
            // callback the argument is never evaluated.
            callBackListener?.onResponse(data!!)
            dismiss()
        }

        override fun enableBottomButton(enable: Boolean) {
        }

        // Ignores both visibility flags and only blanks the title text.
        override fun searchBarAndIconVisiblity(searchBarVisiblity: Boolean, searchIconVisiblity: Boolean) {
            binding.txtTitle.text = ""
        }

        override fun dismissDialog() {
            dismiss()
        }

        override fun onItemClickAndAdd(data: Any?, position: Int?, addRemove: Boolean?) {
            viewModule?.onItemSelected(position, addRemove, data)
        }
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Stores the inputs that initializeViewModelAndAdapter reads later, so it has to be called
     * before the dialog is shown.
     */
    fun registerCallBack(type: Int, list: Any, callBackListener: OnGlobalDataListener) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so each pause logs an EXIT for the preceding ENTRY.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dc_bottom_sheet_country_list_fragment, null, false)
        dialog.setContentView(binding.root)
        // Back press and outside taps cannot close the sheet, so it closes only through dismiss
        // calls from listener or from the adapter's state 3.
        dialog.setCancelable(false)
        val params =
            (dialog as BottomSheetDialog).behavior
        mBehavior = params
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        mBehavior?.isDraggable = false
        mBehavior?.setSkipCollapsed(true)
        // init peek height with proper values
        mBehavior?.peekHeight = 0
        // Deferred until the content view is attached, so the view model, the adapter and the
        // search setup run after the binding is in place.
        binding.root.post {
            initializeViewModelAndAdapter()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set the dialog to full screen
        val displayMetrics = DisplayMetrics()
        // Measures through the window manager of ApplicationLifecycleManager.mActivity, not
        // through this fragment's own activity.
        val window = ApplicationLifecycleManager.mActivity.windowManager
        window.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val layoutParams = binding.root.layoutParams
        // When the root has no layout params yet, the full-screen height is skipped for this
        // start.
        if (layoutParams != null) {
            layoutParams.height = height
            binding.root.layoutParams = layoutParams
        }
        // Settings from setupDialog are applied again, but now the state is expanded so the
        // full-height root is shown.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior?.isDraggable = false
        mBehavior?.setSkipCollapsed(true)
        mBehavior?.peekHeight = 0
        mBehavior?.removeBottomSheetCallback(sheetCallback)
        mBehavior?.addBottomSheetCallback(sheetCallback)
    }

    /**
     * Waits 50 ms before expanding, then 300 ms more before asking for the keyboard on
     * edtTxtSearch, so the request follows the expansion.
     */
    private fun expandBottomSheetSmoothly() {
        // Expand after a short delay
        binding.root.postDelayed({
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // Show the keyboard for the search field afterwards
            binding.root.postDelayed({
                try {
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(binding.edtTxtSearch, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, 300)
        }, 50)
    }

    private fun initializeViewModelAndAdapter() {
        // Scoped to this fragment's ViewModelStore.
        viewModule = ViewModelProviders.of(this).get(DCCountryListDialogVM::class.java)
        viewModule?.initData(listener,list,type)

        binding.viewModel = viewModule
        // Each state goes to layoutState; the observer expects a non-null state.
        viewModule?.getState()?.observe(this, Observer { state: DCEnumAnnotation? ->
            binding.layoutState.setViewState(
                state?.state,
                viewModule!!
            )
            state!!.state
            binding.layoutState.registerViewModel(
                viewModule!!
            )
        })

        // Setup RecyclerView
        setupRecyclerView()
        // Search is wired before expandBottomSheetSmoothly so that the field is visible and
        // listening when the keyboard is requested.
        showSecondarySearchView()
        expandBottomSheetSmoothly()
    }

    /**
     * Picks the first DCCountryBModel whose isSelected() is true and skips items of any other
     * type; if nothing is selected, no scroll happens.
     */
    private fun scrollToSelectedCountry(countryList: List<Any>) {
        try {
            var selectedPosition = -1
            for (i in countryList.indices) {
                val item = countryList[i]
                if (item is DCCountryBModel) {
                    if (item.isSelected()) {
                        selectedPosition = i
                        break
                    }
                }
            }

            if (selectedPosition >= 0) {
                // The 1 ms post puts the scroll after the pending layout. Example: for a list 900
                // px tall, the selected row is placed 300 px below the top.
                binding.recyclerView.postDelayed({
                    val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        // Place the selected item a third of the way down the list
                        val height = binding.recyclerView.height / 3
                        it.scrollToPositionWithOffset(selectedPosition, height)
                    }
                }, 1)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendAnalyticsEntryEvent() {

        var resultEvent: EventPurple? = null
        // A missing analyticsUIInfo or source name is sent as an empty string.
        val eventBuilder = MiscHelpers.createEventBuilder("ENTRY", "ONBOARDING_COUNTRY_LIST").sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")

        val prefUtils = DCSharedPrefUtils.getInstance()
        // A logged-in user with a non-empty signature goes through logEvent with sendToServer;
        // everyone else goes through logFAccessEvent.
        if (prefUtils.getFromPreferencesForBoolean("isloggedinUser")
            && prefUtils.getFromPreferences("pref_signature").isNotEmpty()) {
            resultEvent = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                    .build(), context)
        } else {
            resultEvent = AnalyticsManagerPurple.logFAccessEvent(eventBuilder, context)
        }

        // Update analytics info with entry time
        analyticsUIInfo = analyticsUIInfo?.copy(startTime =resultEvent?.startTime)
    }

    private fun sendAnalyticsExitEvent() {

        // Clear current source info
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)

        val resultEvent = MiscHelpers.createEventBuilder("EXIT", "ONBOARDING_COUNTRY_LIST")
            .startTime(analyticsUIInfo?.startTime ?: "")

        val prefUtils = DCSharedPrefUtils.getInstance()
        if (prefUtils.getFromPreferencesForBoolean("isloggedinUser")
            && prefUtils.getFromPreferences("pref_signature").isNotEmpty()) {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(resultEvent)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                    .build(), context
            )
        } else {
            AnalyticsManagerPurple.logFAccessEvent(resultEvent, context)
        }
    }

    /**
     * Setup RecyclerView with DCCountryDialogAdapter
     */
    private fun setupRecyclerView() {
        // No animations play, so each notifyDataSetChanged redraws the rows in place.
        binding.recyclerView.setHasFixedSize(true)

        // Setup layout manager
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.isNestedScrollingEnabled = true

        // Returns false, so the list still scrolls and rows still get taps; hiding the keyboard is
        // posted so it does not run inside touch dispatch.
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Handler().post(Runnable {
                    // Hide the keyboard when the list is touched
                    try {
                        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.hideSoftInputFromWindow(v?.windowToken, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                return false
            }
        })
        // Setup adapter
        var mAdapter =
            DCCountryDialogAdapter(
                context = requireContext(),
                data = viewModule?.dataList?.value,
                type = type
            )
        // The adapter gets the same listener as the view model, so row taps follow the routes
        // defined in listener.
        mAdapter.registerItemClick(listener)
        binding.recyclerView.adapter = mAdapter

        // Setup adapter state observer
        mAdapter.getState().observe(this, Observer { state: DCEnumAnnotation? ->
            // The adapter's state 3 closes the sheet
            if (state!!.state == 3) {
                dismiss()
            }
        })

        // Observe data changes
        viewModule?.dataList?.observe(this, Observer { list ->
            mAdapter.updateList(list!!)
            mAdapter.notifyDataSetChanged()
            binding.recyclerView.post {
                scrollToSelectedCountry(list)
            }
        })
    }

    /**
     * Setup search functionality
     */
    private fun setupSearchFunctionality() {
        binding.ivSearch.setImageResource(R.drawable.search_icon_new)

        // Shared by the watcher and the icon click handler, and it mirrors whether the field holds
        // text.
        var isClearMode = false
        binding?.edtTxtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The icon shows search for empty text and close otherwise, so a tap on the icon can
            // clear the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.ivSearch.setImageResource(R.drawable.search_icon_new)
                    isClearMode = false
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close_v1_5)
                    isClearMode = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the trimmed text, for example "  ab " becomes "ab", and a null Editable
                // becomes "".
                viewModule?.typeOnSearch(s?.toString()?.trim() ?: "")
            }
        })

        // Search icon click handler
        binding.ivSearch.setOnClickListener {
            // Clearing the text fires the watcher, which resets the icon and mode and sends an
            // empty search; outside clear mode the tap leaves the text as it is.
            if (isClearMode) {
                binding.edtTxtSearch.text?.clear()
            } else {
                binding.edtTxtSearch.text.toString()
            }
        }

    }

    /**
     * Show the search field and set up search
     */
    private fun showSecondarySearchView() {
        // Runs before setupSearchFunctionality, so the field is visible before its listeners are
        // attached.
        binding.edtTxtSearch.visibility = View.VISIBLE
        setupSearchFunctionality()
    }

}
