/*
 * Hosts one full-screen fragment, chosen by a deep-link string in the launch intent, inside a
 * single frame under a shared toolbar whose title and search box each branch sets up. The
 * companion launchers put intent extras and also store the payload and id in process-wide static
 * fields, which onCreate hands to the view model and several branches read. onCreate builds the
 * binding and view model, registers the frame under key 2, wires the toolbar and then calls
 * initFragemnt. onNewIntent reruns the same dispatch on the existing instance. Back presses,
 * back-stack changes and teardown all work through that frame key and the global callbacks this
 * instance installed.
 */
package com.qualetro.mychat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.databinding.DcFragmentHoldActivityBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.cme.fragment.DcCmeDownloadListFragment
import com.qualetro.mychat.ui.connection.DCConnectionListFragment
import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment
import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion
import com.qualetro.mychat.ui.editorchoice.fragments.DcEditorChoiceListDetailFragment
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.network.chatq.DCChatListFragment
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCSearchListVM
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.Validation
import com.qualetro.utilres.ToastD
import java.io.Serializable
import java.util.Objects
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.listener.OnUpdateToolbarActivity
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Registers itself as a back-stack listener in onCreate, so it can reset the toolbar when a pop
 * leaves a connection fragment on top.
 */
class DcFragmentHoldActivity : DCBaseActivity(), FragmentManager.OnBackStackChangedListener {
    lateinit var binding: DcFragmentHoldActivityBinding
    lateinit var viewModel: DCSearchListPVM
    companion object {
        /**
         * Companion fields are single process-wide values, so each launch overwrites the id and
         * payload left by the previous one.
         */
        var mId = 0
        var data: Any = Any()
        /**
         * Sets only the deep-link extra and leaves data and mId untouched, so the opened screen
         * reads whatever payload an earlier launch stored.
         */
        fun openDcFragmentHoldActivity(context: Context, deepLinkText: String){
            val intent = Intent(context, DcFragmentHoldActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            DCFlowOrganizer.openActivity(intent)
        }
        /**
         * Every parameter has a default, so callers may pass only the deep link; title, analytics
         * name, source screen and product type travel as intent extras.
         */
        fun openDcFragmentHoldActivity(context: Context, data: Any? =Any(), deepLinkText: String?="", id: Int = 0, toolBarTitle: String? = "", analyticsString: String? = null, sourceScreenName: String? = null, productType: Int? = null){
            val intent = Intent(context, DcFragmentHoldActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analyticScreenName", analyticsString)
            intent.putExtra("source_screen_name", sourceScreenName)
            intent.putExtra("intent_product_type", productType)
            try {
                if (data != null) {
                    // Only Serializable payloads are attached as "intent_data", which the
                    // connection-list branches read back from the intent.
                    if (data is Serializable) {
                        intent.putExtra("intent_data", data)
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable while attaching is printed and the launch still goes ahead, just
                // without the "intent_data" extra.
                e.printStackTrace()
            }
            DCFlowOrganizer.openActivity(intent)
            // Null data is stored as a placeholder object. It is stored after the start request, which is still in
            // time because the new activity's onCreate reads it on a later main-thread pass.
            // Non-Serializable data reaches the screen only through this shared field.
            this.data = data ?: Any()
            this.mId = id
        }
    }
    val TAG: String="DcFragmentHoldActivity"
    private var appDeepLink: String? = ""
    var isAlreadyOpen: Boolean? = false
    var arrayData: ArrayList<Any> = ArrayList()
    var companion: Companion = Companion
    /**
     * Given to the view model in onCreate so it can close this screen; its back callback runs the
     * same path as the system back key.
     */
    var listner: OnChatSearchListner = object : OnChatSearchListner {
        override fun onClearText() {
        }

        override fun onBackPress() {
            onBackPressed()
        }
    }
    var toolBarTitle: String? = ""
    /**
     * Kept so onDestroy can clear the global holder only while it still points at this instance's
     * callback.
     */
    private var toolbarCallback: OnUpdateToolbarActivity? = null
    /**
     * Same purpose as toolbarCallback, for the listener that openChatList installs globally.
     */
    private var addCallingListener: OnSoftKeyboardListener? = null
    fun initArrayData(arrayData: ArrayList<Any>) {
        this.arrayData = arrayData
        arrayData.size
    }

    /**
     * For the connection-list deep link, fragments are scanned from the top. The first DCFragment
     * that returns false consumes the back press. If it returns true and frame 2 still has back
     * entries, one level is popped and the method stops. Otherwise the scan moves to the next
     * lower fragment. When the scan ends, the frame is removed and the activity closes. Example: a
     * top DCFragment returns true and more backs remain, so popUpBackTo(2, 1) runs and the
     * activity stays open. Every other deep link uses the base class handler.
     */
    override fun onBackPressed() {
        if (appDeepLink?.contains("intent_connection_list") == true) {
            var list: List<Fragment>? = null
            val fragmentManager = DCFragmentTransaction.getFragmentManager(2)
            if (fragmentManager != null) {
                list = fragmentManager.getFragments()
            }
            if (list != null) {
                var i = list.size - 1
                while (i >= 0) {
                    if (list.get(i) is DCFragment) {
                        if (!(list.get(i) as DCFragment).onBackPressed()) {
                            return
                        }
                        if (!DCFragmentTransaction.hasNoMoreBacks(2)) {
                            DCFragmentTransaction.popUpBackTo(2, 1)
                            return
                        }
                    }
                    i--
                }
            }
            DCFragmentTransaction.removeParentFrame(2)
            super.onBackPressed()
        } else {
            onBackPressedInnerFunc(2)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DcFragmentHoldActivityBinding>(this, R.layout.dc_fragment_hold_activity)
        // Fetched as DCSearchListVM but held as the parent type, so calls specific to the subclass
        // need the casts below.
        viewModel = ViewModelProviders.of(this).get(DCSearchListVM::class.java)
        isAlreadyOpen = false
        // Registered before any fragment is added, so the first transaction already reports to
        // onBackStackChanged.
        supportFragmentManager.addOnBackStackChangedListener(this)
        (viewModel as DCSearchListVM).initData(data, listner)
        toolBarTitle = intent?.getStringExtra("toolBarTitle")
        viewModel.setTitleFromIntent(toolBarTitle)
        (viewModel as DCSearchListVM).setDeeplink(intent?.getStringExtra("deepLinkData"))
        // The frame must be registered under 2 before setLayout and initFragemnt, which both
        // address that key.
        DCFragmentTransaction.initParentFrameForActivity(2, DCModelFlow(binding.frameLayout, supportFragmentManager))
        setLayout(binding.toolBar, 2)
        if (intent != null && intent.getStringExtra("deepLinkData") != null)
            viewModel.setDeeplink(intent.getStringExtra("deepLinkData"))
        binding.toolBar.viewModel = viewModel
        // The search layout is bound to the view model here. Its visibility changes then drive
        // mShowInputSearchView, which initFragemnt observes.
        binding.toolBar.editTextSearchLayout.processView(viewModel)
        initFragemnt(intent)
    }

    fun initData(data: Any) {
    }

    /**
     * Runs from onCreate and again from onNewIntent. It reloads the deep link and title from the
     * given intent, registers the frame again and adds the fragment for the matched string. A null
     * deep link adds nothing and shows no toast, while an unmatched string shows the
     * invalid-deeplink toast.
     */
    fun initFragemnt(intent: Intent?) {
        var source_screen_name: String? = null
        appDeepLink = if (intent != null) intent.getStringExtra("deepLinkData") else null
        toolBarTitle = if (intent != null) intent.getStringExtra("toolBarTitle") else null
        viewModel.setTitleFromIntent(toolBarTitle)
        DCFragmentTransaction.initParentFrameForActivity(2, DCModelFlow(binding.frameLayout, supportFragmentManager))
        if (appDeepLink != null) {
            when (appDeepLink) {
                "chatDialogListNew", "chatDialogList", "chats" -> {
                    source_screen_name = intent?.getStringExtra("source_screen_name")
                    openChatList(source_screen_name)
                }
                "profile" -> {
                    val fragment = DCProfileFragment()
                    fragment.initData(data, "profile")
                    DCFlowOrganizer.addFragment(2, fragment)

                }
                "connectionRequest" -> {
                    val fragment = DCConnectionSubListFragment()
                    fragment.initData("connectionRequest")
                    // isAlreadyOpen is false on a first create and true once onNewIntent has run;
                    // it is passed through to addFragment unchanged.
                    DCFlowOrganizer.addFragment(2, fragment, isAlreadyOpen!!)
                    connectionSubListToolBar()

                }
                "speciality" -> {
                    source_screen_name = intent?.getStringExtra("source_screen_name")
                    val fragment = GrandRoundFilterFragment.getInstance()
                    val bnd = Bundle()
                    // The static payload is sent as its string form under "grFilter", so whatever
                    // value the launcher stored decides the filter.
                    bnd.putString("grFilter", data.toString())
                    bnd.putSerializable("analytics_info", AnalyticsUIInfo(sourceScreenName = source_screen_name))
                    DCFlowOrganizer.addFragment(2, fragment, bundle = bnd)
                    // This branch both disables and hides the search input, so the observer below
                    // has nothing to react to.
                    binding.toolBar.editTextSearchLayout.disableSearchInput()
                    binding.toolBar.editTextSearchLayout.visibility = View.GONE
                }
                "intent_grand_round_feed" -> {
                    val analyticScreenName = intent?.getStringExtra("analyticScreenName")
                    source_screen_name = intent?.getStringExtra("source_screen_name")
                    val fragment = GrandRoundFilterFragment.getInstance()
                    val bnd = Bundle()
                    bnd.putString("grFilter", data.toString())
                    bnd.putString("source_screen_name", source_screen_name)
                    bnd.putSerializable("analytics_info", AnalyticsUIInfo(analyticScreenName, source_screen_name))
                    DCFlowOrganizer.addFragment(2, fragment, bundle = bnd)
                    feedListToolBar()
                }
                "intent_connection_list" -> {
                    val fragment: DCConnectionListFragment = DCConnectionListFragment()
                    // The payload reaches the fragment only when the extra is present; with no
                    // extra, initData is not called at all.
                    if (intent?.getSerializableExtra("intent_data") != null)
                        fragment.initData(if (intent != null) intent.getSerializableExtra("intent_data") else null, 2, analyticsInfo = AnalyticsUIInfo(null, "CONNECTION_DASHBOARD"))
                    connectionListToolBar()
                    DCFlowOrganizer.addFragment(2, fragment, isAlreadyOpen!!)

                }
                "intent_connection_list_active_sent_tab" -> {
                    val fragment: DCConnectionListFragment = DCConnectionListFragment()
                    if (intent?.getSerializableExtra("intent_data") != null) {
                        fragment.initData(if (intent != null) intent.getSerializableExtra("intent_data") else null, 2, "intent_connection_list_active_sent_tab", null)
                    } else {
                        // Unlike the plain connection-list branch, this tab always calls initData,
                        // falling back to a fresh Any() when no extra came with the intent.
                        fragment.initData(Any(), 2, "intent_connection_list_active_sent_tab", null)
                    }
                    connectionListToolBar()
                    DCFlowOrganizer.addFragment(2, fragment, isAlreadyOpen!!)
                }
                "intent_connection_sub_list_full_screen" -> {
                    val fragment: DCConnectionSubListFragment = DCConnectionSubListFragment()
                    fragment.initData("intent_connection_sub_list_full_screen")
                    DCFlowOrganizer.addFragment(2, fragment, isAlreadyOpen!!)
                    connectionSubListToolBar()
                }
                "intent_connection" -> {
                    connectionMainToolBar()
                    val fragment: DCNewConnectionPendingWithSuggestion = DCNewConnectionPendingWithSuggestion()
                    fragment.initAnalyticsInfo(AnalyticsUIInfo("CONNECTION_DASHBOARD", null))
                    DCFlowOrganizer.addFragment(2, fragment, isAlreadyOpen!!)
                }
                "intent_explore" -> {
                    DCFlowOrganizer.addFragment(2, DCExploreFragment())
                }
                "chatDialogMessage" -> {
                    // This branch adds no fragment; the only effect on the intent is removing the
                    // "chats" extra.
                    ApplicationLifecycleManager.getVisibleActivityCount()
                    if (intent != null) {
                        intent.removeExtra("chats")
                        val dialogId = intent.getStringExtra("dialogId")
                        Validation.isEmptyString(dialogId)
                    }
                }
                "intent_editor_choice_list_detail" -> {
                    // The detail fragment is added only when the static payload is an Int; the
                    // toolbar callback is installed in every case.
                    if (data is Int) {
                        source_screen_name = intent?.getStringExtra("source_screen_name")
                        val fragment = DcEditorChoiceListDetailFragment.newInstance(data as Int, binding.toolBar,source_screen_name)
                        DCFlowOrganizer.addFragment(2, fragment, bundle = fragment.arguments)
                    }
                    val callback = object : OnUpdateToolbarActivity {
                        override fun toolbarTitle(title: String) {
                            // An empty title from the fragment is ignored, so the current toolbar
                            // text stays.
                            if (title.isNotEmpty() == true) {
                                binding.toolBar.mainToolbarTitle.text = title
                            }
                        }
                    }
                    toolbarCallback = callback
                    // Published globally so the detail fragment can set this toolbar's title;
                    // onDestroy clears it only if it still points here.
                    DCGlobalDataHolder.updateToolbarActivity = callback
                }
                "intent_cme_downloaded_list" -> {
                    binding.toolBar.mainToolbarTitle.text = DCLocale.instance.k344
                    DCFlowOrganizer.addFragment(2, DcCmeDownloadListFragment())
                }
                else -> ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
            }
        }
        // Tapping the search input opens the matching search screen; hiding it closes this screen
        viewModel.mShowInputSearchView.removeObservers(this)
        // Old observers are removed first because initFragemnt runs again on every new intent, and
        // stacked observers would each open a search screen.
        viewModel.mShowInputSearchView.observe(this) { b ->
            if (b != null) {
                // True opens a search screen chosen by the deep link: chat search for "chats" or
                // "chatDialogList", group-creation search for "chatDialogListNew", and connection
                // search for anything else. False disables the input and runs the back handling.
                if (b) {
                    when (appDeepLink) {
                        "chats", "chatDialogList" -> {
                            DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatSearch")
                            binding.toolBar.editTextSearchLayout.disableSearchInput()
                        }
                        "chatDialogListNew" -> {
                            DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatCreateGroup", analyticsInfo = AnalyticsUIInfo("CHATS_SEARCH_DOCTORS", "CHAT_LIST"))
                            binding.toolBar.editTextSearchLayout.disableSearchInput()
                        }
                        else -> {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "connectionSearch", source = "DcFragmentHomeActivity")
                            binding.toolBar.editTextSearchLayout.disableSearchInput()
                        }
                    }
                } else {
                    TAG
                    binding.toolBar.editTextSearchLayout.disableSearchInput()
                    onBackPressed()
                }
            }
        }
    }


    /**
     * Installs a keyboard listener that shows the toolbar info image when enable(true) is called
     * and hides it otherwise. The title comes from the intent's toolbar title.
     */
    private fun openChatList(sourseScreenName: String?) {
        binding.toolBar.editTextSearchLayout.disableSearchInput()
        val listener = object : OnSoftKeyboardListener {
            override fun enable(status: Boolean?) {
                if (status!!) binding.toolBar.infoImg.visibility = View.VISIBLE else binding.toolBar.infoImg.visibility = View.GONE
            }
        }
        addCallingListener = listener
        DCGlobalDataHolder.showAddCallingButtonListener = listener
        binding.toolBar.mainToolbarTitle.text = toolBarTitle
        val fragment = DCChatListFragment()
        fragment.initAnalyticsInfo(AnalyticsUIInfo(null, sourseScreenName, false))
        DCFlowOrganizer.addFragment(2, fragment)
    }



    /**
     * Sets only the visible title, leaving viewModel.mToolBarTitle unchanged, unlike the sub-list
     * variant.
     */
    private fun connectionListToolBar() {
        binding.toolBar.editTextSearchLayout.visibility = View.GONE
        binding.toolBar.mainToolbarTitle.text = DCLocale.instance.k460


    }

    /**
     * Stores the title in the view model as well, so connectionMainToolBar later reads this same
     * text.
     */
    private fun connectionSubListToolBar() {
        binding.toolBar.editTextSearchLayout.visibility = View.GONE
        viewModel.mToolBarTitle = DCLocale.instance.k460
        binding.toolBar.mainToolbarTitle.text = viewModel.mToolBarTitle
    }

    private fun editorChoiceListToolbar() {
        binding.toolBar.editTextSearchLayout.visibility = View.GONE
        binding.toolBar.mainToolbarTitle.text = toolBarTitle
        var layoutParams: RelativeLayout.LayoutParams = binding.toolBar.bookmarkButton.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        binding.toolBar.bookmarkButton.layoutParams = layoutParams
        binding.toolBar.bookmarkButton.visibility = View.GONE
    }


    /**
     * Copies the intent title into the view model before showing it, so later reads of
     * mToolBarTitle match the toolbar.
     */
    private fun feedListToolBar() {
        binding.toolBar.editTextSearchLayout.visibility = View.GONE
        viewModel.mToolBarTitle = toolBarTitle
        binding.toolBar.mainToolbarTitle.text = viewModel.mToolBarTitle
    }

    /**
     * Shows the search box but disables its input. The title is whatever the view model currently
     * holds; this method does not change it.
     */
    private fun connectionMainToolBar() {
        viewModel.mToolBarTitle
        binding.toolBar.editTextSearchLayout.visibility = View.VISIBLE
        binding.toolBar.editTextSearchLayout.disableSearchInput()
        binding.toolBar.mainToolbarTitle.text = viewModel.mToolBarTitle
    }

    /**
     * An existing instance is reused. isAlreadyOpen becomes true and stays true, because only
     * onCreate resets it, and the static payload at this moment is what the new fragment receives.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isAlreadyOpen = true
        initFragemnt(intent)
    }

    /**
     * After any push or pop, the toolbar is restored for the connection fragment now on top of
     * frame 2. Any other fragment leaves the toolbar as it is.
     */
    override fun onBackStackChanged() {
        var fragment = DCFragmentTransaction.getCurrentFragment(2)
        Objects.toString(fragment)
        if (fragment != null) {
            if (fragment is DCNewConnectionPendingWithSuggestion) {
                connectionMainToolBar()
            } else if (fragment is DCConnectionListFragment) {
                connectionListToolBar()
            } else if (fragment is DCConnectionSubListFragment) {
                connectionSubListToolBar()
            }
        }

    }

    /**
     * The identity checks leave in place any callbacks that a newer screen has installed in the
     * global holder since this one set them.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (toolbarCallback != null && DCGlobalDataHolder.updateToolbarActivity === toolbarCallback) DCGlobalDataHolder.updateToolbarActivity = null
        if (addCallingListener != null && DCGlobalDataHolder.showAddCallingButtonListener === addCallingListener) DCGlobalDataHolder.showAddCallingButtonListener = null
        DCFragmentTransaction.removeParentFrame(2)
    }

    /**
     * The frame is also removed here, so a finish() call that bypasses onBackPressed still
     * unregisters it before onDestroy runs.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(2)
    }

}
