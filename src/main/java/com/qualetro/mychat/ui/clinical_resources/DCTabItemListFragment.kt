/*
 * Shows one scrollable tab list whose behaviour is set by an integer identifier read from the
 * fragment arguments. onCreateView picks a view model class and, for some identifiers, a special
 * adapter kept in otherAdapter. initWork then hands the view model a DcOnTabItemListener, and
 * fetched, inserted and removed items flow back through it into whichever adapter is active.
 * Scroll callbacks record visible positions, enable pull-to-refresh only at the top, ask for the
 * next page near the end and call autoPlayTheCard, which resumes or stops players tracked in
 * DCGlobalDataHolder. For identifiers 6 and 7 the tab data is written to Realm on save and rebuilt
 * from its JSON in onCreate.
 */
package com.qualetro.mychat.ui.clinical_resources

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTabItemListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.bookmark.viewmodel.DCTabBookmarkItem
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesTabFragVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeMainTabItemFragmentVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeTabItemFragmentVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDetailTabItemVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocModuleAdapter
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.edetailing.DCEPharmaChannelItemTabVM
import com.qualetro.mychat.ui.edetailing.DCEPharmaDrugItemTabVM
import com.qualetro.mychat.ui.edetailing.viewmodel.DCChannelDetailTabItemVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.profile.viewModel.DCProfileStatsItemVM
import com.qualetro.mychat.ui.sample.viewmodel.DCSampleItemFragmentVM
import com.qualetro.mychat.ui.survey.viewModel.DCSurveyMainTabItemFragmentVM
import com.qualetro.mychat.ui.webinar.viewModel.DCWebinarMainTabItemFragmentVM
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace

import org.json.JSONObject

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Acts as a RecyclerView.OnItemTouchListener only to watch touches: events are passed to the
 * gesture detector and never consumed.
 */
class DCTabItemListFragment : DCFragment(), RecyclerView.OnItemTouchListener {
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Used in place of adapter for identifiers 6, 7, 12, 18, 22, 23, 24 and 25. Its type is Any,
     * so every use checks for or casts to DCGrandRoundAdapter, DcDocModuleAdapter,
     * DcDocSubModuleAdapter or DCSearchUserAdapter.
     */
    var otherAdapter: Any? = null
    /**
     * Created on the first onListFetched call, and only for identifiers that none of the earlier
     * branches there handle; for the others it stays null.
     */
    var adapter: DcTabItemAdapter? = null
    lateinit var binding: DcTabItemListFragmentBinding
    var viewModel: DCTabItemFragmentPVM? = null
    lateinit var mContext: Context
    /**
     * Payload passed to the view model in initWork. It is set through initData or setBModelData,
     * or rebuilt from Realm in onCreate for identifiers 6 and 7, and starts as a bare Any rather
     * than null.
     */
    var data: Any? = Any()
    /**
     * Chooses the view model, adapter and list handling. onCreateView overwrites it from the
     * arguments JSON, so a value given to initData is replaced whenever arguments exist.
     */
    var identifier: Int? = 0
    var isDefault: Boolean? = false
    /**
     * Set from the sign of dy in onScrolled, and only while isSwipeEnabledByDefault is true.
     */
    var isScrollingDown = true
    /**
     * True for identifiers 1, 3, 6, 7 and any identifier that falls to the default branch.
     * onScrolled toggles the refresh layout only when this is set.
     */
    var isSwipeEnabledByDefault = false
    /**
     * Child count and first and last visible positions are recorded on each onScrolled call.
     */
    private var completelyVisibleItemCount: Int = 0
    /**
     * First completely visible position from the last scroll, or -1 from LinearLayoutManager when
     * no item is fully shown. autoPlayTheCard reads it after its delay.
     */
    private var completelyVisibleItemPosition: Int = 0
    private var firstVisibleItemPosition: Int = 0
    private var lastVisibleItemPosition: Int = 0
    /**
     * Created in onCreateView only when the fragment has an activity. While it is null, flings are
     * never classified.
     */
    private var detector: GestureDetectorCompat? = null
    private var isDraging: Boolean = false
    private var isFastScrolling: Boolean = false
    private var isStillScrolling: Boolean = false

    /**
     * Classifies each fling that reaches the detector, and calls
     * DCGlobalDataHolder.resetAllPlayers when the fling is fast.
     */
    var gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Velocities are signed pixels per second. A component whose magnitude is above 1000 on
            // either axis marks the fling as fast.
            if (Math.abs(velocityX) > 1000 || Math.abs(velocityY) > 1000)
                setFastScrolling(true)
            else
                setFastScrolling(false)

            // isFastScrolling was just updated, so this is true only for the current fling. For
            // example, velocities 200 and -1500 give |-1500| > 1000 and a reset, while 800 and 900
            // do not.
            if(isFastScrolling())
                DCGlobalDataHolder.resetAllPlayers()

            // SimpleOnGestureListener returns false here, so the fling is not reported as
            // consumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is lateinit. It is first read in onCreateView and onListFetched, both of which
        // run after attachment.
        mContext = context
    }

    /**
     * Sets the payload before the view is built. When arguments are present, onCreateView replaces
     * the identifier and isDefault given here with the values from the argument JSON.
     */
    fun initData(data: Any?, identifier: Int?, isDefault: Boolean?) {
        this.data = data
        this.identifier = identifier
        this.isDefault = isDefault
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets analyticsInfo before onCreate. Instance retention is turned on for
        // every screen name except COMMUNITY_DETAIL, and also when analyticsInfo is null.
        if (analyticsInfo?.analyticsScreenName != "COMMUNITY_DETAIL") {
            retainInstance = true
        }
        savedInstanceState?.let {
            // The identifier field is checked before it is read back from the bundle. Restoring
            // happens only if the field already holds 6 or 7 at this point.
            if ((this.identifier == 7 || this.identifier == 6)) {
                // Reads the keys written by onSaveInstanceState. The !! throws if no "data" bundle
                // was saved.
                identifier = it.getBundle("data")!!.get("identifier") as Int?
                isDefault = it.getBundle("data")!!.get("isDefault") as Boolean?
                var webinarDataByID = DCRealmController.getWebinarDataByID(SingleInstace.getInstace().realm, identifier!!)
                // webinarDataByID is the row stored under this identifier by onSaveInstanceState.
                // The !! throws when no row exists; otherwise its data string is parsed back into
                // a DCTabDataBModel.
                var webinarDB = webinarDataByID!!.data
                data = getDataFromJson(webinarDB)
            }
        }
    }


    /**
     * Rebuilds a DCTabDataBModel from JSON. Gson first maps the whole object, then the list and
     * model arrays are parsed again by hand so each category's dataList gets elements of a type
     * chosen by its categoryTitle. If anything inside the try throws, the exception is swallowed
     * and the partly rebuilt model is returned.
     */
    fun getDataFromJson(string: String): DCTabDataBModel {

        // A malformed string throws here, outside the try, so that error reaches the caller.
        val jsonObj = JSONObject(string)
        val dcTabDataBModel: DCTabDataBModel = Gson().fromJson(jsonObj.toString(), DCTabDataBModel::class.java)
        try {
            // optJSONArray returns null for a missing key. The length() call then throws, and the
            // catch leaves list and model as Gson mapped them.
            val arrayData = jsonObj.optJSONArray("list")
            var listObj = ArrayList<DcDocCategoryBModel>()
            for (i in 0 until arrayData.length()) {
                val obj = arrayData.getJSONObject(i)
                val specilityList = obj.getJSONArray("specialityList")
                val dataList = obj.getJSONArray("dataList")
                val docDccategoryBModal = Gson().fromJson(obj.toString(), DcDocCategoryBModel::class.java)
                var arrayString = dataList.toString()
                // Only a categoryTitle equal to "Speciality" gives DCSpecialtyNewBModel items;
                // every other title is read as DcDocTalkBModel. A missing categoryTitle makes get
                // throw.
                if (obj.get("categoryTitle").equals("Speciality")) {
                    val typeSpecialtyBModel = object : TypeToken<MutableList<DCSpecialtyNewBModel>>() {}.type
                    var list = Gson().fromJson<Any>(arrayString, typeSpecialtyBModel) as MutableList<DCSpecialtyNewBModel>
                    docDccategoryBModal.dataList = ArrayList<Any>(list)
                } else {
                    val typeSpecialtyBModel = object : TypeToken<ArrayList<DcDocTalkBModel>>() {}.type
                    var list = Gson().fromJson<Any>(arrayString, typeSpecialtyBModel) as ArrayList<DcDocTalkBModel>
                    docDccategoryBModal.dataList = ArrayList<Any>(list)
                }
                // specialityList is always parsed as DCSpecialtyNewBModel, whatever the title.
                arrayString = specilityList.toString()
                val typeSpecialtyBModel1 = object : TypeToken<ArrayList<DCSpecialtyNewBModel>>() {}.type
                var specialityBModelList = Gson().fromJson<Any>(arrayString, typeSpecialtyBModel1) as ArrayList<DCSpecialtyNewBModel>
                docDccategoryBModal.specialityList = specialityBModelList
                listObj.add(docDccategoryBModal)
            }
            // Assigned only after every entry has parsed, so a failure partway through the loop
            // leaves list as Gson mapped it.
            dcTabDataBModel.list = listObj

            // The same per-category parsing is applied to the model array. A failure here comes
            // after list has already been replaced.
            val modelArrayData = jsonObj.optJSONArray("model")
            var modelListObj = ArrayList<DcDocCategoryBModel>()
            for (i in 0 until modelArrayData.length()) {
                val obj = modelArrayData.getJSONObject(i)
                val specilityList = obj.getJSONArray("specialityList")
                val dataList = obj.getJSONArray("dataList")
                val docDccategoryBModal = Gson().fromJson(obj.toString(), DcDocCategoryBModel::class.java)
                var arrayString = dataList.toString()
                if (obj.get("categoryTitle").equals("Speciality")) {
                    val typeSpecialtyBModel = object : TypeToken<ArrayList<DCSpecialtyNewBModel>>() {}.type
                    var list = Gson().fromJson<Any>(arrayString, typeSpecialtyBModel) as ArrayList<DCSpecialtyNewBModel>
                    docDccategoryBModal.dataList = ArrayList<Any>(list)
                } else {
                    val typeSpecialtyBModel = object : TypeToken<ArrayList<DcDocTalkBModel>>() {}.type
                    var list = Gson().fromJson<Any>(arrayString, typeSpecialtyBModel) as ArrayList<DcDocTalkBModel>
                    docDccategoryBModal.dataList = ArrayList<Any>(list)
                }
                arrayString = specilityList.toString()
                val typeSpecialtyBModel1 = object : TypeToken<ArrayList<DCSpecialtyNewBModel>>() {}.type
                var specialityBModelList = Gson().fromJson<Any>(arrayString, typeSpecialtyBModel1) as ArrayList<DCSpecialtyNewBModel>
                docDccategoryBModal.specialityList = specialityBModelList
                modelListObj.add(docDccategoryBModal)
            }
            dcTabDataBModel.model = modelListObj
        } catch (e: Exception) {
        }
        return dcTabDataBModel

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only DCTabDataBModel payloads for identifiers 6 and 7 are saved; for other tabs nothing
        // is added to outState.
        if (data is DCTabDataBModel) {
            if ((this.identifier == 7 || this.identifier == 6)) {
                // The tab data is kept in Realm; the bundle only carries the keys to reload it
                val bundle = Bundle()
                // The whole payload is written as Gson JSON to Realm, keyed by identifier, and
                // getDataFromJson in onCreate reads it back. identifier!! and isDefault!! throw if
                // either is null at save time.
                val stringArray: String = Gson().toJson(data)
                DCRealmController.setWebinarData(SingleInstace.getInstace().realm, identifier!!, stringArray)
                bundle.apply {
                    putInt("identifier", this@DCTabItemListFragment.identifier!!)
                    putBoolean("isDefault", this@DCTabItemListFragment.isDefault!!)
                }

                outState.putBundle("data", bundle)
            }
        }
    }

    /**
     * Registers the listener through which the view model drives the UI. Every callback dispatches
     * on identifier and otherAdapter, so this must run after onCreateView has set both.
     */
    private fun initWork() {
        viewModel?.initData(data, isDefault, object : DcOnTabItemListener {
            override fun onItemRangeInserted(insertedPosition: Int?, listNewInsertedItems: ArrayList<Any>?) {
                // New items go to adapter and, when present, to a DCGrandRoundAdapter or
                // DcDocModuleAdapter held in otherAdapter. A null adapter or another otherAdapter
                // type is skipped.
                adapter?.insertItems(insertedPosition, listNewInsertedItems)
                if (otherAdapter != null) {
                    if (otherAdapter is DCGrandRoundAdapter) {
                        (otherAdapter as DCGrandRoundAdapter).addList(insertedPosition, listNewInsertedItems)
                    } else if (otherAdapter is DcDocModuleAdapter) {
                        (otherAdapter as DcDocModuleAdapter).addList(insertedPosition, listNewInsertedItems)
                    }
                }
            }

            override fun onListItemRemove(position: Int) {
                // Removal is forwarded only for identifier 12 with a DCGrandRoundAdapter; all
                // other cases ignore this callback.
                if (identifier == 12 && otherAdapter != null) {
                    if (otherAdapter is DCGrandRoundAdapter)
                        (otherAdapter as DCGrandRoundAdapter).removeItem(position)
                }
            }

            override fun onListFetched(listData: ArrayList<Any>?) {
                // Each special branch below returns early. Only identifiers that none of them
                // match reach the DcTabItemAdapter path at the end.
                if (identifier == 6 || identifier == 7) {
                    // A new DcDocModuleAdapter replaces the previous one on every fetch, and
                    // autoplay is checked at once. A null identifier is passed as -1.
                    otherAdapter = DcDocModuleAdapter(childFragmentManager, listData, identifier?:-1, "WEBINAR_DASHBOARD")
                    if(identifier == 7){
                        (otherAdapter as DcDocModuleAdapter).setHasSingleItem(true)
                    }
                    binding.recylerView.adapter = otherAdapter as DcDocModuleAdapter
                    (otherAdapter as DcDocModuleAdapter).setProgressState(viewModel?.getState())
                    autoPlayTheCard()
                    return
                }

                if (identifier == 22 || identifier == 12) {
                    // For identifier 12 with view model key "24" or "27", the list is taken from
                    // viewModel.dataList rather than listData and put into a fresh
                    // DcDocSubModuleAdapter.
                    if (identifier == 12 && (viewModel?.key == "24" || viewModel?.key == "27")
                    ) {
                        otherAdapter = DcDocSubModuleAdapter(ArrayList(), 4)
                        binding.recylerView?.adapter = otherAdapter as DcDocSubModuleAdapter
                        (otherAdapter as DcDocSubModuleAdapter).updateList(viewModel?.dataList?.toMutableList<Any?>())
                        return
                    }

                    // Otherwise identifiers 22 and 12 update the DCGrandRoundAdapter that
                    // onCreateView created.
                    if (otherAdapter != null && otherAdapter is DCGrandRoundAdapter) {
                        (otherAdapter as DCGrandRoundAdapter).updateList(listData)
                    }
                    return
                }
                if (identifier == 23 || identifier == 24 || identifier == 25) {
                    // The search-user identifiers refresh the DCSearchUserAdapter set in
                    // onCreateView.
                    if (otherAdapter != null && otherAdapter is DCSearchUserAdapter) {
                        (otherAdapter as DCSearchUserAdapter).updateList(listData as MutableList<Any>)
                    }
                    return
                }
                if (identifier == 18) {
                    if (otherAdapter != null && otherAdapter is DCGrandRoundAdapter) {
                        (otherAdapter as DCGrandRoundAdapter).updateList(listData)
                    }
                    return
                }


                // The generic adapter is built on the first fetch only and then reused. Once
                // built, it starts observing the view model's progress state.
                if (adapter == null) {
                    adapter = DcTabItemAdapter(mContext, identifier, ArrayList<Any>(), null, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                    adapter?.observerProgressState(viewModel?.getState())
                    binding.recylerView.adapter = adapter
                }
                adapter?.updateList(listData)
            }

            override fun updateFilter(isFilterEnabled: Boolean?, selectedCount: Int) {
                if (isFilterEnabled == true) {
                    binding.filterCout.visibility = View.VISIBLE

                    // The badge text is capped: 4 shows "4", and 12 shows "9+".
                    if (selectedCount > 9) {
                        binding.filterCout?.setTextValue("9+")
                    } else {
                        binding.filterCout?.setTextValue(selectedCount.toString())
                    }

                    binding.textFilterSpeciality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_v1_5, 0, com.quarero.resourcelib.R.drawable.ic_down_arrow, 0)
                } else {
                    binding.filterCout.visibility = View.GONE
                    binding.textFilterSpeciality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_v1_5, 0, com.quarero.resourcelib.R.drawable.ic_down_arrow, 0)
                }
            }

            override fun updateProgressStateBelowList(progressState: DCEnumAnnotation?) {
                // State 3 hides the area below the list. Any other value, including a null
                // progressState, shows it and passes the state on; viewModel!! throws if there is
                // no view model.
                if (progressState?.state != 3) {
                    binding.linearBelowState.visibility = View.VISIBLE
                    binding.linearBelowState.registerViewModel(viewModel!!)
                    binding.linearBelowState.setViewState(progressState?.state, viewModel!!)
                } else {
                    binding.linearBelowState.visibility = View.GONE
                }
            }

            override fun isToShowFilterMode(isEnable: Boolean?) {
                // Only true shows the filter bar; null counts as false.
                if (isEnable == true) {
                    binding.layoutFilter.visibility = View.VISIBLE
                } else {
                    binding.layoutFilter.visibility = View.GONE
                }
            }
        }, identifier)

        viewModel?.setBackGroundGrayForEmpty(binding, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Builds the tab in a fixed order: arguments, list setup, view model, adapter, listener,
        // refresh wiring, state observers, then scroll handling.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tab_item_list_fragment, container, false)


        val arguments = arguments
        // Arguments come from newInstance as a JSON string. A missing key makes getInt or
        // getBoolean throw.
        if (arguments != null) {
            val jsonString = arguments.getString("jsonData")
            val jsonPayload = JSONObject(jsonString)
            identifier = jsonPayload.getInt("identifier")
            isDefault = jsonPayload.getBoolean("isDefault")
        }
        // Refresh starts disabled. It is enabled only by the branches of the when below that turn
        // it on, or later by the observers and onScrolled.
        binding.swipeRefreshLayout.isEnabled = false
        binding.linearMainLayout.updateViewColor(13)


        binding.recylerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            animation = null
            prevnetBlinking()
        }

        // This fragment is registered as the item touch listener just below, so
        // onInterceptTouchEvent is what feeds the detector.
        detector = activity?.let { GestureDetectorCompat(it, gestureListener) }
        binding.recylerView.addOnItemTouchListener(this)


        // ViewModelProvider(this) scopes each view model to this fragment. Any identifier without
        // its own branch falls to else, which uses the same class as 1 with refresh enabled.
        viewModel = when (identifier) {
            22, 24, 23, 25 -> {
                ViewModelProvider(this).get(DCCommunityDetailTabItemVM::class.java)
            }
            1 -> {
                isSwipeEnabledByDefault = true
                binding.swipeRefreshLayout.isEnabled = true
                ViewModelProvider(this).get(DCClinicalResourcesTabFragVM::class.java)
            }
            2 -> {
                ViewModelProvider(this).get(DCCmeTabItemFragmentVM::class.java)
            }
            3 -> {
                ViewModelProvider(this).get(DCCmeMainTabItemFragmentVM::class.java)
            }
            17 -> {
                ViewModelProvider(this).get(DCEPharmaDrugItemTabVM::class.java)
            }
            18 -> {
                binding.linearBelowState.visibility = View.GONE
                ViewModelProvider(this).get(DCChannelDetailTabItemVM::class.java)
            }
            16 -> {
                ViewModelProvider(this).get(DCEPharmaChannelItemTabVM::class.java)
            }
            15, 14 -> {
                isSwipeEnabledByDefault = false
                binding.linearMainLayout.setBackground(DCEnumAnnotation(19))
                binding.swipeRefreshLayout.isEnabled = false
                ViewModelProvider(this).get(DCProfileStatsItemVM::class.java)
            }
            5 -> {
                ViewModelProvider(this).get(DCSurveyMainTabItemFragmentVM::class.java)
            }
            12 -> {
                ViewModelProvider(this).get(DCTabBookmarkItem::class.java)
            }
            6, 7 -> {
                isSwipeEnabledByDefault = true
                binding.swipeRefreshLayout.isEnabled = true
                ViewModelProvider(this).get(DCWebinarMainTabItemFragmentVM::class.java)
            }
            11, 10 -> {
                binding.linearMainLayout.updateViewColor(1)
                ViewModelProvider(this).get(DCSampleItemFragmentVM::class.java)
            }

            else -> {
                isSwipeEnabledByDefault = true
                binding.swipeRefreshLayout.isEnabled = true
                ViewModelProvider(this).get(DCClinicalResourcesTabFragVM::class.java)
            }
        }
        // For identifier 12 with a key other than "24", the chain falls through to the
        // DCGrandRoundAdapter branch. With key "27", onListFetched later replaces that adapter
        // with a DcDocSubModuleAdapter.
        if (identifier == 12 && viewModel?.key == "24") {
            otherAdapter = DcDocSubModuleAdapter(ArrayList(), 4)
            binding.recylerView?.adapter = otherAdapter as DcDocSubModuleAdapter

        } else if (identifier == 18) {
            // For 18 the adapter gets childFragmentManager and is also handed to the view model.
            // Comments and removals from cards go back to the view model, and the other two
            // callbacks do nothing.
            otherAdapter = DCGrandRoundAdapter(ArrayList(), mContext, null, viewModel?.getState(), viewModel, 103, childFragmentManager, ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_feed_posting),object: OnGrandRoundAdapterListener {
                override fun postCardRemoveClick(id: Int, pos: Int) {

                }

                override fun actionSubscribe(isSubscribe: Int) {

                }

                override fun autoCommentClick(comment: String,data: Any,autoCommentId: Int) {
                    viewModel?.postComment(comment,data)
                }

                override fun removeItem(pos: Int) {
                    viewModel?.removeItem(pos)
                }
            }, analyticsInfo = analyticsInfo)

            binding.recylerView?.adapter = otherAdapter as DCGrandRoundAdapter
            viewModel!!.adapter = otherAdapter as DCGrandRoundAdapter
        }
        else if (identifier == 12) {
            // Identifier 12 uses the same listener but a different constant, -1 and no fragment
            // manager. The view model is not given this adapter.
            otherAdapter = DCGrandRoundAdapter(ArrayList(), mContext, -1, viewModel?.getState(), viewModel, 102, null, ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_feed_posting), object: OnGrandRoundAdapterListener {
                override fun postCardRemoveClick(id: Int, pos: Int) {

                }

                override fun actionSubscribe(isSubscribe: Int) {

                }

                override fun autoCommentClick(comment: String,data: Any,autoCommentId: Int) {
                    viewModel?.postComment(comment,data)
                }

                override fun removeItem(pos: Int) {
                    viewModel?.removeItem(pos)
                }
            }, analyticsInfo = analyticsInfo)
            binding.recylerView?.adapter = otherAdapter as DCGrandRoundAdapter
        } else if (identifier == 22) {
            // Identifier 22 passes 0 and a null screen name but keeps childFragmentManager.
            otherAdapter = DCGrandRoundAdapter(ArrayList(), mContext, -1, viewModel?.getState(), viewModel, 0, childFragmentManager, null, object: OnGrandRoundAdapterListener {
                override fun postCardRemoveClick(id: Int, pos: Int) {

                }

                override fun actionSubscribe(isSubscribe: Int) {

                }

                override fun autoCommentClick(comment: String,data: Any,autoCommentId: Int) {
                    viewModel?.postComment(comment,data)
                }

                override fun removeItem(pos: Int) {
                    viewModel?.removeItem(pos)
                }
            }, analyticsInfo = analyticsInfo)

            binding.recylerView?.adapter = otherAdapter as DCGrandRoundAdapter

        } else if (identifier == 23 || identifier == 24) {
            // Identifiers 23 and 24 share one configuration; 25 passes an extra 2.
            otherAdapter = DCSearchUserAdapter(viewModel, 1002, analyticsInfo = analyticsInfo)
            binding.recylerView?.adapter = otherAdapter as DCSearchUserAdapter
        } else if (identifier == 25) {
            otherAdapter = DCSearchUserAdapter(viewModel, 1002, 2, analyticsInfo = analyticsInfo)
            binding.recylerView?.adapter = otherAdapter as DCSearchUserAdapter
        }


        // This must come after the view model and otherAdapter are chosen.
        initWork()
        // Identifier 3 gets refresh enabled only after initWork; identifiers 1, 6 and 7 set it
        // while the view model is being chosen.
        if (identifier == 3) {
            isSwipeEnabledByDefault = true
            binding.swipeRefreshLayout.isEnabled = true
        }



        // These observers tie the refresh spinner and its enabled flag to the view model.
        // onScrolled also writes mSwipeEnable, so both paths end on the layout.
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner,
                Observer {
                    binding.swipeRefreshLayout.isRefreshing = it
                })
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled = it
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Players are reset before the view model reloads.
            DCGlobalDataHolder.resetAllPlayers()
            viewModel?.swipeToRefrsh()
        }

        if (identifier == 3) {
            // In "online" mode the filter bar is shown 100 ms later, after the view is built. In
            // any other mode it is hidden at once.
            if (viewModel?.mType == "online") {
                Handler().postDelayed({
                    binding.layoutFilter.visibility = View.VISIBLE
                }, 100)
                binding.linearMainLayout.setBackground(DCEnumAnnotation(13))
            } else {
                binding.layoutFilter.visibility = View.GONE
                binding.linearMainLayout.setBackground(DCEnumAnnotation(13))
            }
        } else if (identifier == 14 || identifier == 15) {
            binding.linearMainLayout.setBackground(DCEnumAnnotation(19))
        } else {
            binding.linearMainLayout.setBackground(DCEnumAnnotation(13))
        }
        // Gives the layout's data-binding expressions the chosen view model.
        binding.viewModel = viewModel


        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            if (identifier != 18) {
                // The third argument is false only for identifier 18.
                binding.linearState.setViewState(it?.state, viewModel!!, true)
            } else {
                binding.linearState.setViewState(it?.state, viewModel!!, false)
            }
        })
        // The when above always assigns a view model, so viewModel!! holds here.
        binding.linearState.registerViewModel(viewModel!!)
        // adapter is normally still null here, because it is made on the first fetch, and this
        // call then does nothing.
        adapter?.observerProgressState(viewModel?.getState())


        binding.recylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a finger drag counts as dragging; both settling after a fling and idle
                // clear it.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setDragging(false)
                        println("The RecyclerView is not scrolling")
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        setDragging(true)
                        println("Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        println("Scroll Settling")
                        setDragging(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Refresh toggling and direction tracking run only on tabs where
                // isSwipeEnabledByDefault is true.
                if (isSwipeEnabledByDefault) {

                    val firstPosition =
                            llm.findFirstVisibleItemPosition()
                    // A negative dy means the content moved toward the top. Any dy of 0 or more,
                    // including 0, counts as scrolling down.
                    if (dy < 0) {
                        isScrollingDown = false
                        // Pull-to-refresh is only allowed while the list is at its very top
                        if (isDragging()) {
                            // Refresh is enabled only when item 0 is the first visible item and
                            // its top edge is at 0. For example, position 0 with top -12 keeps it
                            // disabled.
                            if (llm.findViewByPosition(firstPosition)?.top == 0 && firstPosition == 0) {

                                viewModel?.mSwipeEnable?.setValue(true)
                                binding.swipeRefreshLayout.isEnabled = true
                                binding.swipeRefreshLayout?.isRefreshing = false
                            } else {
                                binding.swipeRefreshLayout.isEnabled = false
                                binding.swipeRefreshLayout?.isRefreshing = false
                                viewModel?.mSwipeEnable?.setValue(false)
                            }
                        } else {
                            if (llm.findViewByPosition(firstPosition)?.top == 0 && firstPosition == 0) {
                                binding.swipeRefreshLayout.isEnabled = true
                                binding.swipeRefreshLayout?.isRefreshing = false
                                viewModel?.mSwipeEnable?.setValue(true)
                            } else {
                                binding.swipeRefreshLayout.isEnabled = false
                                binding.swipeRefreshLayout?.isRefreshing = false
                                viewModel?.mSwipeEnable?.setValue(false)
                            }
                        }
                    } else {
                        isScrollingDown = true
                    }

                }
                // childCount counts attached child views, which can include rows that are only
                // partly visible.
                val visibleItemCount = llm.childCount
                val totalItemCount = llm.itemCount
                val firstVisibleItemPosition: Int = llm.findFirstVisibleItemPosition()
                val lastVisibleItemPosition: Int = llm.findLastVisibleItemPosition()
                val pastVisibleItems: Int = llm.findFirstVisibleItemPosition()
                // Stored for autoPlayTheCard, which reads it 400 ms later.
                setCompletelyVisibleItemPosition(llm.findFirstCompletelyVisibleItemPosition())
                this@DCTabItemListFragment.completelyVisibleItemCount = visibleItemCount
                this@DCTabItemListFragment.firstVisibleItemPosition = firstVisibleItemPosition
                this@DCTabItemListFragment.lastVisibleItemPosition = lastVisibleItemPosition

                this@DCTabItemListFragment.autoPlayTheCard()

                // Load the next page when the end of the list is near
                if ((pastVisibleItems + visibleItemCount >= totalItemCount - 2)) {
                    // Example: first visible 17, 4 visible children and 22 items gives 21 >= 20,
                    // so onScroll is called. This check repeats on every scroll event near the
                    // end.
                    viewModel?.onScroll()

                }


            }

        })
        viewModel?.isLookForAutoPlay

        return binding.root
    }

    companion object {

        val TAG = DCTabItemListFragment::class.java.simpleName

        /**
         * Only identifier and isDefault go into the arguments, as one JSON string that
         * onCreateView reads. A null value makes JSONObject.put drop the key, so the read there
         * would throw. The screen name is held in a field, not in the arguments.
         */
        fun newInstance(data: DCTabDataBModel, identifier: Int?, isDefault: Boolean?, analyticsScreenName: String? = null): DCTabItemListFragment {
            var bundle = Bundle()
            val dcTabItemListFragment = DCTabItemListFragment()
            dcTabItemListFragment.analyticsInfo(AnalyticsUIInfo(analyticsScreenName, null))
            val objectToSend = JSONObject().apply {
                put("identifier", identifier)
                put("isDefault", isDefault)
            }
            bundle.run {
                putString("jsonData", objectToSend.toString())
            }
            dcTabItemListFragment.arguments = bundle

            return dcTabItemListFragment
        }

        /**
         * Returns the number of bytes the bundle takes when written into a Parcel. The parcel is
         * recycled before the size is returned.
         */
        fun getBundleSizeInBytes(bundle: Bundle?): Int {
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bundleSize = parcel.dataSize()
            parcel.recycle()
            return bundleSize
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }


    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    /**
     * Sends onPause to the view model without any lifecycle change of the fragment.
     */
    fun callPauseForAnalytic() {
        viewModel?.onPause()
    }

    /**
     * Always returns false, so the RecyclerView keeps handling every touch while the detector only
     * watches the stream.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    fun autoPlayTheCard() {
        // Runs only when the view model asks for autoplay and NetworkUtil does not report a mobile
        // connection; isLookForAutoPlay!! throws if viewModel or the flag is null. After 400 ms it
        // uses whatever position was last stored. Example: with currentPlayingId 5, a card id of 9
        // resumes listener 9; -1 stops player 5 and sets the current id to -1; 5 does nothing.
        if (viewModel?.isLookForAutoPlay!! && !NetworkUtil.isConnectedViaMobilePackage(ApplicationLifecycleManager.mActivity)) {
            android.os.Handler().postDelayed({
                // Resume the player of the fully visible card, or stop the current one if that card has no video
                if (completelyVisibleItemPosition != -1) {
                    if (DCGlobalDataHolder.currentPlayingId != viewModel?.getVideoId(completelyVisibleItemPosition)) {
                        if (viewModel?.getVideoId(completelyVisibleItemPosition) == -1) {
                            if (DCGlobalDataHolder.currentPlayingId != -1) {
                                DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                            }
                            DCGlobalDataHolder.currentPlayingId = -1
                        } else {
                            DCGlobalDataHolder.autoPlayListener?.get(viewModel?.getVideoId(completelyVisibleItemPosition))?.onResume()
                        }
                    }
                }
            }, 400)
        }
    }


    fun isFastScrolling(): Boolean {
        return isFastScrolling
    }

    /**
     * Resets players, retries autoplay for this tab and resumes the view model at once.
     * viewModel.viewPagerChange is posted 200 ms later, so it runs after viewModel.onResume.
     */
    fun viewPagerChange() {
        DCGlobalDataHolder.resetAllPlayers()
        // Any error from the autoplay check is printed rather than thrown, so the posting and
        // resume below still run.
        try {
            viewModel?.isLookForAutoPlay
            viewModel?.let {
                if (it.isLookForAutoPlay!!) autoPlayTheCard()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        Handler(Looper.getMainLooper()).postDelayed({ viewModel?.viewPagerChange() }, 200)
        viewModel?.onResume()
    }

    override fun onDetach() {
        super.onDetach()
        // Players are reset on both detach and destroy.
        DCGlobalDataHolder.resetAllPlayers()
    }

    override fun onDestroy() {
        super.onDestroy()
        DCGlobalDataHolder.resetAllPlayers()
        // onDestroy also asks the view model to release its receiver.
        viewModel?.destroyReceiver()
    }

    fun getType(): String? {
        return viewModel?.mType
    }

    fun setDragging(isDraging: Boolean) {
        this.isDraging = isDraging
    }

    fun isDragging(): Boolean {
        return isDraging
    }
    fun filterClick(onFilterClickListner:OnFilterClickListner) {
        viewModel?.filterClick(onFilterClickListner)
    }

    fun setCompletelyVisibleItemPosition(completelyVisibleItemPosition: Int) {
        this.completelyVisibleItemPosition = completelyVisibleItemPosition
    }

    fun setFastScrolling(isFast: Boolean) {
        this.isFastScrolling = isFast
    }
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        // From newInstance this runs before any adapter exists, so the update does nothing. Later
        // calls also pass the info to an existing DcTabItemAdapter.
        this.analyticsInfo = analyticsInfo
        (adapter as DcTabItemAdapter?)?.updateAnalyticsInfo(analyticsInfo)
    }

    /**
     * Replaces the payload only. The view model receives data in initWork, which runs only from
     * onCreateView.
     */
    fun setBModelData(data:Any?) {
        this.data =data
    }
}
