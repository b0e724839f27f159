/*
 * Hosts a connection screen that picks a fragment from the "deepLinkData" string extra and
 * attaches it to a parent frame registered under the key 42. Callers start it through the
 * companion, which packs the extras, keeps the raw data and id in companion fields and hands the
 * intent to DCFlowOrganizer. onCreate binds the layout, gives the view model the companion data
 * and the search listener, registers the frame and then calls initFragemnt; onNewIntent runs
 * initFragemnt again with isAlreadyOpen set to true. Back stack changes pick the toolbar variant
 * that matches the top fragment, and both finish and onDestroy unregister frame 42 and clear the
 * refresh listener.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcConnectionActivityBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import java.io.Serializable

/**
 * Registers itself as a back stack listener in onCreate, so onBackStackChanged keeps the toolbar
 * in line with the fragment on top.
 */
class DCConnectionActivity : DCBaseActivity(), FragmentManager.OnBackStackChangedListener {

    lateinit var binding: DcConnectionActivityBinding
    lateinit var viewModel: DCSearchListPVM
    /**
     * False after onCreate and true after onNewIntent; each addFragment call receives it, so a
     * repeated intent can be handled differently from the first one.
     */
    var isAlreadyOpen:Boolean?=false
    var arrayData = ArrayList<Any>()
    var toolBarTitle:String?=""
    var companion: DCConnectionActivity.Companion = DCConnectionActivity.Companion

    companion object
   {
       // Shared by every instance: the first opener sets it after handing off the intent, and
       // onCreate reads it. The analytics opener leaves it unchanged.
       var data:Any = Any()
       var mId:Int = 0
       // Only Serializable data is put into the "intent_data" extra. Other data reaches the screen
       // only through the companion field.
       fun openDCConnectionActivity(context: Context, data: Any? = Any(), deepLinkText: String? ="", id:Int = 0,toolBarTitle:String?=""){
           val intent= Intent(context,DCConnectionActivity::class.java)
           intent.putExtra("deepLinkData",deepLinkText)
           intent.putExtra("toolBarTitle",toolBarTitle)
           // Any throwable from putExtra is printed and swallowed, so the activity still opens,
           // just without "intent_data".
           try {
               if(data is Serializable){
                   intent.putExtra("intent_data",data as Serializable)
               }
           }catch (t:Throwable){
               t.printStackTrace()
           }

           DCFlowOrganizer.openActivity(intent)
           this.data = data!!
           this.mId = id
       }

        // Builds the intent with CallbackHelper under the same "deepLinkData" key and adds
        // "analytics_info", which only the "intent_connection" branch reads.
        fun openDCConnectionActivity(context: Context, deepLinkText: String,analyticsInfo: AnalyticsUIInfo){
            val intent=CallbackHelper.createIntent(context,DCConnectionActivity::class.java,"deepLinkData",deepLinkText)
            intent.putExtra("analytics_info",analyticsInfo)
            DCFlowOrganizer.openActivity(intent)
        }
    }
    fun initArrayData(arrayData:ArrayList<Any>)
    {
        this.arrayData = arrayData
        this.arrayData.size
    }
    val TAG = "DCConnectionActivity"
    private var searchObserver: Observer<Boolean>? = null
    /**
     * Reads the deep link and title from the given intent, binds frame 42 and adds one fragment
     * per known deep link. A null deep link adds nothing, and an unknown one shows the invalid
     * deep link toast.
     */
    fun initFragemnt(intent: Intent?)
    {
        val deepLink = intent?.getStringExtra("deepLinkData")
        toolBarTitle = intent?.getStringExtra("toolBarTitle")
        viewModel.setTitleFromIntent(toolBarTitle)
        val deepLinkText = deepLink.toString()
        // Binding happens here as well as in onCreate, so the onNewIntent path also ties frame 42
        // to this activity's frameLayout.
        DCFragmentTransaction.initParentFrameForActivity(42!!, DCModelFlow(binding.frameLayout, supportFragmentManager))
        if(deepLink!=null){
            when(deepLink)
            {
                "intent_connection_list_active_sent_tab"->{
                    val dCConnectionListFragment = DCConnectionListFragment()
                    // The sent tab passes the extra when present and a blank Any otherwise, always
                    // with its tab tag.
                    if(intent?.getSerializableExtra("intent_data")!=null){
                        dCConnectionListFragment.initData(intent.getSerializableExtra("intent_data"), 42, "intent_connection_list_active_sent_tab", null)
                    }else {
                        dCConnectionListFragment.initData(Any(), 42, "intent_connection_list_active_sent_tab", null)
                    }
                    connectionListToolBar()
                    DCFlowOrganizer.addFragment(42, dCConnectionListFragment,isAlreadyOpen!!)
                }
                "connectionRequest"->{
                    val dcConnectionSubListFragment = DCConnectionSubListFragment()
                    dcConnectionSubListFragment.initData("connectionRequest")
                    DCFlowOrganizer.addFragment(42, dcConnectionSubListFragment,isAlreadyOpen!!)
                    connectionSubListToolBar()
                }
                "intent_connection"->{
                    connectionMainToolBar()
                    // The source is taken only when the extra really is an AnalyticsUIInfo;
                    // otherwise it stays null in the new info tagged "CONNECTION_DASHBOARD".
                    val analyticsUIInfo= intent?.getSerializableExtra("analytics_info")
                    var source: String? = null
                    if(analyticsUIInfo is AnalyticsUIInfo){
                        source=analyticsUIInfo.sourceScreenName
                    }
                    DCFlowOrganizer.addFragment(42,
                        DCNewConnectionPendingWithSuggestion().apply {
                            this.initAnalyticsInfo(AnalyticsUIInfo(analyticsScreenName = "CONNECTION_DASHBOARD",sourceScreenName = source))
                        },isAlreadyOpen!!)
                }

                "intent_connection_sub_list_full_screen"->{
                    var dcConnectionSubListFragment = DCConnectionSubListFragment()
                    dcConnectionSubListFragment.initData("intent_connection_sub_list_full_screen")
                    DCFlowOrganizer.addFragment(42, dcConnectionSubListFragment,isAlreadyOpen!!)
                    connectionSubListToolBar()
                }
                "intent_connection_list"->{
                    val dCConnectionListFragment = DCConnectionListFragment()
                    // Unlike the sent tab, this branch calls initData only when "intent_data"
                    // exists and passes no tab tag.
                    if(intent?.getSerializableExtra("intent_data")!=null){
                        dCConnectionListFragment.initData(intent?.getSerializableExtra("intent_data"), 42, null, null)
                    }
                    connectionListToolBar()
                    DCFlowOrganizer.addFragment(42, dCConnectionListFragment,isAlreadyOpen!!)
                }
                else ->
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
            }
        }
        // Drops the observer from an earlier call first, so each pass through onNewIntent leaves
        // exactly one observer instead of several that would all react to one change.
        searchObserver?.let { viewModel.mShowInputSearchView.removeObserver(it) }
        // The lambda captures this call's deepLink. True opens chat search for "chatDialogList" or
        // "chats" and connection search for anything else; false disables the input and goes back.
        viewModel.mShowInputSearchView.observe(this, Observer<Boolean> { t ->
                if(t!!) {
                    when(deepLink) {
                        "chatDialogList" -> {
                            DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity,"chatSearch")
                        }
                        "chats" -> {
                            DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity,"chatSearch")
                        }
                        else -> {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"connectionSearch")

                        }
                    }
                    binding.toolBar.editTextSearchLayout.disableSearchInput()
                }
                else{
                    TAG
                    binding.toolBar.editTextSearchLayout.disableSearchInput()
                    onBackPressed()
                }
        }.also { searchObserver = it })
    }
    /**
     * Handed to the view model in onCreate; its back press is routed into this activity's
     * onBackPressed.
     */
    var listner = object : OnChatSearchListner {
        override fun onClearText() {
        }

        override fun onBackPress() {
            onBackPressed()
        }
    }
    /**
     * Repeats the cleanup in finish, so the frame is released even when the activity is destroyed
     * without finish being called.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCGlobalDataHolder.setOnRemoveRefreshListener(null)
        DCFragmentTransaction.removeParentFrame(42!!)
    }

        /**
         * Hides search and stores the k460 title in the view model before showing it.
         */
        private fun connectionSubListToolBar() {
            binding.toolBar.editTextSearchLayout.setVisibility(View.GONE)
            viewModel.mToolBarTitle = DCLocale.getInstance().k460
            binding.toolBar.mainToolbarTitle.setText(viewModel.mToolBarTitle)
        }

        /**
         * Shows the search layout but disabled, with whatever title the view model already holds.
         */
        private fun connectionMainToolBar() {
            viewModel.mToolBarTitle
            binding.toolBar.editTextSearchLayout.setVisibility(View.VISIBLE)
            binding.toolBar.editTextSearchLayout.disableSearchInput()
            binding.toolBar.mainToolbarTitle.setText(viewModel.mToolBarTitle)
        }

        /**
         * Same k460 title as the sub-list, but it is set only on the view and not stored in the
         * view model.
         */
        private fun connectionListToolBar() {
            binding.toolBar.editTextSearchLayout.setVisibility(View.GONE)
            binding.toolBar.mainToolbarTitle.setText(DCLocale.getInstance().k460)
        }



        override fun finish() {
        super.finish()
        DCGlobalDataHolder.setOnRemoveRefreshListener(null)
        DCFragmentTransaction.removeParentFrame(42!!)
    }

    override fun onBackPressed() {
    // Back handling is delegated with the frame key 42, the same key used for registration.
    onBackPressedInnerFunc(42)
}
    /**
     * The binding and view model have to be ready before initFragemnt, which uses both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_connection_activity)
        // The instance is created as DCConnectionActivityVM, so the casts to that type below
        // succeed.
        viewModel = ViewModelProviders.of(this).get(DCConnectionActivityVM::class.java)
        isAlreadyOpen = false
        supportFragmentManager.addOnBackStackChangedListener(this!!)
        (viewModel as DCConnectionActivityVM).initData(com.qualetro.mychat.ui.connection.DCConnectionActivity.Companion.data,listner)
        toolBarTitle = intent?.getStringExtra("toolBarTitle")
        viewModel.setTitleFromIntent(toolBarTitle)
        (viewModel as DCConnectionActivityVM).setDeeplink(intent?.getStringExtra("deepLinkData"))
        DCFragmentTransaction.initParentFrameForActivity(42!!, DCModelFlow(binding.frameLayout, supportFragmentManager))
        setLayout(binding.toolBar, 42)
        // The deep link is set on the view model a second time here, but only when it is non-null.
        if(intent?.getStringExtra("deepLinkData")!=null)
        {
            viewModel.setDeeplink(intent.getStringExtra("deepLinkData"))
        }
        binding.toolBar.setViewModel(viewModel)
        binding.toolBar.editTextSearchLayout.processView(viewModel)
        initFragemnt(intent)

    }

    fun initData(data: Any) {

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isAlreadyOpen = true
        initFragemnt(intent)
    }

    override fun onBackStackChanged() {
        // Types other than the three listed, including null, leave the toolbar unchanged.
        val fragment = DCFragmentTransaction.getCurrentFragment(42!!)
        fragment.toString()
        when(fragment)
        {
            is DCNewConnectionPendingWithSuggestion->{
                connectionMainToolBar()
            }
            is DCConnectionListFragment->{
                connectionListToolBar()
            }
            is DCConnectionSubListFragment->{
                connectionSubListToolBar()
            }
        }
    }
}
