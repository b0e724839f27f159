/*
 * Shows a vertically scrolling list whose data, filters and loading states come from
 * DCCmeListFragmentVM through DcOnCmeListListener callbacks that write into the data-binding
 * views. onCreateView inflates the layout, attaches an empty DCGrandRoundAdapter as a placeholder,
 * creates the view model and then runs initWork. The first onListFetched replaces that adapter
 * with a DcTabItemAdapter and builds the horizontal filter row. Hosts set identifier through
 * initData and the flags through callApi before the view is created, because onCreateView reads
 * them once. A gesture detector on the list's touch stream resets global players on fast flings,
 * and a scroll listener turns pull-to-refresh on only at the very top and asks the view model for
 * more items near the end.
 */
package com.qualetro.mychat.ui.cme

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcCmeListFragmentV15Binding
import com.qualetro.mychat.parentviewmodel.DCCmeListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.cme.listener.DcOnCmeListListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeListFragmentVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.mychat.ui.tooltips.DCToolTips

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Implements RecyclerView.OnItemTouchListener only to pass the list's touch events to the gesture
 * detector, without consuming them.
 */
class DCCmeListFragment : DCFragment(), RecyclerView.OnItemTouchListener{
    /**
     * Inflated in onCreateView, so every listener callback that touches the binding must run after
     * the view exists, or the lateinit access throws.
     */
    lateinit var binding : DcCmeListFragmentV15Binding
    /**
     * Declared as the parent type but created as DCCmeListFragmentVM in onCreateView; until then
     * it is null and every safe call on it does nothing.
     */
    var viewModel : DCCmeListFragmentPVM ? = null
    /**
     * Only the value "online" changes behaviour here: it turns on swipe refresh, the filter bar,
     * the extra toolbar icons and the vault tooltip.
     */
    var identifier : String ?=""
    var adapter: DcTabItemAdapter? = null
    /**
     * Set through callApi and passed to the view model both there and in initWork, so a value set
     * before the view model exists is still applied.
     */
    var isToCallApi : Boolean = true
    /**
     * Read both when the view is inflated and again on each list fetch.
     */
    var isToShowHeader : Boolean = true
    /**
     * Holds the placeholder DCGrandRoundAdapter as Any and is cast back when it is attached.
     */
    var otherAdapter : Any?=null
    var isDefault: Boolean? = false
    var filterAdapter: DcHorizontalAdapterSpecialityFilter? = null
    /**
     * Set in onScrolled, and only when swipe refresh is on by default: false for an upward scroll
     * (dy < 0), true otherwise.
     */
    var isScrollingDown : Boolean = true
    private var isFastScrolling : Boolean = false
    /**
     * True only while the list is in SCROLL_STATE_DRAGGING; settling and idle both clear it.
     */
    private var isDraging : Boolean = false
    /**
     * Becomes true only for the "online" identifier and gates the top-of-list swipe checks in
     * onScrolled.
     */
    var isSwipeEnabledByDefault : Boolean = false
    lateinit var mContext: Context
    /**
     * Kept so that onPause can dismiss the vault tooltip if it is still on screen.
     */
    var tooltipOne: Balloon? = null
    /**
     * Stays null if the fragment has no activity when the view is created, and then
     * onInterceptTouchEvent feeds no gestures.
     */
    private var detector: GestureDetectorCompat? = null

    var gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            TAG
            // Velocities are compared by magnitude, in either direction. For example, velocityY =
            // 1500 or -1500 resets all players, while 800 does not.
            isFastScrolling =(Math.abs(velocityX) > 1000 || Math.abs(velocityY) > 1000)
            if(isFastScrolling){
                DCGlobalDataHolder.resetAllPlayers()
            }
            // The base implementation returns false, so the fling is reported as not consumed and
            // the list still scrolls.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Passes isToCallApi to the view model and then registers a new listener object through
     * initData. It runs from onCreateView and again from updateData, so it expects viewModel to be
     * set already.
     */
    private fun initWork() {
        viewModel?.isToCallApi(isToCallApi)
        viewModel?.initData(identifier,object : DcOnCmeListListener{
            override fun onItemRangeInserted(position: Int?, list: ArrayList<Any>?) {
                    // adapter is null until the first onListFetched, so an insertion reported
                    // before then is dropped by the safe call.
                    adapter?.insertItems(position,list)
            }

            // Each fetch rebinds the toolbar, sets up the header and the filter row, and then
            // swaps in a new list adapter.
            override fun onListFetched(list: ArrayList<Any>?) {
                binding.toolBar.viewModel = viewModel
                if(isToShowHeader){
                    binding.layoutToolbar.visibility = View.VISIBLE
                    if(identifier == "online") {
                        binding.toolBar.layoutGenericRight.visibility = View.VISIBLE
                        binding.toolBar.layoutIconGenericWithText.visibility = View.VISIBLE
                        binding.toolBar.iconGenericWithText.setImageResource(com.quarero.resourcelib.R.drawable.myvalut_icon)
                        binding.toolBar.iconGenericTwo.visibility = View.VISIBLE
                        binding.toolBar.iconGenericTwo.setImageResource(R.drawable.search_icon_new)
                        try {
                            // The vault tooltip is considered only when this check returns false.
                            // A null result makes the !! below throw, and the catch block absorbs
                            // that.
                            val isToShowTooltip = DCFToolTipManager.checkToolTipsForScreen("CME_DASHBOARD", "CME_DOWNLOAD")
                            TAG
                            if (!isToShowTooltip!!) {
                                val tooltip: Any? = DCFToolTipManager.getToolTipsForScreen("CME_VAULT", "CME_VAULT")
                                if(tooltip != null) {
                                    TAG
                                    TAG
                                    (tooltip as DCToolTips?)?.viewIidentifier
                                    if ((tooltip as DCToolTips?)?.viewIidentifier == "CME_VAULT") {
                                        // Posted to the main looper with a delay of 1000 ms.
                                        // context is checked when the delay ends, so nothing is
                                        // shown if the fragment has been detached by then.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            // Show the vault tooltip below the toolbar's right action
                                            context?.let {
                                                val balloon = Balloon.Builder(it)
                                                    .setHeight(Integer.MIN_VALUE)
                                                    .setWidth(Integer.MIN_VALUE)
                                                    .setAutoDismissDuration(3000)
                                                    .setDismissWhenTouchOutside(true)
                                                    .setTextSize(15f)
                                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                                    .setArrowSize(10)
                                                    .setArrowPosition(0.5f)
                                                    .setPadding(8)
                                                    .setCornerRadius(8f)
                                                    .setText((tooltip as DCToolTips).message)
                                                    .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                                    .build()
                                                // The balloon also dismisses itself after 3000 ms or
                                                // on an outside touch. Keeping a reference lets
                                                // onPause close it sooner.
                                                tooltipOne = balloon
                                                binding.toolBar.layoutGenericRight.showAlignBottom(balloon)
                                            }
                                        }, 1000)
                                    }
                                }else{
                                    TAG
                                }
                            }
                        }catch (ex: Throwable){
                            ex.printStackTrace()
                        }
                    }
                }else{
                    binding.layoutToolbar.visibility = View.GONE
                }
                // The filter adapter is built on the first fetch for each view that has a
                // non-empty filterList. Later filter changes reach it through updateAndNotifyList
                // in updateFilter, not by rebuilding it.
                if (filterAdapter == null || binding.recyclerViewFilter.adapter == null) {
                    if (viewModel?.filterList != null && viewModel?.filterList?.isEmpty() == false) {
                        binding.recyclerViewFilter.visibility = View.VISIBLE
                        filterAdapter = DcHorizontalAdapterSpecialityFilter(viewModel?.filterList, 33, null)
                        filterAdapter?.registerItemClick(object : OnFilterSpecialityClickListener {
                            override fun onItemSelected(position: Int?, `object`: Any?) {
                                // The selection goes to the view model, which reports the new
                                // state back through updateFilter.
                                viewModel?.applyFilterFromOutside(`object`)
                            }
                        })
                        val layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.HORIZONTAL, false)
                        binding.recyclerViewFilter.layoutManager = layoutManager
                        binding.recyclerViewFilter.setAdapter(filterAdapter)
                    } else {
                        binding.recyclerViewFilter.visibility = View.GONE
                    }
                }

                TAG
                list?.size
                // A new DcTabItemAdapter is built on every fetch, so later onItemRangeInserted
                // calls go to the latest one and the placeholder adapter is replaced.
                adapter = DcTabItemAdapter(mContext, 3, list, null, analyticsScreenName = null)
                binding.recylerView.adapter = adapter
            }

            // Hides the footer state view only for state 3. Any other value, including a null
            // state or null enum, shows it. For example, a null argument reaches setViewState with
            // null.
            override fun updateProgressStateBelowList(state: DCEnumAnnotation?) {
              when (state?.state) {
                    3 -> {
                     binding.linearBelowState.visibility = View.GONE
                    }
                    else -> {
                        binding.linearBelowState.visibility = View.VISIBLE
                        binding.linearBelowState.registerViewModel(viewModel!!)
                        binding.linearBelowState.setViewState(
                            state?.state,
                            viewModel!!
                        )
                    }
                }
            }

            // The badge caps at two characters: a count of 0 hides it, 12 shows "9+" and 4 shows
            // "4". A false or null flag hides it whatever the count. The icon is the same in every
            // branch.
            override fun updateFilter(isFilterEnabled: Boolean?, filterCount: Int) {
                when (isFilterEnabled) {
                    true -> {
                        if (filterAdapter != null && viewModel?.filterList != null) {
                            // Refreshes the existing chips in place, and only if onListFetched has
                            // already built the adapter.
                            filterAdapter?.updateAndNotifyList(viewModel?.filterList!!)
                        }
                        if (filterCount==0) {
                            binding.filterCout.visibility=View.GONE
                            binding.textFilterSpeciality.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.filter_icon, 0, 0, 0)

                        } else if (filterCount>9) {
                            binding.filterCout.visibility = View.VISIBLE
                            binding.filterCout.text = "9+"
                            binding.textFilterSpeciality.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.filter_icon, 0, 0, 0)
                        } else{
                            binding.filterCout.visibility = View.VISIBLE
                            binding.filterCout.text = filterCount.toString()
                            binding.textFilterSpeciality.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.filter_icon, 0, 0, 0)
                        }

                    }
                    else -> {
                        binding.filterCout.visibility = View.GONE
                        binding.textFilterSpeciality.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.filter_icon, 0, 0, 0)
                    }
                }
            }

            // Only an explicit true shows the filter bar; false and null both hide it.
            override fun isToShowFilterMode(isEnable: Boolean?) {
                when (isEnable) {
                    true -> {
                        binding.layoutFilter.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.layoutFilter.visibility = View.GONE
                    }
                }
            }

            // Removals are handled through the placeholder adapter's removeItem callback, which
            // forwards to the view model.
            override fun onListItemRemove(adapterPosition: Int) {
            }

        })
    }

    /**
     * The context stored here is later used for the list's layout manager and for
     * DcTabItemAdapter, so it must be set before either is built.
     */
    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        this.mContext = mContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // Swipe refresh starts disabled. Later it is turned on for "online" or when the view
        // model's mSwipeEnable changes.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_cme_list_fragment_v1_5,container, false)
        binding.swipeRefreshLayout.isEnabled = false
        binding.linearMainLayout.updateViewColor(13)
        if(isToShowHeader) {
            binding.layoutToolbar.visibility = View.VISIBLE
        }else{
            binding.layoutToolbar.visibility = View.GONE
        }
        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        // Passing null clears any view animation set on the RecyclerView itself.
        binding.recylerView.setAnimation(null)
        binding.recylerView.prevnetBlinking()
        detector = activity?.let { GestureDetectorCompat(it, gestureListener) }
        binding.recylerView.addOnItemTouchListener(this)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is reused
        // across configuration changes.
        viewModel = ViewModelProviders.of(this).get(DCCmeListFragmentVM::class.java)
        val state = viewModel?.getState()
        val list = ArrayList<Any>()
        // A placeholder adapter over an empty list is shown until the first fetch replaces it. Its
        // removeItem callback forwards to the view model.
        otherAdapter = DCGrandRoundAdapter(
            list, ApplicationLifecycleManager.mActivity, null, state, null,
            102, null, ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_cme_detail), object : OnGrandRoundAdapterListener {
                override fun autoCommentClick(content: String, item: Any, feedId: Int) {

                }

                override fun actionSubscribe(pos: Int) {

                }

                override fun removeItem(adapterPosition: Int) {
                TAG
                    viewModel?.removeItem(adapterPosition)
                }

                override fun postCardRemoveClick(postId: Int, adapterPosition: Int) {

                }

            }, null, null, false, null
        )
        binding.recylerView.adapter = (otherAdapter as DCGrandRoundAdapter)

        // Runs only after viewModel is assigned, because initWork calls it directly.
        initWork()
        if(identifier == "online") {
            isSwipeEnabledByDefault = true
            binding.swipeRefreshLayout.isEnabled = true
        }
        // Both observers unwrap with !!, so the view model must never post null to these LiveData
        // values.
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it!!
        })
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled = it!!
        })
        // Players are reset before the view model refreshes, so nothing keeps playing from the old
        // rows.
        binding.swipeRefreshLayout.setOnRefreshListener {
            DCGlobalDataHolder.resetAllPlayers()
            viewModel?.swipeToRefrsh()
        }
        if(identifier == "online") {
            // Handler() without a looper uses the current thread's looper, which is the main
            // thread here. The filter bar appears 100 ms after the view is created.
            Handler().postDelayed({
                binding.layoutFilter.visibility = View.VISIBLE
            }, 100)
            binding.linearMainLayout.updateViewColor(13)
        }else{
            binding.layoutFilter.visibility = View.GONE
            binding.linearMainLayout.updateViewColor(13)
        }
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel

        // The view model's state drives the full-screen state view, separately from the footer
        // state handled by updateProgressStateBelowList.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            it?.state
            binding.linearState.setViewState(it?.state, viewModel!!, true)
        })
        binding.linearState.registerViewModel(viewModel!!)


        binding.recylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(recyclerView, scrollState)
                when (scrollState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isDraging = true
                        println("Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        println("Scroll Settling")
                        isDraging = false
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                         println("The RecyclerView is not scrolling")
                        isDraging = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val manager = layoutManager as LinearLayoutManager
                if(isSwipeEnabledByDefault){
                    val top = manager.findFirstVisibleItemPosition()
                    // On an upward scroll, refresh is allowed only when position 0 is first
                    // visible and its top edge sits exactly at 0. For example, top position 0 with
                    // an offset of -40 disables it. Both branches reach the same result; the
                    // dragging branch only writes the values in a different order.
                    if (dy < 0) {
                        isScrollingDown = false
                        if (isDraging) {
                            TAG
                            manager.findViewByPosition(top)?.top
                            if(manager.findViewByPosition(top)?.top === 0 && top == 0) {
                                viewModel?.mSwipeEnable?.value = true
                                binding.swipeRefreshLayout.isEnabled = true
                                binding.swipeRefreshLayout.isRefreshing = false
                            }else{
                                binding.swipeRefreshLayout.isEnabled = false
                                binding.swipeRefreshLayout.isRefreshing = false
                                viewModel?.mSwipeEnable?.value = false
                            }
                         } else{
                            TAG
                            manager.findViewByPosition(top)?.top
                            if(manager.findViewByPosition(top)?.top === 0 && top == 0) {
                                binding.swipeRefreshLayout.isEnabled = true
                                binding.swipeRefreshLayout.isRefreshing = false
                                viewModel?.mSwipeEnable?.value = true
                            }else{
                                binding.swipeRefreshLayout.isEnabled = false
                                binding.swipeRefreshLayout.isRefreshing = false
                                viewModel?.mSwipeEnable?.value = false
                            }
                        }
                    } else {
                        // A downward scroll only flips the flag and leaves the swipe state as it
                        // was.
                        isScrollingDown = true
                    }
                }



                // childCount is the number of attached child views, not a position. For example,
                // first visible 18 plus 5 children gives 23, which is at least 25 - 2, so onScroll
                // fires. This check runs on every scroll event, so onScroll can be called many
                // times near the end.
                val lastVisibleItem = manager.childCount
                val totalItemCount = manager.itemCount

                if (manager.findFirstVisibleItemPosition() + lastVisibleItem >= totalItemCount - 2) {
                    // Near the end of the list
                    TAG
                    viewModel?.onScroll()
                }

            }
        })
        return binding.root
    }

    /**
     * Players are reset here and again in onDetach, and the view model's receiver is released when
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCGlobalDataHolder.resetAllPlayers()
        viewModel?.destroyReceiver()
    }

    override fun onDetach() {
       super.onDetach()
       DCGlobalDataHolder.resetAllPlayers()
    }

    /**
     * Every event is fed to the gesture detector. Returning false lets the RecyclerView handle
     * scrolling as usual.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // do nothing
    }

    /**
     * The tooltip is dismissed before the view model is paused.
     */
    override fun onPause() {
        super.onPause()
            tooltipOne?.dismiss()

        viewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel?.onResume()
    }


    /**
     * Lets a host run the view model's pause handling without the fragment itself pausing.
     */
    fun callPauseForAnalytic(){
        viewModel?.onPause()
    }

    /**
     * Only stores the identifier, so it must be called before onCreateView for the "online" setup
     * to apply.
     */
    fun initData(identifier: String?) {
         this.identifier = identifier
    }

    /**
     * Before the view exists viewModel is null, so the flag reaches the view model later, through
     * initWork.
     */
    fun callApi(isToCallApi: Boolean, isToShowHeader: Boolean) {
        this.isToCallApi = isToCallApi
        this.isToShowHeader = isToShowHeader
        viewModel?.isToCallApi(isToCallApi)
    }

    /**
     * The contents of data are not used. The call only reruns initWork, which registers a fresh
     * listener with the view model.
     */
    fun updateData(data: Any?) {
         data.toString()
        initWork()
    }

    /**
     * Forwards to the view model and does nothing before the view is created.
     */
    fun filterClick(onFilterClickListner: OnFilterClickListner) {
        viewModel?.filterClick(onFilterClickListner)
    }

    /**
     * Returns the view model's mType, or null before the view model exists.
     */
    fun getType():String?{
        return viewModel?.mType
    }

  /**
   * The shared tag string for this fragment.
   */
  companion object{
      val TAG: String = "DCCmeListFragment"
  }

}
