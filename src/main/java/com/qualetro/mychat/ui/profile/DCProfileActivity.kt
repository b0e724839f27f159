/*
 * Hosts the profile screens. The companion launchers put a type string and optional analytics info
 * into the intent and park the payload in the static mData; onCreate or onNewIntent then runs
 * initFragment. initFragment binds the view model and calls openFragment, which picks a fragment
 * by type and adds it to the parent frame registered under 11. Toolbar buttons reach the current
 * fragment through the listener given to the view model, and onBackStackChanged restyles the
 * toolbar whenever the top fragment changes. Back presses walk the hosted fragments from the top
 * down, letting each one veto or pop before the activity's own back runs, and finish removes the
 * parent frame.
 */
package com.qualetro.mychat.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnProfileActivityListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileActivityBinding
import com.qualetro.mychat.parentviewmodel.DCProfileActivityPVM
import com.qualetro.mychat.ui.profile.fragment.DCOtherDetailsFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileInviteCodeFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileLocationFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileStats
import com.qualetro.mychat.ui.profile.viewModel.DCProfileActivityVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import java.util.Locale
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileActivity : DCBaseActivity(), FragmentManager.OnBackStackChangedListener {
    lateinit var binding: DcProfileActivityBinding
    /**
     * Set through onBackPress. When true and a DCOtherDetailsFragment accepts the back,
     * onBackPressed pops with popUpBackTo(11, 4) instead of one step, then clears the flag.
     */
    var removeAllOtherDetailFragment=false
    lateinit var viewModel: DCProfileActivityPVM
    /**
     * Read from the deepLinkData extra and switched on by openFragment and toolBarWork. It is null
     * when the extra is absent or the intent is null.
     */
    var type:String? = ""
    /**
     * Read from the openSingleItem extra with a default of false and only passed on to
     * DCOtherDetailsFragment.initData. It is null only when initFragment gets a null intent.
     */
    var openSingleItem:Boolean? = false

    companion object{
        /**
         * The payload goes from the launchers to initFragment through this static field, not the
         * intent. Every launcher overwrites it, so initFragment reads whatever the most recent
         * launch stored.
         */
        var mData: Any? = Object()
        private val TAG = "DCProfileActivity"
        /**
         * This is the only launcher that sets openSingleItem. With a null context the safe call
         * skips startActivity, but mData is still replaced.
         */
        fun openDCProfileActivityDeeplink(context: Context?, data: Any?, type: String? , openSingleItem:Boolean ,analyticsInfo: AnalyticsUIInfo?) {
            val intent = Intent(context, DCProfileActivity::class.java)
            intent.putExtra("deepLinkData", type)
            intent.putExtra("openSingleItem", openSingleItem)
            intent.putExtra("analytics_info",analyticsInfo)
            mData = data
            context?.startActivity(intent)
        }
        /**
         * This builds the same intent as editDCProfileActivityOrg, so which screen opens depends
         * only on type.
         */
        fun openDCProfileActivityOrg(context: Context?, data:Any? ,type: String?,analyticsInfo: AnalyticsUIInfo?) {
            val intent = Intent(context, DCProfileActivity::class.java)
            intent.putExtra("deepLinkData", type)
            intent.putExtra("analytics_info", analyticsInfo)
            mData=data
            context?.startActivity(intent)
        }
        fun editDCProfileActivityOrg(context: Context?, data:Any? ,type: String?,analyticsInfo: AnalyticsUIInfo?) {
            val intent = Intent(context, DCProfileActivity::class.java)
            intent.putExtra("deepLinkData", type)
            intent.putExtra("analytics_info", analyticsInfo)
            mData=data
            context?.startActivity(intent)
        }
        /**
         * No analytics_info is sent, so getSerializableExtra in openFragment yields null and the
         * fragment gets a null analyticsInfo.
         */
        fun openDCProfileActivityOrgNewInstance(context: Context?, data:Any? ,type: String?) {
            val intent = Intent(context, DCProfileActivity::class.java)
            intent.putExtra("deepLinkData", type)
            mData=data
            context?.startActivity(intent)
        }
        /**
         * The context must be an Activity: a null or non-Activity context makes the cast throw
         * before anything starts, after mData has already been replaced. The result returns to
         * that Activity's onActivityResult with requestCode.
         */
        fun openDCProfileActivityOrgForResult(context: Context?, data:Any? ,type: String?,requestCode:Int) {
            val intent = Intent(context, DCProfileActivity::class.java)
            intent.putExtra("deepLinkData", type)
            mData=data
            (context as Activity).startActivityForResult(intent,requestCode)
        }
    }

    /**
     * Runs on creation and on each new intent. It re-reads the extras, binds the view model to the
     * layout and toolbar, sets up the toolbar layout for 11 and then opens the fragment. The
     * binding must already be inflated, which is why onCreate sets the content view first.
     */
    private fun initFragment(intent: Intent?, isAlreadyOpen: Boolean) {
        type = intent?.getStringExtra("deepLinkData")
        openSingleItem = intent?.getBooleanExtra("openSingleItem",false)
        // ViewModelProviders returns the same instance for this activity on every call, so a new
        // intent re-initialises the existing view model with the current mData and type.
        viewModel = ViewModelProviders.of(this).get(DCProfileActivityVM::class.java)
        viewModel.initData(mData, type,object : OnProfileActivityListner{
            override fun moreButtonClick(view: View) {

                // Each toolbar callback looks up the current fragment under 11 and forwards only
                // to the fragment kind that handles that button; otherwise the click is dropped.
                val fragment = DCFragmentTransaction.getCurrentFragment(11)
                if (fragment is DCProfileFragment)
                    fragment.viewMoreClick(view)
            }

            override fun nextButtonClick() {
                val fragment = DCFragmentTransaction.getCurrentFragment(11)
                if (fragment is DCOtherDetailsFragment)
                    fragment.nextButtonClick()
            }

            override fun shareButtonClick() {
                val fragment = DCFragmentTransaction.getCurrentFragment(11)
                if (fragment is DCProfileFragment)
                    fragment.shareButtonClick()
            }

            // Left empty, so a back request from the view model does nothing here.
            override fun onBackpress() {
            }
        })
        binding.viewModel = viewModel
        binding.toolbar.viewModel=viewModel
        val toolbarBinding = binding.toolbar
        setLayout(toolbarBinding, 11)
        supportFragmentManager.addOnBackStackChangedListener(this)
        openFragment(intent, isAlreadyOpen)

    }
    /**
     * Lets a caller request a deeper pop: with true, the next onBackPressed pass removes
     * DCOtherDetailsFragment steps through popUpBackTo(11, 4).
     */
    fun onBackPress(removeAllOtherDetailFragment:Boolean=false) {
        this.removeAllOtherDetailFragment=removeAllOtherDetailFragment
        onBackPressed()
    }

    /**
     * Hands the toolbar's next button to CallbackHelper.updateButtonMode with mode 2.
     */
    fun dataChanged() {
        CallbackHelper.updateButtonMode(2,binding.toolbar.nextbutton)
    }

    /**
     * Removes the parent frame registered in openFragment on every finish, whichever path called
     * it.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(11)
    }

    /**
     * Fans the result out. The location and edit dialogs are found by their dialogTag in this
     * activity's fragment manager, and the current fragment under 11 receives the result only if
     * it is a DCProfileFragment or a DCOtherDetailsFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentVm = DCFragmentTransaction.getCurrentFragment(11)
        fragmentVm?.toString()
        val fragmentDCProfileLocationFragment = supportFragmentManager.findFragmentByTag(DCProfileLocationFragment.dialogTag)
        if (fragmentDCProfileLocationFragment != null && fragmentDCProfileLocationFragment is DCProfileLocationFragment) {
            fragmentDCProfileLocationFragment.onActivityResult(requestCode, resultCode, data)
        }
        val fragment = supportFragmentManager.findFragmentByTag(DCProfileEditFragment.dialogTag)
        if (fragment != null && fragment is DCProfileEditFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        if (fragmentVm is DCProfileFragment) {
            (fragmentVm as DCProfileFragment).onActivityResult(requestCode, resultCode, data)
        } else if (fragmentVm is DCOtherDetailsFragment) {
            (fragmentVm as DCOtherDetailsFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Walks the fragments of the manager registered under 11 from the last index down and skips
     * entries that are not DCFragment. A DCFragment whose onBackPressed returns false consumes the
     * back. Otherwise, if back entries remain, it pops once with popUpBackTo(11, 1) and stops; if
     * none remain, the loop moves to the next fragment down. A DCOtherDetailsFragment with
     * removeAllOtherDetailFragment set instead pops with popUpBackTo(11, 4), or removes the frame
     * when nothing remains, and also runs the activity's default back.
     */
    override fun onBackPressed() {
        var dcFragment = DCFragmentTransaction.getFragmentManager(11)
        var fragmentVms = dcFragment?.fragments
        if (fragmentVms != null) {
            // This is the last index, so an empty list gives -1 and the loop body never runs.
            var count = fragmentVms.size - 1
            for (i in count downTo 0) {
                if (fragmentVms.get(i) is DCFragment) {
                    var dcFragment=fragmentVms?.get(i) as DCFragment
                    if (dcFragment?.onBackPressed() == false) {
                        return
                    } else {
                        if(fragmentVms?.get(i) is DCOtherDetailsFragment && removeAllOtherDetailFragment){
                            if (!DCFragmentTransaction.hasNoMoreBacks(11)) DCFragmentTransaction.popUpBackTo(11, 4) else DCFragmentTransaction.removeParentFrame(11)
                            super.onBackPressed()
                            removeAllOtherDetailFragment=false
                            return
                        }
                        else
                            if (!DCFragmentTransaction.hasNoMoreBacks(11)) {
                                DCFragmentTransaction.popUpBackTo(11, 1)
                                return
                            }
                    }
                }
            }
        }
        // Reached when no fragment consumed the back. A flag that is still set is only cleared and
        // the default back is skipped. Otherwise the frame is removed and the default back
        // handling runs.
        if(removeAllOtherDetailFragment)
            removeAllOtherDetailFragment=false
        else{
            DCFragmentTransaction.removeParentFrame(11)
            super.onBackPressed()
        }
    }

    /**
     * Fires on every back stack change and restyles the toolbar for the fragment now on top.
     * DCProfileFragment gets the share and more buttons, the settings or more-options icon
     * depending on getIsMyProfile, and no next button. DCOtherDetailsFragment gets the edit look
     * through toolBarWork, and DCProfileStats only sets mType. Any other fragment leaves the
     * toolbar unchanged.
     */
    override fun onBackStackChanged() {
        val fragment = DCFragmentTransaction.getCurrentFragment(11)
        fragment?.toString()
        if (fragment is DCProfileFragment) {
            viewModel.mType = "profile"
            binding.toolbar.shareProfileButton.visibility = View.VISIBLE
            binding.toolbar.moreButtonIcon.visibility = View.VISIBLE
            viewModel.moreIconDrawable?.toString()
            viewModel.getIsMyProfile()
            if (viewModel.getIsMyProfile()) {
                binding.toolbar.moreButtonIcon.setImageResource(R.drawable.ic_settings_v2_0)
            } else {
                binding.toolbar.moreButtonIcon.setImageResource(com.quarero.resourcelib.R.drawable.ic_more_option)
            }
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
            binding.toolbar.backAction.setImageResource(R.drawable.ic_arrow_back_v1_5)
            binding.toolbar.nextbutton.visibility = View.GONE

        } else if (fragment is DCOtherDetailsFragment) {
            // The fragment reports its own type, so the toolbar follows the item being edited. For
            // example, intent_profile_education_edit gives the close icon and the getK392 title.
            viewModel.mType = fragment.getFragmentType()
            toolBarWork(viewModel.mType)
        } else if (fragment is DCProfileStats) {
            viewModel.mType = "intent_profile_stats"
        }
    }

    /**
     * The binding must be set before initFragment, which dereferences it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.dc_profile_activity)
        initFragment(intent, false)
    }

    /**
     * Re-runs initFragment with the new intent and isAlreadyOpen true, which openFragment passes
     * on to the add calls.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragment(intent, true)
    }

    /**
     * Logs the permission result to analytics, then forwards it to the global permissionListener
     * if one is set, and then runs the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        if (DCGlobalDataHolder.permissionListener != null) {
            DCGlobalDataHolder.permissionListener!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Registers the frame layout and fragment manager under 11 on every call, then chooses what to
     * show from type. The edit and add types for profession, education, publication and
     * certification set the toolbar and add a DCOtherDetailsFragment. The profile variants add a
     * DCProfileFragment built with their type, and stats adds DCProfileStats. Invite code opens a
     * dialog, while intent_profile_university_search_list and any unmatched type add nothing.
     */
    fun openFragment(intent: Intent?, isAlreadyOpen: Boolean) {
        val TAG = "DCProfileActivity"


        // Flow 11 hosts this activity's fragments
        DCFragmentTransaction.initParentFrameForActivity(11,DCModelFlow(binding.dcFrameLayout,supportFragmentManager))
        binding.toolbar.root.visibility = View.VISIBLE

        // The last label of the profile group is computed at run time with the device's default
        // locale, so it matches that locale's lowercase form of the literal.
        when (type) {
            "intent_profile_publication_edit",
            "intent_profile_profession_edit",
            "intent_profile_education_edit",
            "intent_profile_certification_add",
            "intent_profile_certification_edit",
            "intent_profile_education_add",
            "intent_profile_profession_add",
            "intent_profile_publication_add"-> {
                val analyticsInfo: AnalyticsUIInfo? = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                toolBarWork(type)
                val dcOtherDetailsFragment: DCOtherDetailsFragment=DCOtherDetailsFragment()
                dcOtherDetailsFragment.analyticsInfo(analyticsInfo)
                dcOtherDetailsFragment.initData(viewModel.mData,type,openSingleItem)
                // Added through DCFragmentTransaction directly, while the other branches go
                // through DCFlowOrganizer.
                DCFragmentTransaction.add(11,dcOtherDetailsFragment,isAlreadyOpen)
            }
            "profile_edit",
            "profile",
            "profile_posts",
            "profile_collection",
            "intent_profile_interest_add",
            "profile_edit_info_summary",
            "intent_profile_interest_edit",
            "profile_info",
            "profileUuid",
            "profile_with_new_instance",
            "TELECONSULTATION".lowercase(Locale.getDefault())->
            {
                val analyticsInfo: AnalyticsUIInfo? = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                val dcProfileFragment=DCProfileFragment.newInstance(viewModel.mData, type)
                dcProfileFragment.analyticsInfo(analyticsInfo)
                DCFlowOrganizer.addFragment(11, dcProfileFragment, isAlreadyOpen, dcProfileFragment.getArguments())
            }
            "profile_from_notification"->{
                val analyticsInfo: AnalyticsUIInfo? = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                val dcProfileFragment=DCProfileFragment.newInstance(viewModel.mData, type)
                dcProfileFragment.analyticsInfo(analyticsInfo)
                DCFlowOrganizer.addFragment(11, dcProfileFragment, isAlreadyOpen, dcProfileFragment.getArguments())
            }
            "profile_request_sent"->{
                val analyticsInfo: AnalyticsUIInfo? = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                // Passes the literal instead of type, which is the same string in this branch.
                val dcProfileFragment=DCProfileFragment.newInstance(viewModel.mData, "profile_request_sent")
                dcProfileFragment.analyticsInfo(analyticsInfo)
                DCFlowOrganizer.addFragment(11, dcProfileFragment, isAlreadyOpen, dcProfileFragment.getArguments())
            }
            "intent_profile_university_search_list"->{
            }
            "intent_profile_stats"->{
                val analyticsInfo: AnalyticsUIInfo? = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
                val dcProfileStats=DCProfileStats()
                dcProfileStats.analyticsInfo(analyticsInfo)
                DCFlowOrganizer.addFragment(11, dcProfileStats, isAlreadyOpen)
            }
            "intent_profile_invite_code"->{
                // The dialog goes on the fragment manager of
                // ApplicationLifecycleManager.mActivity, not necessarily this activity, and the
                // cast throws if that object is not an AppCompatActivity. The local TAG becomes
                // the dialog tag.
                val supportFragmentManager=(ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                DCFlowOrganizer.openDialogFragment(DCProfileInviteCodeFragment(), TAG, supportFragmentManager)
            }
        }

    }

    /**
     * Puts the toolbar in edit mode: it hides share and more, sets the close icon and a DCLocale
     * title for the type, and then always shows the next button labelled with getK393. Add and
     * edit of the same item share a title; for example, intent_profile_education_add and
     * intent_profile_education_edit both use getK392. For intent_profile_stats the back icon is
     * left unchanged, and an unmatched type keeps the previous mToolBarTitle.
     */
    fun toolBarWork(type: String?) {
        binding.toolbar.root.visibility = View.VISIBLE
        binding.toolbar.shareProfileButton.visibility = View.GONE
        binding.toolbar.moreButtonIcon.visibility = View.GONE
        when (type) {
            "intent_profile_interest_edit" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK400()
            }
            "intent_profile_education_edit" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK392()
            }
            "intent_profile_profession_edit" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK403()
            }
            "intent_profile_publication_edit" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK414()
            }
            "intent_profile_interest_add" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK400()
            }
            "intent_profile_education_add" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK392()
            }
            "intent_profile_profession_add" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK403()
            }
            "intent_profile_publication_add" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK414()
            }
            "intent_profile_certification_edit" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK424()
            }
            "intent_profile_certification_add" -> {
                binding.toolbar.backAction.setImageResource(R.drawable.ic_close_v1_5)
                viewModel.mToolBarTitle=DCLocale.getInstance().getK424()
            }
            "intent_profile_stats" -> {
                viewModel.mToolBarTitle=DCLocale.getInstance().getK1196()
            }
        }
        viewModel.mNextButton=DCLocale.getInstance().getK393()
        binding.toolbar.mainToolbarTitle.text = viewModel.mToolBarTitle
        binding.toolbar.nextbutton.text = viewModel.mNextButton
        binding.toolbar.nextbutton.visibility = View.VISIBLE
    }

}
