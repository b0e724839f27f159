/*
 * Shows one of several fragments in a single container registered as frame 21, picked by the
 * "deepLinkData" extra and fed from the companion's mData and mSubData fields. Callers go through
 * openDCSampleActivity, which fills those fields before starting the activity. Both onCreate and
 * onNewIntent route through initFragment, which differ only in the isAlreadyOpen flag. Back
 * presses walk the frame's fragments from the top, and each DCFragment can consume or pass on the
 * press before the frame is dropped and the activity closes. The frame registration is removed in
 * onBackPressed, finish and onDestroy.
 */
package com.qualetro.mychat.ui.sample

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSampleActivityBinding
import com.qualetro.mychat.ui.channel.DCNewChannelListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugListFragment
import com.qualetro.mychat.ui.sample.fragment.DCSampleRequestFragment
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSampleActivity : DCBaseActivity() {


   /**
    * Assigned in onCreate before initFragment runs, because initFragment reads
    * binding.dcFrameLayout when it registers frame 21.
    */
   lateinit var binding: DcSampleActivityBinding

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes true as isAlreadyOpen to the add calls, while the first open from onCreate passes
        // false.
        initFragment(intent,true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.dc_sample_activity)
        initFragment(intent,false)
    }


    /**
     * Holds the last routing key read from the intent. It is null when the extra is missing, and
     * then no branch matches and nothing is added.
     */
    var type: String? = ""

     fun initFragment(intent:Intent?,isAlreadyOpen:Boolean) {
            // Registers frame 21 only once, so a later intent reuses the existing container and
            // fragment manager.
            if (!DCFragmentTransaction.isParentInitalize(21)) {
                DCFragmentTransaction.initParentFrameForActivity(21, DCModelFlow(binding.dcFrameLayout, supportFragmentManager))
            }
            type = intent?.getStringExtra("deepLinkData")
            val titletype= intent?.getStringExtra("toolBarTitle")
            Log.e(TAG, "type${type}")
            when (type) {
                "INTENT_NEW_DRUG_LIST" ->{
                    // Both values must be boxed Ints or nothing is added. The overload without
                    // subData leaves mSubData at whatever an earlier launch stored, so this check
                    // can fail silently.
                    if(DCSampleActivity.mData is Int && DCSampleActivity.mSubData is Int){
                        var fragment= DCNewDrugListFragment()
                        fragment.initData(DCSampleActivity.mData as Int ,
                            DCSampleActivity.mSubData as Int)
                        DCFragmentTransaction.add(21, fragment, isAlreadyOpen)
                    }
                }
                "INTENT_NEW_DRUG_DETAIL"->{
                    if(DCSampleActivity.mData is Int){
                        var fragment= DCNewDrugDetailFragment()
                        try {
                            // Element types are erased at runtime, so this only proves that
                            // mSubData is a list. If initData throws, the catch retries it with an
                            // empty list.
                            if(DCSampleActivity.mSubData is MutableList<*>)
                                fragment.initData(mData as Int ,
                                    DCSampleActivity.mSubData as MutableList<Int>)
                            else
                                fragment.initData(mData as Int ,
                                    mutableListOf())
                        }
                        catch (e:Throwable){
                            e.printStackTrace()
                            fragment.initData(mData as Int ,
                                mutableListOf())
                        }
                        DCFragmentTransaction.add(21, fragment, isAlreadyOpen)
                    }
                }
                "intent_sample_list" -> {
                    // Goes through DCFlowOrganizer with the fragment's own arguments and the
                    // toolbar title. mData is not used here.
                    var fragment = DCTabListFragment.newInstance(Any(),type,titletype, analyticsInfo = null)
                    DCFlowOrganizer.addFragment(21,fragment, bundle = fragment.arguments,isToAddBack = isAlreadyOpen)
                }

                "intent_sample_request" -> {
                    // Stores a global listener that leads back into this activity's onBackPressed,
                    // so back handling can be triggered from outside the activity. onDestroy
                    // clears it.
                    registerOnBackPressListner()
                    var fragment = DCSampleRequestFragment()
                    // mData is passed as is, with no type check, unlike the drug and channel
                    // branches.
                    fragment.initData(mData)
                    DCFragmentTransaction.add(21,fragment,isAlreadyOpen)
                }

                "intent_sample_webview_deeplink" -> {
                    var fragment = DcWebViewFragment()
                    // Same as the intent_webview_drug branch except for the first initData
                    // argument, 3 instead of 1.
                    fragment.initData(3,mData)
                    DCFlowOrganizer.addFragment(21,fragment,isToAddBack = isAlreadyOpen)
                }
                "intent_sample_ordered" -> {
                    // Same as intent_sample_list but without a toolbar title.
                    var fragment = DCTabListFragment.newInstance(Any(),type, analyticsInfo = null)
                    DCFlowOrganizer.addFragment(21,fragment, bundle = fragment.arguments,isToAddBack = isAlreadyOpen)
                }

                "intent_webview_drug" -> {
                    var fragment = DcWebViewFragment()
                    fragment.initData(1,mData)
                    DCFlowOrganizer.addFragment(21,fragment,isToAddBack = isAlreadyOpen)
                }
                "INTENT_NEW_CHANNEL_LIST" -> {
                    if (DCSampleActivity.mData is Int && DCSampleActivity.mSubData is Int) {
                        var fragment = DCNewChannelListFragment()
                        fragment.initData(
                            DCSampleActivity.mData as Int,
                            DCSampleActivity.mSubData as Int
                        )
                        DCFragmentTransaction.add(
                            21,
                            fragment,
                            isAlreadyOpen
                        )
                    }
                }



            }

    }

    override fun onBackPressed() {

        // Null when frame 21 is not registered. In that case the loop is skipped and the activity
        // closes.
        var fragmentManager = DCFragmentTransaction.getFragmentManager(21)

        val fragments = fragmentManager?.fragments
        if (fragments != null) {
            // Topmost fragments first; a fragment that does not allow going back stops here
            for (i in fragments.size - 1 downTo 0) {

                if (fragments[i] is DCFragment) {
                    // A DCFragment that returns false consumes the press and ends handling. One
                    // that returns true pops one entry if the frame still has back entries;
                    // otherwise the loop moves to the next lower fragment. Fragments that are not
                    // DCFragments are skipped. Example: with two DCFragments that both return true
                    // and no backs left, both are checked, then the frame is removed and the
                    // activity finishes.
                    if ((fragments[i] as DCFragment).onBackPressed()) {
                        if (!DCFragmentTransaction.hasNoMoreBacks(21)) {
                            DCFragmentTransaction.popUpBackTo(21, 1)
                            return
                        }
                    } else {
                        return
                    }
                }


            }
        }
        // Drops the frame registration before the default back handling closes the activity.
        // finish and onDestroy repeat this.
        DCFragmentTransaction.removeParentFrame(21)
        super.onBackPressed()

    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(21)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener set by registerOnBackPressListner so the global holder no longer
        // refers to this activity.
        DCGlobalDataHolder.backPressListeneDrugOrder = null
        DCFragmentTransaction.removeParentFrame(21)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only when the current fragment of frame 21 is a
        // DCSampleRequestFragment.
        val curfragment = DCFragmentTransaction.getCurrentFragment(21)
        Log.e(TAG, "onActivityResult called"+curfragment)
        if (curfragment != null && curfragment is DCSampleRequestFragment) {
            curfragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun registerOnBackPressListner() {
        DCGlobalDataHolder.backPressListeneDrugOrder = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                Log.e(TAG, "registerOnBackPressListner onBackPressed called")
                onBackpressWork()
            }
        }
    }

    private fun onBackpressWork() {
        onBackPressed()
    }



    companion object {

        private val TAG = "DCProfileActivity"

        // Data handed from openDCSampleActivity to the fragment that gets opened
        var mData: Any? = Any()
        /**
         * Shared by every launch and read later by initFragment. Both start as a plain Any, which
         * fails the Int checks.
         */
        var mSubData: Any? = Any()

        fun openDCSampleActivity(context: Context?,data:Any?,type:String?,toolBarTitle:String?) {
            val intent = Intent(context, DCSampleActivity::class.java)
            intent.putExtra("deepLinkData",type)
            intent.putExtra("toolBarTitle",toolBarTitle)
            // Set before startActivity so that initFragment sees it in onCreate or onNewIntent.
            mData = data
            context?.startActivity(intent)
        }
        fun openDCSampleActivity(context: Context?,data:Any?,subData:Any?,type:String?,toolBarTitle:String?) {
            val intent = Intent(context, DCSampleActivity::class.java)
            intent.putExtra("deepLinkData",type)
            intent.putExtra("toolBarTitle",toolBarTitle)
            mData = data
            // Overwrites any earlier subData. The other overload leaves this field unchanged.
            mSubData = subData
            context?.startActivity(intent)
        }

    }
}
