/*
 * Hosts a search or group-participant screen whose content fragment is chosen from the
 * "deepLinkData" string extra and the static data payload that the companion openers set before
 * starting it. onCreate binds the layout and initializes the view model with that payload and the
 * listener. It then registers frame key 12 and calls initFragemnt to add the matching fragment;
 * onNewIntent runs initFragemnt again with isScreenAlreadyOpen true. Back presses and activity
 * results are passed to the DCFragment instances in that frame, last to first. View model results
 * and state go to the globally registered OnGlobalSearchListener, and the input-visibility flag
 * can swap in the plain search list.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.cview.DCBaseActivity
import com.qualetro.listener.OnGlobalSearchListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatSearchListActivityBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipant
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCSearchListVM
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.SingleInstace
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

class DCCreateGroupActivity: DCBaseActivity(){


    var TAG: String? = "DCCreateGroupActivity"
    /**
     * Filled in onCreate with a DCSearchListVM instance. The methods below read it without checks,
     * so they must not run before onCreate.
     */
    lateinit var viewModel: DCSearchListPVM
    lateinit var binding: DcChatSearchListActivityBinding
    lateinit var mContext : Context

    override fun onBackPressed() {
        try {
            // A null LiveData value fails the Boolean cast and is caught below, so back handling
            // still goes on.
            if (viewModel.mShowInputSearchView.getValue() as Boolean)
                binding.toolbar.editTextSearchLayout.disableSearchInput()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // 12 is the same frame key that onCreate registers and that finish and onDestroy remove.
        val fragmentManager = DCFragmentTransaction.getFragmentManager(12)
        val fragments = if (fragmentManager != null) fragmentManager.fragments else null
        // Starts at the last fragment. It is -1 when there is no manager or list, which skips the
        // loop.
        var i = if (fragments != null) fragments.size + -1 else -1
        if (i >= 0) {
            while (true) {
                if (fragments!![i] is DCFragment) {
                    val fragment = fragments[i] as DCFragment
                    // A fragment that returns false has consumed the press, so nothing else runs.
                    if (!fragment.onBackPressed()) {
                        return
                    }

                    // The fragment let the press through. If the frame still has back entries, one
                    // is popped and the press ends; otherwise earlier fragments are asked in turn.
                    if (!DCFragmentTransaction.hasNoMoreBacks(12)) {
                        DCFragmentTransaction.popUpBackTo(12, 1)
                        return
                    }
                }

                if (i <= 0) {
                    break
                }

                --i
            }
        }

        // Reached only when every DCFragment let the press pass and no back entry could be popped.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext=this
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.dc_chat_search_list_activity) as DcChatSearchListActivityBinding
        viewModel = ViewModelProviders.of(this).get(DCSearchListVM::class.java)
        // data is the static companion payload. If no opener ran first, it is the default Any()
        // instance.
        viewModel.initData(data, listner)
        setLayout(binding.toolbar, 12)
        binding.toolbar.editTextSearchLayout.processView(viewModel, false)
        // Must come before initFragemnt, which adds its fragments under this key.
        DCFragmentTransaction.initParentFrameForActivity(
                12, DCModelFlow(binding.frameLayout, supportFragmentManager))
        this.initFragemnt(this.intent, false)
        viewModel.startSearch()
        viewModel.mListResult.observe(this, Observer { list -> onSearchResultsChanged(this, list) })
        viewModel.getState().observe(this, Observer { state -> onStateChanged(this, state) })
    }

    /**
     * isScreenAlreadyOpen must not be null, because every path unwraps it with !!. The numbers
     * passed to initData are used exactly as shown.
     */
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // A missing extra leaves the view model's previous deep link in place, which matters when
        // onNewIntent calls this again.
        if (intent != null && intent.getStringExtra("deepLinkData") != null)
            viewModel.setDeeplink(intent.getStringExtra("deepLinkData"))
        binding.toolbar.viewModel = viewModel
        var screenOpened = false
        val deepLink = viewModel.appDeepLink
        // Any value not listed, including null, leaves screenOpened false, so the plain search
        // list is added with input disabled.
        when (deepLink) {
            "chatCreateGroupFromUser" -> {
                binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                val fragemnt = DcChatAddGroupParticipant()
                fragemnt.initData(4, data)
                DCFlowOrganizer.addFragment(12, fragemnt, isScreenAlreadyOpen!!)
                screenOpened = true
            }
            "chatSearchWithCreateGroup" -> {
                binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                val fragemnt2 = DcChatAddGroupParticipant()
                fragemnt2.initData(1, null)
                DCFlowOrganizer.addFragment(12, fragemnt2, isScreenAlreadyOpen!!)
                screenOpened = true
            }
            "chatSearchWithEditGroup" -> {
                binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                val fragemnt3 = DcChatAddGroupParticipant()
                fragemnt3.initData(2, data)
                DCFlowOrganizer.addFragment(12, fragemnt3, isScreenAlreadyOpen!!)
                screenOpened = true
            }
            "intent_chat_default_search" -> {
                binding.toolbar.editTextSearchLayout.enableSearch()
                binding.toolbar.editTextSearchLayout.requestFocusOnEditText(applicationContext)
                // The deep link is rewritten before the fragment is added, so later reads of
                // appDeepLink see "chatSearch" rather than the default-search value.
                viewModel.setDeeplink("chatSearch")
                val isGroup = DCSearchListFragment()
                DCFlowOrganizer.addFragment(12, isGroup, isScreenAlreadyOpen!!)
                viewModel.startSearch()
                screenOpened = true
            }
        }
        if (!screenOpened) {
            binding.toolbar.editTextSearchLayout.disableSearchInput()
            val fragemnt4 = DCSearchListFragment()
            DCFlowOrganizer.addFragment(12, fragemnt4, isScreenAlreadyOpen!!)
        }
        // Clearing first stops repeated calls from onNewIntent from stacking observers. Each new
        // observer captures this call's isScreenAlreadyOpen.
        viewModel.mShowInputSearchView.removeObservers(this)
        viewModel.mShowInputSearchView.observe(this, Observer { showInput -> onShowInputSearchChanged(this, isScreenAlreadyOpen, showInput) })
    }

    /**
     * Every DCFragment in frame 12 gets the result, from last to first, before the activity's own
     * handling runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(12)
        val fragments = if (fragmentManager != null) fragmentManager.fragments else null
        if (fragments != null) {
            var i = fragments.size + -1
            while (i >= 0) {
                if (fragments[i] is DCFragment) {
                    (fragments[i] as DCFragment).onActivityResult(requestCode, resultCode, data)
                }
                --i
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
        // The frame registration is dropped as soon as finishing starts.
        DCFragmentTransaction.removeParentFrame(12)
    }

    fun firstButtonClick() {
        viewModel.firstButtonClick()
    }

    fun secondButtonClick() {
        viewModel.secondButtonClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also clears the frame when the activity is destroyed without going through finish.
        DCFragmentTransaction.removeParentFrame(12)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.initFragemnt(intent, true)
    }

    /**
     * Handed to the view model in onCreate. onBackPress runs the activity's full back handling,
     * including the fragment checks.
     */
    var listner: OnChatSearchListner = object : OnChatSearchListner {
        override fun onBackPress() {
            onBackPressed()

        }

        override fun onClearText() {
            binding.toolbar.editTextSearchLayout.disableSearchInput()
        }
    }



    companion object {
        /**
         * Shared by all instances, so the most recent opener's payload is what the next onCreate
         * or group flow reads.
         */
        var data: Any = Any()



        @JvmOverloads
        fun openDCChatSearchListActivity(context: Context, screenType: String? = null, bundle: Any? = Any()) {
            val intent = Intent(context, DCCreateGroupActivity::class.java)
            intent.putExtra("deepLinkData", screenType)
            // A null bundle throws here, before the activity is started. If the argument is
            // omitted, a fresh Any() is stored.
            data=bundle!!
            DCFlowOrganizer.openActivity(intent)
        }

        @JvmOverloads
        fun openDCChatSearchListActivityForResult(context: Context, requestCode: Int, screenType: String? = null, intentData: Any?) {
            val intent = Intent(context, DCCreateGroupActivity::class.java)
            intent.putExtra("deepLinkData", screenType)
            // intentData has no default, so a null value throws before launch.
            data=intentData!!
            DCFlowOrganizer.openActivityStartForResult(intent,requestCode)
        }

        private fun onSearchResultsChanged( uiBaseActivity: DCCreateGroupActivity, list: List<*>?) {
            val onSearchCallBackListener: OnGlobalSearchListener? = SingleInstace.getInstace().getOnSearchCallBackListener()
            if (onSearchCallBackListener != null){
                // A null list throws only when a listener is registered. Without a listener,
                // results are dropped.
                onSearchCallBackListener.onSuccess(list!! as List<Any>)
            }
        }

        private fun onShowInputSearchChanged(uiBaseActivity: DCCreateGroupActivity,  isScreenAlreadyOpen: Boolean?, showInputSearch: Boolean?) {
            if (showInputSearch!!) {
                uiBaseActivity.binding.toolbar.editTextSearchLayout.requestFocusOnEditText(uiBaseActivity.applicationContext)
                // group flows keep their participant screen; every other deep link switches to the plain chat search
                if (!(uiBaseActivity.viewModel.appDeepLink == "chatSearchWithCreateGroup") && !(uiBaseActivity.viewModel.appDeepLink == "chatSearchWithEditGroup")) {
                    if ((uiBaseActivity.viewModel.appDeepLink == "tagPeople"))
                        uiBaseActivity.viewModel.mIsGroup = 0
                    else
                        uiBaseActivity.viewModel.mIsGroup = 0
                    // After this the deep link is "chatSearch", so a later true value takes this
                    // branch again and adds another search list fragment.
                    uiBaseActivity.viewModel.setDeeplink("chatSearch")
                    val fragemnt = DCSearchListFragment()
                    val LOG_IN_ACTIVITY = 12
                    // Uses the same frame key 12 as the rest of the activity.
                    DCFlowOrganizer.addFragment(LOG_IN_ACTIVITY, fragemnt, isScreenAlreadyOpen!!)
                    uiBaseActivity.viewModel.startSearch()
                }
            } else {
                // A false value only hides the input and leaves the current fragment in place.
                uiBaseActivity.binding.toolbar.editTextSearchLayout.disableSearchInput()
            }
        }

        private fun onStateChanged(uiBaseActivity: DCCreateGroupActivity, state: DCEnumAnnotation?) {
            state?.state
            val onSearchCallBackListener: OnGlobalSearchListener? = SingleInstace.getInstace().getOnSearchCallBackListener()
            if (onSearchCallBackListener != null){
                // A null state throws only when a listener is registered.
                onSearchCallBackListener.moniterState(state!!)
            }

        }
    }
}
