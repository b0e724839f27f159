/*
 * Shows a selectable list in a dialog screen, backed by a fragment-scoped DCListDialogVM and a
 * DCDialogAdapter. The host calls registerCallBack, and optionally initAnalyticsInfo, before the
 * view is created. onCreateView passes the list, type and analytics info to the view model, picks
 * a grid or linear layout, and wires item clicks, search input and LiveData observers. The view
 * model reports selection changes through enableDisableListener, which refreshes the selected text
 * and next button; chosen items and view model responses go to the host callback. The type number
 * sets the title, hint, skip button and search behaviour, and ENTRY/EXIT analytics events are sent
 * on resume and pause.
 */
package com.qualetro.mychat.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogListNewFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCDialogListNewFragment : DCFragment() {

    /**
     * Set by registerCallBack; if still null when the view is created, it is replaced with a plain
     * Any() so the view model always receives a non-null list.
     */
    var list: Any? = null
    /**
     * Selects the screen variant; -1 until registerCallBack sets it.
     */
    var type = -1
    var binding: DcDialogListNewFragmentBinding? = null
    var adapter: DCDialogAdapter? = null
    /**
     * Declared as DCDialogToolbarPVM but always created as DCListDialogVM in onCreateView, which
     * is why initData needs a cast.
     */
    lateinit var viewModule: DCDialogToolbarPVM
    /**
     * Must be set through registerCallBack before any item click or view model response arrives,
     * or the lateinit access throws.
     */
    lateinit var callBackListener: OnGlobalDataListener

    private var TAG = DCDialogListNewFragment::class.java.simpleName

    /**
     * True until the first onBackPressed call; later back presses can close the whole task.
     */
    var isFirstTime: Boolean? = true

    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * The view model calls these as the selection changes, so the selected-count text and next
     * button background follow the current selection.
     */
    var enableDisableListener = object : OnGlobalEnableDisableListner {
        override fun disableButton() {
            binding?.selectedText?.text = viewModule.selectedText

            DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors

            binding?.nextbutton?.setEnabledBg(false)
        }

        override fun enableButton() {

            // selectedList is force-unwrapped here and below, so the view model must have a
            // non-null selection list whenever it enables the button.
            Log.e(TAG, "enableButton: ${viewModule.selectedList!!}")
            adapter?.updateSelectedList(viewModule.selectedList!!)
            binding?.selectedText?.text = viewModule.selectedText

            DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors

            binding?.nextbutton?.setEnabledBg(true)
        }
    }

    /**
     * Call before onCreateView, because the stored info is handed to the view model and the
     * adapter there.
     */
    fun initAnalyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo
    }

    /**
     * Every click updates the view model's selection; for type 16 the item is not forwarded to the
     * host, so that variant reports back only through the view model's own listener.
     */
    internal var listener: OnDialogItemClickListener = object : OnDialogItemClickListener {
        override fun onItemClick(position: Int?, isSelected: Boolean?, item: Any?) {
            viewModule.onItemSelected(position, isSelected, item)
            if (type != 16) {
                callBackListener.onResponse(item!!)
            }
        }
    }

    fun registerCallBack(type: Int, list: Any, callBackListener: OnGlobalDataListener) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dc_dialog_list_new_fragment,
                container,
                false
            )
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        viewModule = ViewModelProviders.of(this)[DCListDialogVM::class.java]
        list?.let {

        } ?: run {
            list = Any()
        }
        (viewModule as DCListDialogVM)?.initData(enableDisableListener, list!!, type, analyticsInfo)
        // View model responses are passed straight to the host callback, which must be registered
        // by now.
        viewModule.registerListner(object : OnGlobalDataListener {
            override fun onResponse(response: Any) {
                callBackListener.onResponse(response)
            }
        })

        binding?.recyclerView?.setHasFixedSize(true)
        // Types 4 and 15 show a two-column grid with spacing between cells, and every other type
        // shows a single-column list.
        if (viewModule.type == 4 || viewModule.type == 15) {

            val mLayoutManager: GridLayoutManager =
                GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
            val spacing = resources.getDimensionPixelSize(src.dcapputils.R.dimen._10dp)
            binding?.recyclerView?.addItemDecoration(MediaGridInset(2, spacing, false))
            binding?.recyclerView?.setLayoutManager(mLayoutManager)
        } else {
            val mLayoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.setLayoutManager(mLayoutManager)
        }

        context?.let {
            // The adapter is built only when the fragment has a context, so the adapter calls
            // below are skipped if context is null.
            adapter =
                DCDialogAdapter(it, viewModule.dataList.value, type, analyticsInfo)
        }
        // Stable ids plus a null animation keep rows from flickering when notifyDataSetChanged is
        // called on each data update.
        adapter?.setHasStableIds(true)
        adapter?.registerItemClick(listener)
        binding?.recyclerView?.setAnimation(null)
        binding?.recyclerView?.setAdapter(adapter)

        // true while the search field has text and the icon shows the clear action
        var arrowVisible = false
        binding?.edtTxtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Swaps the icon between search and close based on whether the field has text; this
            // watcher runs for every type, unlike the search watcher added later.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding?.ivSearch?.setImageResource(R.drawable.search_icon_new)
                    arrowVisible = false
                } else {
                    binding?.ivSearch?.setImageResource(R.drawable.ic_close_v1_5)
                    arrowVisible = true

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding?.ivSearch?.setOnClickListener {
            if (arrowVisible)
                binding?.edtTxtSearch?.text?.clear()
            else {
                var t = binding?.edtTxtSearch?.text.toString()

            }
        }

        // An adapter state of 3 runs the same back handling as the system back button.
        adapter?.state?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation?> { state ->
            if (state!!.state == 3)
                onBackPressed()
        })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Posting defers hiding the keyboard until the current scroll callback has
                    // finished.
                    Handler().post(Runnable { hideSoftKeyboard(activity) })
                }
            }
        })

        viewModule.dataList.observe(viewLifecycleOwner, Observer { dataList ->
            dataList?.let {
                it.size
            }
            // A null list from the view model would throw here, so the view model is expected to
            // post non-null lists.
            adapter?.updateList(dataList!!)
            adapter?.notifyDataSetChanged()
        })

        viewModule.getState().observe(viewLifecycleOwner, Observer<DCEnumAnnotation?> { state ->
            binding?.layoutInnerState?.setViewState(state!!.state, viewModule)
        })
        binding?.layoutInnerState?.registerViewModel(viewModule)

        // Only types 2, 3, 4, 15 and 16 get a search watcher; type 1 only gets a title, and other
        // types keep the layout defaults.
        if (viewModule.type == 2 || viewModule.type == 3 || viewModule.type == 4 || viewModule.type == 15 || viewModule.type == 16) {
            if (viewModule.type == 2) {
                binding?.txtTitle?.text = DCLocale.getInstance().k30
            } else if (viewModule.type == 3) {
                binding?.txtTitle?.text = DCLocale.getInstance().k27
                binding?.edtTxtSearch?.hint = DCLocale.getInstance().k183
            } else if (viewModule.type == 4) {
                binding?.txtTitle?.visibility = View.GONE
                binding?.edtTxtSearch?.hint = DCLocale.getInstance().k210
                binding?.selectedText?.text = viewModule.selectedText

            } else if (viewModule.type == 15) {


                // For type 15, a global flag chooses between an enabled skip button and the
                // selected-count text; onDestroyView clears the flag again.
                val isInterestClickedForDoctor = DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors

                if (isInterestClickedForDoctor){
                    binding?.selectedText?.visibility = View.GONE
                    binding?.skipButton?.visibility = View.VISIBLE
                    binding?.skipButton?.isEnabled = true
                } else {
                    binding?.selectedText?.visibility = View.VISIBLE
                    binding?.skipButton?.visibility = View.GONE

                }


                binding?.txtTitle?.visibility = View.GONE
                binding?.edtTxtSearch?.hint = DCLocale.getInstance().k210
                binding?.selectedText?.text = viewModule.selectedText
            } else if (viewModule.type == 16) {
                binding?.txtTitle?.text = DCLocale.getInstance().k549
                binding?.edtTxtSearch?.hint = DCLocale.getInstance().k210
            }
            try {
                // A null isToShowSearchBar throws here and is caught below, so no search watcher
                // is installed in that case.
                if (viewModule.isToShowSearchBar!!) {
                    // The 500 ms delay lets the view attach before search is wired up; types 4 and
                    // 15 install the watcher without taking focus, so the keyboard is not raised
                    // over the grid.
                    Handler().postDelayed({
                        if (viewModule.type != 4 && viewModule.type != 15) {
                            setupSearchTextWatcher()
                            binding?.edtTxtSearch?.requestFocus()
                        } else {
                            setupSearchTextWatcher()
                        }
                    }, 500)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (viewModule.type == 1) {
            binding?.txtTitle?.text = DCLocale.getInstance().k1
        }
        binding?.viewModel = viewModule
        binding?.skipButton?.text = viewModule.textSkipRightButton
        binding?.nextbutton?.setText(viewModule.textTopRightButton)
        return binding?.root
    }


    override fun onBackPressed(): Boolean {
        // On a later back press, when the view model forbids going back, the whole task is
        // finished and the process exits with status 7; a first press never exits.
        if (!isFirstTime!! && !viewModule.isBackPressAllowed!!) {
            try {
                val lActivity = activity
                lActivity?.finishAffinity()
                System.exit(7)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        viewModule?.resetDataForOnboard()
        isFirstTime = false
        // The returned flag tells the caller whether the back press may go ahead.
        return viewModule.isBackPressAllowed!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Clears the type 15 skip flag so the next screen opened does not inherit it.
            if (viewModule!!.type == 15) {
                DCGlobalDataHolder.isToShowSkipOptionForInterestForDoctors = false
            }
            // Removes the search watcher so it no longer calls the view model after this view is
            // destroyed.
            searchTextWatcher?.let {
                binding?.edtTxtSearch?.removeTextChangedListener(searchTextWatcher)
            }
            searchTextWatcher = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private var searchTextWatcher: TextWatcher? = null
    private fun setupSearchTextWatcher() {
        // Drops any earlier watcher so repeated calls never stack listeners that would each send
        // the query to the view model.
        if (searchTextWatcher != null) binding?.edtTxtSearch?.removeTextChangedListener(searchTextWatcher)
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the full current text to the view model, with null sent as
                // an empty string.
                viewModule?.typeOnSearch(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}

        }
        binding?.edtTxtSearch?.addTextChangedListener(searchTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // An ENTRY event is sent on each resume, so returning to the screen starts a new timed
        // visit.
        sendAnalyticsEntryEvents()
        viewModule?.onResume()

    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvents()
        viewModule?.onPause()
    }

    /**
     * Logged-in users with a non-empty stored signature get a server-bound event through logEvent,
     * and everyone else gets logFAccessEvent.
     */
    private fun sendAnalyticsEntryEvents() {
        val entry = UtilityDispatcher
            .buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val sharedPrefUtils: DCSharedPrefUtils = DCSharedPrefUtils.getInstance()
        val eventPurple =
            if (sharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser")
                && sharedPrefUtils.getFromPreferences("pref_signature")
                    .isNotEmpty()
            ) {
                val analyticsEventConfig: AnalyticsEventConfig =
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(entry)
                        .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                        .build()
                AnalyticsManagerPurple.logEvent(
                    analyticsEventConfig,
                    context
                )
            } else {
                AnalyticsManagerPurple.logFAccessEvent(entry, context)

            }
        // Keeps the start time returned by the logger so the matching EXIT event can report it;
        // this is skipped when analyticsInfo is null.
        analyticsInfo = analyticsInfo?.copy(startTime = eventPurple?.startTime)
    }

    private fun sendAnalyticsExitEvents() {
        // Clears the source screen so it is not carried into the info used after this exit.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val exit = UtilityDispatcher
            .buildEvent("EXIT")
            .startTime(analyticsInfo?.startTime ?: "")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
        val sharedPrefUtils: DCSharedPrefUtils = DCSharedPrefUtils.getInstance()
        // Uses the same login and signature check as the entry event, so both events of a visit go
        // through the same path unless the login state changes in between.
        if (sharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser")
            && sharedPrefUtils.getFromPreferences("pref_signature")
                .isNotEmpty()
        ) {
            val analyticsEventConfig: AnalyticsEventConfig =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(exit)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                    .build()

            AnalyticsManagerPurple.logEvent(
                analyticsEventConfig,
                context
            )
        } else {
            AnalyticsManagerPurple.logFAccessEvent(exit, context)

        }
    }

}
