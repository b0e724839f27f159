/*
 * Shows the user's chat dialogs in a RecyclerView backed by DCChatDialogSamvaadAdapter, and
 * switches between the list, a progress state and an empty screen. onCreateView builds the
 * binding, view model and adapter, then posts the first progress state. onViewCreated observes
 * three LiveData sources on DCSamvaadManager: topic lists reach the adapter on the UI thread
 * through DialogListUpdateTask, and server info and data messages start or cancel per-row timers.
 * Row positions for those messages come from the manager's mTopicIndex map, keyed by topic name.
 * onResume uses getTinode to reconnect and refetch contacts when a cached client is available.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentChatListBinding
import com.qualetro.mychat.parentviewmodel.DCChatDialogListPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.network.chatq.listener.OnChatDialogUpdateListener
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatDialogListVM
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.DCChatDialogSamvaadAdapter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCChatDialogListFragment() : DCFragment() {
    /**
     * Analytics model that onPause passes to DCAnalysticsEvent.backgroundWork.
     */
    private val analytic = DcAnalyticsBModel()
    /**
     * These lateinit fields are assigned only in onCreateView, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DcFragmentChatListBinding;
    lateinit var viewModel: DCChatDialogListPVM
    lateinit var adapter: DCChatDialogSamvaadAdapter
    companion object {
        /**
         * Shared by every instance of the fragment and resolved from DCSamvaadCache.instance on
         * first access.
         */
        private val cache: DCSamvaadCache by lazy { DCSamvaadCache.instance }
        var TAG = "DCChatDialogListFragment"

        /**
         * Wraps one topic list and its target fragment so the update can be posted with
         * runOnUiThread; it holds a strong reference to the fragment until it runs.
         */
        class DialogListUpdateTask(
            private val data: ArrayList<ComTopic<VxCard>>?,
            private val fragment: DCChatDialogListFragment
        ) : Runnable{
            override fun run() {
                    updateDialogList(data, fragment)

            }
        }

        /**
         * Only a non-null empty list counts as no data. In both branches, while
         * rosterListingLoadingInProgress is set only DCEnumAnnotation(1) is posted and the list
         * views are left as they are. Example: an empty list with loading finished posts
         * DCEnumAnnotation(3) and shows the empty screen. Example: five topics while loading still
         * runs fills the adapter and posts DCEnumAnnotation(1).
         */
        private fun updateDialogList(data: ArrayList<ComTopic<VxCard>>?, fragment: DCChatDialogListFragment) {
            // a null list is handed to the adapter like a filled one
            if(data != null && data.isEmpty()){
                fragment.binding.btnAddMoreUser.visibility = View.GONE
                if(DCSamvaadSDK.getInstance().rosterListingLoadingInProgress){
                    fragment.viewModel.postMPorgressState(DCEnumAnnotation(1))
                } else {
                    fragment.viewModel.postMPorgressState(DCEnumAnnotation(3))
                    fragment.setNoDataScreen()
                }

            } else {
                fragment.binding.btnAddMoreUser.visibility = View.VISIBLE
                fragment.adapter.updateList(data)

                if(DCSamvaadSDK.getInstance().rosterListingLoadingInProgress){
                    fragment.viewModel.postMPorgressState(DCEnumAnnotation(1))
                } else {
                    fragment.viewModel.postMPorgressState(DCEnumAnnotation(3))
                    // Once loading is done, this branch undoes setNoDataScreen by showing the list
                    // and hiding every empty-screen view.
                    fragment.binding.listDialogsChats.visibility = View.VISIBLE
                    fragment.binding.btnAddMoreUser.visibility = View.VISIBLE
                    fragment.binding.noDataImage.visibility = View.GONE
                    fragment.binding.noDataText.visibility = View.GONE
                    fragment.binding.startChatBtn.visibility = View.GONE
                }

            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    /**
     * Fills in missing cache setup before it asks for the client: the application context from the
     * current activity, a default version name and the SDK instance as event listener. It returns
     * null without touching the client when no Samvaad config is stored. The background flag is
     * refreshed on every call.
     */
    fun getTinode(): Tinode? {
        if (null == cache.getApplicationContext()) {
            cache.setApplicationContext(ApplicationLifecycleManager.mActivity.applicationContext)
        }
        if (null == cache.getSamvaadConfigInSharedPref()) {
            return null
        }
        if (null == cache.versionName) {
            cache.versionName = "4.7.3"
        }
        if (null == cache.eventListener) {
            cache.eventListener = DCSamvaadSDK.getInstance()
        }

        cache.setIsAppInBackground(DCGlobalDataHolder.isAppInBackground())
        return cache.getTinode()
    }
    private fun removeCallBackListener() {
        viewModel.setStateButtonClickCallbackListener(null)
    }
    /**
     * Both answers remove the view that layoutRoot is showing; the state observer installs this
     * listener only while the state equals 4 and clears it otherwise.
     */
    private fun setCallBackListener() {
        viewModel.setStateButtonClickCallbackListener(object : OnYesNoClickListener {

            override fun onYesClick(data: Any?) {
                binding.layoutRoot.removeTheView()
            }

            override fun onNoClick(data: Any?) {
                binding.layoutRoot.removeTheView()
            }
        })
    }
    /**
     * Captures the current binding in a local so the click listener works on this same binding;
     * the view model receives whether the stored "user_permission" preference equals "all".
     */
    internal fun setNoDataScreen(){
        binding.listDialogsChats.visibility = View.GONE
        binding.btnAddMoreUser.visibility = View.GONE
        binding.noDataImage.visibility = View.VISIBLE
        binding.noDataText.visibility = View.VISIBLE
        binding.startChatBtn.visibility = View.VISIBLE
        val currentBinding = binding
        currentBinding.startChatBtn.setOnClickListener {
            currentBinding.viewModel?.startChatBtnClick(DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "all")
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dc_fragment_chat_list, container, false)
        viewModel = ViewModelProviders.of(this).get(DCChatDialogListVM::class.java)
        binding.listDialogsChats.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is assigned just after this call and these callbacks read it when they fire.
        // Inserted ranges and last-message changes become adapter notifications, while dataUpdated
        // and resetCount do nothing.
        viewModel.initData( object : OnChatDialogUpdateListener {
            override fun dataUpdated() {

            }

            override fun insertedNewDialog(startIndex: Int, numberofItems: Int) {
                adapter.notifyItemRangeInserted(startIndex, numberofItems)
            }

            override fun updateLastMessage(position: Int, object1: Any) {
                adapter.notifyItemChanged(position)
            }

            override fun resetCount(position: Int, object1: Any){

            }
        }, AnalyticsUIInfo("CHAT_LIST", null))
        adapter = DCChatDialogSamvaadAdapter(binding.listDialogsChats, "CHAT_LIST")
        // Stable ids require the adapter to return a consistent getItemId for each item.
        adapter.setHasStableIds(true)
        binding.viewModel = viewModel
        binding.layoutRoot.registerViewModel(viewModel)
        // The it!! throws on a null emission. hasAction is true only when the state is 4, and that
        // flag is passed to layoutRoot together with the state.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            var hasAction = it!!.state == 4
            if (hasAction ) {
                setCallBackListener()
            }else{
                removeCallBackListener()
            }
            binding.layoutRoot.setViewState(it.state, viewModel, hasAction)
        })
        binding.listDialogsChats.adapter = adapter
        binding.listDialogsChats.setAnimation(null)

        // Starts in DCEnumAnnotation(1). When "user_permission" is not "all", it is replaced at
        // once by DCEnumAnnotation(3) and the empty screen; later topic updates through
        // updateDialogList can still change the views.
        viewModel.postMPorgressState(DCEnumAnnotation(1))

        if (DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") != "all") {
            viewModel.postMPorgressState(DCEnumAnnotation(3))
            setNoDataScreen()
        }
        return binding.root
    }
    override fun onDetach() {
        super.onDetach()
        // Clears the global chat-list-screen flag.
        DCGlobalDataHolder.setOnChatListScreen(false)
    }

    override fun onPause() {
        super.onPause()
        val activity = ApplicationLifecycleManager.mActivity
        // Analytics are skipped only when the current activity is DCLandingHomeScreen and its
        // current fragment is not a DCChatListFragment; any other activity reaches backgroundWork.
        if (activity is DCLandingHomeScreen && (activity as? DCLandingHomeScreen)?.viewModel?.mCurrentFragment !is DCChatListFragment) {
            return
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    /**
     * Nothing happens when getTinode returns null. connect is requested only when the client is
     * disconnected, and contacts are fetched only if the client reports connected and
     * authenticated when checked after that. The selected topic is then cleared and the listener
     * is removed from the SDK's current topic. Any exception is caught and dropped.
     */
    override fun onResume() {
        super.onResume()
        try {

            val tinode = getTinode()
            if (tinode != null) {
                val isConnected = tinode.isConnected
                val isAuthenticated = tinode.isAuthenticated
                if (!tinode.isConnected) {
                    SamvaadCore.instance.connect(null)
                }
                if (tinode.isConnected && tinode.isAuthenticated) {
                    DCSamvaadManager.getInstance().getContactsList();
                }
                cache.setSelectedTopicName(null)
                DCSamvaadSDK.getInstance().getmTopic()?.setListener(null)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only on messages whose what is "kp" and whose src topic is in mTopicIndex. For src
        // starting with "grp", the sender's display name comes from the stored subscription-name
        // map when it has the from key, and null is passed otherwise. Example: src "grpA" at
        // position 2 with from in the map starts startTimer("grpA", 3300, 2, true, name).
        DCSamvaadManager.getInstance().serverInfoMessage.observe(viewLifecycleOwner,{
            if (it != null && it.what == "kp") {
                var hashMap = DCSamvaadManager.getInstance().mTopicIndex
                var position = hashMap?.get(it.src) ?: -1

                if (position != -1) {
                    ApplicationLifecycleManager.mActivity.runOnUiThread {
                        if (it.src?.startsWith("grp") == true) {
                            if (cache.getHashMapFromSharedPref(
                                    "shared_pref_subscriptions_name"
                                )?.containsKey(it.from) == true
                            ) {
                                val name = cache.getHashMapFromSharedPref(
                                    "shared_pref_subscriptions_name"
                                )?.get(it.from) as String
                                adapter.startTimer(it.src!!, 3300, position, true, name)
                            } else {
                                adapter.startTimer(it.src!!, 3300, position, true, null)
                            }
                        } else {
                            adapter.startTimer(it.src!!, 3300, position, true, null)
                        }
                    }
                }
            }
        })
        // A data message for an indexed topic cancels the timer running on that topic's row.
        DCSamvaadManager.getInstance().serverDataMessage.observe(viewLifecycleOwner, { serverData ->
            if (serverData != null) {
                val hashMap = DCSamvaadManager.getInstance().mTopicIndex
                val position = hashMap?.get(serverData.topic) ?: -1
                if (hashMap != null && position != -1) {
                        adapter.cancelTimerForPosition(serverData.topic!!, position)
                }

            }
        })
        // Each emission is applied only while the client is connected and authenticated; otherwise
        // it is ignored, and the list is cast to ArrayList without a check.
        DCSamvaadManager.getInstance().mTopics?.observe(viewLifecycleOwner,  { list ->

            val tinode: Tinode? = getTinode()
            if (tinode != null && tinode.isConnected && tinode.isAuthenticated) {
                ApplicationLifecycleManager.mActivity.runOnUiThread(DialogListUpdateTask(list as ArrayList<ComTopic<VxCard>>?, this))
            }
        })
    }

    /**
     * Calls onResume directly, so super.onResume and the reconnect logic run each time the
     * fragment becomes visible with its view in place.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            onResume()
        }
    }
}
