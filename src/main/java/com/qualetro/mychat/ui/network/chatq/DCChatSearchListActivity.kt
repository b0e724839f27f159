/*
 * Hosts a search screen whose view model and first fragment are picked from the deepLinkData
 * string extra, with a payload passed through the static data field. The companion openers store
 * the payload and start the activity. onCreate and onNewIntent both run initFragments, which
 * builds the view model, binds the toolbar, registers the frame under the shared
 * chatSearchActivityType key, adds the fragment and observes the view model's LiveData. Back
 * presses, activity results and back-stack changes then go through the fragments held under that
 * key. finish, onDestroy and the last back press all remove that parent frame.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatSearchListActivityBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionSearchListVM
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipant
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCSearchListVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

/***
 * Search screen whose content depends on the deep link passed in the intent.
 */

class DCChatSearchListActivity : DCBaseActivity(),
    FragmentManager.OnBackStackChangedListener {


    companion object {
        /**
         * Process-wide slot shared by every instance, written by the openers just before the
         * activity starts and read by initFragments. A later open overwrites it, so a screen
         * re-run through onNewIntent sees the newest payload.
         */
        var data: Any = Any()

        /**
         * The payload is set before the activity is started, so initFragments can read it in
         * onCreate. Passing null for bundle throws NullPointerException at the !! here, before any
         * activity opens.
         */
        @JvmOverloads
        fun openDCChatSearchListActivity(context: Context, screenType: String? = null, bundle: Any? = Any()) {
            var intent = Intent(context, DCChatSearchListActivity::class.java).apply {
                putExtra("deepLinkData",screenType)
            }
            data = bundle!!
            DCFlowOrganizer.openActivity(intent)
        }

        /**
         * Same as openDCChatSearchListActivity, but started for a result with requestCode.
         * intentData has no default and must not be null.
         */
        @JvmOverloads
        fun openDCChatSearchListActivityForResult(context: Context, requestCode: Int, screenType: String? = null, intentData: Any?){
            var intent = Intent(context, DCChatSearchListActivity::class.java).apply {
                putExtra("deepLinkData",screenType)
            }
            data = intentData!!
            DCFlowOrganizer.openActivityStartForResult(intent, requestCode)
        }
    }


    lateinit var binding: DcChatSearchListActivityBinding
    lateinit var viewModel: DCSearchListPVM
    lateinit var mContext: Context
    var TAG : String = "DCChatSearchListActivity"


    /**
     * Passed to the view model through initData, so the view model can clear the toolbar input or
     * trigger the activity's back handling.
     */
    var listner: OnChatSearchListner = object : OnChatSearchListner {
        override fun onClearText() {
            binding.toolbar.editTextSearchLayout.disableSearchInput()
        }

        override fun onBackPress() {
            onBackPressed()
        }
    }

    /**
     * isAlreadyOpened is false from onCreate and true from onNewIntent, and it is passed on to
     * most addFragment calls. binding must be set before this runs, because the first steps use
     * the toolbar.
     */
    private fun initFragments(deepLinkIntent: Intent?,isAlreadyOpened:Boolean ) {
        binding.toolbar.run {
            dcLocale = DCLocale.getInstance()
        }
        supportFragmentManager!!.addOnBackStackChangedListener(this)
        // On the first call the lateinit view model is unset, so this check is needed. On later
        // calls the old observers are removed so that each LiveData has only one observer from
        // this activity.
        if (::viewModel.isInitialized) {
            viewModel.mShowInputSearchView.removeObservers(this@DCChatSearchListActivity)
            viewModel.mListResult.removeObservers(this@DCChatSearchListActivity)
            viewModel.getState().removeObservers(this@DCChatSearchListActivity)
        }
        // The type key is set before any DCFragmentTransaction or DCFlowOrganizer call, since
        // every one of them uses it to find this screen's frame and fragment manager.
        SingleInstace.getInstace().chatSearchActivityType= 3
        // The link is matched by substring here, and branch order decides which view model is
        // built. Only a link containing connectionSearch gets DCConnectionSearchListVM; every
        // other case gets DCSearchListVM. ViewModelProviders returns the instance already held by
        // this activity, so a new intent re-initialises the same object.
        if(deepLinkIntent!=null&&deepLinkIntent.getStringExtra("deepLinkData")!=null&&deepLinkIntent.getStringExtra("deepLinkData")?.contains("connectionSearch")==true){
            viewModel = ViewModelProviders.of(this@DCChatSearchListActivity).get(DCConnectionSearchListVM::class.java)
            viewModel.initData(data, listner)
        }else if(deepLinkIntent!=null&&deepLinkIntent.getStringExtra("deepLinkData")!=null&&deepLinkIntent.getStringExtra("deepLinkData")?.contains("tagPeople")==true){
            viewModel = ViewModelProviders.of(this@DCChatSearchListActivity).get(DCSearchListVM::class.java)
            viewModel.initData(data, listner)
        }else if(deepLinkIntent!=null&&deepLinkIntent.getStringExtra("deepLinkData")?.contains("tagPeople_connection_only")==true){
            SingleInstace.getInstace().chatSearchActivityType= 3
            viewModel= ViewModelProviders.of(this@DCChatSearchListActivity).get(DCSearchListVM::class.java)
            viewModel.initData(data, listner)
        }
        else {
            viewModel = ViewModelProviders.of(this@DCChatSearchListActivity).get(DCSearchListVM::class.java)
            viewModel.initData(data, listner)
        }
        binding.toolbar.editTextSearchLayout.disableSearchInput()
        setLayout(binding.toolbar,  SingleInstace.getInstace().chatSearchActivityType)
        binding.toolbar.viewModel = viewModel
        binding.toolbar.editTextSearchLayout.processView(viewModel,true)
        DCFragmentTransaction.initParentFrameForActivity(SingleInstace.getInstace().chatSearchActivityType, DCModelFlow(binding.frameLayout, getSupportFragmentManager()));

        // A null extra leaves appDeepLink as it is, so a retained view model keeps the link from
        // an earlier intent.
        if(deepLinkIntent!=null&&deepLinkIntent.getStringExtra("deepLinkData")!=null){
            viewModel.appDeepLink=deepLinkIntent.getStringExtra("deepLinkData")
        }
        if (viewModel.appDeepLink != null) {
            // Unlike the view model choice above, this matches the whole string. For example,
            // "connectionSearch_x" builds DCConnectionSearchListVM but falls to the else branch
            // and opens a plain DCSearchListFragment.
            when (viewModel.appDeepLink) {
                "chatSearchWithCreateGroup" -> {
                    binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                    var fragment= DcChatAddGroupParticipant()
                    fragment.initData(1,null)
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, fragment,isAlreadyOpened)

                }
                "chatSearchWithEditGroup" -> {
                    binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                    var fragment= DcChatAddGroupParticipant()
                    fragment.initData(2,data)
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, fragment,isAlreadyOpened)
                }

                "chatSearch" -> {
                    binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, DCSearchListFragment(),isAlreadyOpened)
                }

                "chatCreateGroupFromUser"->{
                    binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                    var fragment= DcChatAddGroupParticipant()
                    fragment.initData(4,data)
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, fragment,isAlreadyOpened)
                }
                "tagPeople" -> {
                    // Both tag branches show the search icon through the toolbar listener
                    // registered for this type key and give the toolbar a localized title. They
                    // keep the input field visible but disabled, then differ only in the mode
                    // number passed to initData.
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().chatSearchActivityType).searchIconVisiblity(true)
                    binding.toolbar.mainToolbarTitle.text = DCLocale.getInstance().K253
                    binding.toolbar.editTextSearchLayout.visibility = View.VISIBLE
                    binding.toolbar.editTextSearchLayout.disableSearchInput()
                    var fragment= DcChatAddGroupParticipant()
                    fragment.initData(3,data)
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, fragment,isAlreadyOpened)
                }
                "tagPeople_connection_only" -> {
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().chatSearchActivityType).searchIconVisiblity(true)
                    binding.toolbar.mainToolbarTitle.text = DCLocale.getInstance().K253
                    binding.toolbar.editTextSearchLayout.visibility = View.VISIBLE
                    binding.toolbar.editTextSearchLayout.disableSearchInput()
                    var fragment= DcChatAddGroupParticipant()
                    fragment.initData(5,data)
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, fragment,isAlreadyOpened)
                }
                "connectionSearch" -> {
                    binding.toolbar.run {
                        editTextSearchLayout.requestFocusOnEditText(applicationContext,true)
                    }
                    var fragment= DCSearchListFragment()
                    fragment.initData("connectionSearch",AnalyticsUIInfo("CONNECTION_SUGGESTIONS", "CONNECTION_DASHBOARD"))
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, fragment,isAlreadyOpened)
                }
                else -> {
                    DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, DCSearchListFragment())
                }
            }
        } else {
            DCFlowOrganizer.addFragment(SingleInstace.getInstace().chatSearchActivityType, DCSearchListFragment())
        }


        // Observers are attached only after startSearch and after the fragment is added. The
        // mListResult value is cast unchecked to a mutable list.
        viewModel.startSearch()
        viewModel.mShowInputSearchView.observe(this@DCChatSearchListActivity, Observer { observeShowInputSearch(it!!) })
        viewModel.mListResult.observe(this@DCChatSearchListActivity, Observer { observeListResult(it as MutableList<Any>?) })
        viewModel.getState().observe(this@DCChatSearchListActivity, Observer { observeState(it) })
    }

    fun firstButtonClick() {
        viewModel.firstButtonClick()
    }

    fun secondButtonClick() {
        viewModel.secondButtonClick()
    }


    /**
     * true focuses the input. For the group-edit links nothing more happens, and for links
     * containing tagPeople mIsGroup is reset to 0. For any other link the input is disabled and
     * the default search is opened from the current foreground activity. false disables the input
     * and runs the same back handling as the system back key.
     */
    private fun observeShowInputSearch(event: Boolean) {
        if (event) {
            binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext,true)
            if ((viewModel.appDeepLink?.contains("chatSearchWithCreateGroup")==true) || (viewModel.appDeepLink?.contains("chatSearchWithEditGroup")==true)){

            }else if((viewModel.appDeepLink?.contains("tagPeople") == true)){
                viewModel.mIsGroup = 0
            }else{
                binding.toolbar.editTextSearchLayout.disableSearchInput()
                DCCreateGroupActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity,"intent_chat_default_search")
            }
        } else {
            binding.toolbar.editTextSearchLayout.disableSearchInput()
            onBackPressed()
        }
    }

    /**
     * Results are forwarded only if a shared search callback is registered. If one is registered,
     * a null list throws at the !!.
     */
    private fun observeListResult(event: MutableList<Any>?) {
        SingleInstace.getInstace().onSearchCallBackListener?.onSuccess(event!!)

    }

    /**
     * State changes are forwarded to the shared search callback, if there is one, and a null state
     * throws at the !!.
     */
    private fun observeState(event: DCEnumAnnotation?) {
        SingleInstace.getInstace().onSearchCallBackListener?.moniterState(event!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The result goes to every DCFragment under this screen's key, last-added first, and then
        // to the activity's own super handling.
        var listFragments: List<Fragment>? = DCFragmentTransaction.getFragmentManager(SingleInstace.getInstace().chatSearchActivityType)?.fragments

        if (listFragments != null) {
            for (i in listFragments.indices.reversed()) {
                if (listFragments[i] is DCFragment) {
                    (listFragments[i] as DCFragment).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * The fragments are walked from the last-added one. The first DCFragment that returns false
     * takes the back press. If it returns true and the frame still has back entries, one entry is
     * popped. Otherwise the loop asks the next earlier DCFragment. Only when none of them handles
     * the press is the parent frame removed and the activity closed.
     */
    override fun onBackPressed() {

        val listFragments: List<Fragment>? = DCFragmentTransaction.getFragmentManager(SingleInstace.getInstace().chatSearchActivityType)?.fragments
        if (listFragments != null) {
            for (i in listFragments.indices.reversed()) {
                if (listFragments[i] is DCFragment) {
                    if (!(listFragments[i] as DCFragment).onBackPressed()) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(SingleInstace.getInstace().chatSearchActivityType)) {
                        DCFragmentTransaction.popUpBackTo(SingleInstace.getInstace().chatSearchActivityType, 1)
                        return
                    }

                }
            }
        }
        DCFragmentTransaction.removeParentFrame(SingleInstace.getInstace().chatSearchActivityType)
        super.onBackPressed()

    }

    /**
     * When a DCConnectionSubListFragment is on top, the search field is hidden and the title
     * changes. Any other fragment brings the field back disabled, and a null current fragment
     * leaves the toolbar as it is.
     */
    override fun onBackStackChanged() {
        val currentFragment = DCFragmentTransaction.getCurrentFragment(SingleInstace.getInstace().chatSearchActivityType)

        if (currentFragment != null) {
            if (currentFragment is DCConnectionSubListFragment) {
                binding.toolbar.editTextSearchLayout.visibility = View.GONE
                binding.toolbar.mainToolbarTitle.text = DCLocale.getInstance().K460
            }else {
                binding.toolbar.editTextSearchLayout.visibility = View.VISIBLE
                binding.toolbar.editTextSearchLayout.disableSearchInput()
            }
        }
    }

    /**
     * The content view is inflated through data binding before initFragments, which reads binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext=this
        binding =
            DataBindingUtil.setContentView(this, R.layout.dc_chat_search_list_activity)
        initFragments(intent,false)
    }

    /**
     * The visit event is sent on every destroy, whatever the deep link was, and then the parent
     * frame registration is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        startSuggestionVisitAnalyticEvent()
        DCFragmentTransaction.removeParentFrame(SingleInstace.getInstace().chatSearchActivityType)
    }

    /**
     * The analytics model carries resource ids from the shared resource library, not resolved
     * strings. It is sent through the current foreground activity from ApplicationLifecycleManager
     * rather than this one.
     */
    private fun startSuggestionVisitAnalyticEvent() {
        val analyticsInputModel = DcAnalyticsBModel()
        analyticsInputModel.screenName = com.quarero.resourcelib.R.string.analytic_event_connection_suggestions
        analyticsInputModel.eventName = com.quarero.resourcelib.R.string.analytic_event_connection_suggestion_visit
        analyticsInputModel.productType = DQProductType.CONNECTION.numVal
        analyticsInputModel.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticsInputModel,true)
    }

    /**
     * Re-runs the whole setup with isAlreadyOpened set to true, so an already running screen swaps
     * its view model state and fragment for the new link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragments(intent,true)
    }

    /**
     * Removing the frame here as well as in onDestroy and onBackPressed means the registration is
     * cleared whichever way the screen closes.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(SingleInstace.getInstace().chatSearchActivityType)
    }


}
