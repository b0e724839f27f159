/*
 * Hosts a full-screen container that picks a chat search or group-participant fragment based on a
 * screen-type string that the companion opener puts in the intent. The opener also keeps the
 * analytics info and payload in companion fields, not in the intent, so each launch or new intent
 * reads whatever the most recent open call stored. initFragemnt registers frame 34 with
 * DCFragmentTransaction once, then adds the chosen fragment either through DCFlowOrganizer or
 * directly through supportFragmentManager. Activity results, permission results and back presses
 * go to the DCFragment instances in frame 34's manager, newest first, and the frame is removed on
 * finish, destroy or the last back press.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipantNew
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFragNew
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatSearchListNewActivity : DCBaseActivity() {

    lateinit var binding : DcFragmentFullScreenActivityBinding
    lateinit var mContext: Context
    var TAG: String? = DCChatSearchListNewActivity::class.simpleName
    /**
     * Holds the latest screen type as text; a missing extra gives the four-letter string "null",
     * because toString on a null String? returns "null".
     */
    var deeplink = ""

    companion object {
        /**
         * Shared by all instances and overwritten by every open call, including with null when the
         * caller passes none.
         */
        private var analyticsInfo: AnalyticsUIInfo? = null

        /**
         * Payload for the branches that need data; its expected type depends on the screen type,
         * for example a List for "chatNewGroupDetail".
         */
        var data : Any = Any()

        /**
         * Only screenType travels in the intent; analyticsInfo and bundle are stored in companion
         * fields before the activity starts.
         */
        fun  openDCChatSearchListActivity(context: Context, screenType : String? = null, bundle : Any? = Object(), analyticsInfo : AnalyticsUIInfo?=null) {
            var intent = Intent(context, DCChatSearchListNewActivity::class.java)
            intent.putExtra("deepLinkData", screenType)
            this.analyticsInfo = analyticsInfo
            // A caller with no data leaves the bundle out: the default empty object.
            this.data = bundle ?: Any()
            // Both fields are set above before this call, so onCreate or onNewIntent reads the
            // values from this call.
            DCFlowOrganizer.openActivity(intent);

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext=this
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        // false here because the activity is being created, not reused.
        initFragemnt(intent, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused activity passes true, so addFragment knows the screen is already showing.
        initFragemnt(intent,true);
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(34)
    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // 34 is the fragment flow hosted by this activity
        if (DCFragmentTransaction.isParentInitalize(34).not()) {
            DCFragmentTransaction.initParentFrameForActivity(34,
                    DCModelFlow(binding.frameLayout, supportFragmentManager));
        }
        val deepLinkData = intent?.getStringExtra("deepLinkData")
        deeplink  = deepLinkData.toString()
        // A null or unknown screen type falls through to the else branch, which passes no payload.
        when(deepLinkData){
                        "chatRecommendationSearch",
                        "chatConnectionSearch"-> {
                            val fragChatSearchRecomdConnectionFragment = DCChatSearchListFragment()
                            // Recommendation and connection search get only the screen type and
                            // analytics, not the shared data.
                            fragChatSearchRecomdConnectionFragment.initData(deepLinkData, analyticsInfo = analyticsInfo)
                            DCFlowOrganizer.addFragment(34, fragChatSearchRecomdConnectionFragment, isScreenAlreadyOpen!!)
                        }

            "chatSearch" -> {
                            val fragChatSearchFragment = DCChatSearchListFragment()
                            fragChatSearchFragment.initData(deepLinkData, data, analyticsInfo)
                            DCFlowOrganizer.addFragment(34, fragChatSearchFragment, isScreenAlreadyOpen!!)
                        }

            "chatSearchWithEditGroup" -> {
                            val fragAddGroupParticipent = DcChatAddGroupParticipantNew()
                            // Passes 2 here, while both create-group branches below pass 1.
                            fragAddGroupParticipent.initData(2,data, analyticsInfo)
                            DCFlowOrganizer.addFragment(34, fragAddGroupParticipent, isScreenAlreadyOpen!!)
                        }

            "chatNewGroupDetail" -> {
                            var fragGroupCreate = DcChatCreateGroupFragNew()
                            // The cast requires the opener to have passed a List as bundle; 12 is
                            // passed on unchanged.
                            fragGroupCreate.initArrayData(data as List<Any>,12, analyticsInfo)
                            // This branch bypasses frame 34's flow and adds on top of
                            // R.id.frameLayout with a back-stack entry, so earlier fragments stay
                            // underneath.
                            supportFragmentManager.beginTransaction()
                                    .add(R.id.frameLayout, fragGroupCreate)
                                    .addToBackStack(null)
                                    .commit()
                        }

            "chatSearchWithCreateGroupNew" -> {
                            var fragAddGroupParticipent = DcChatAddGroupParticipantNew()
                            fragAddGroupParticipent.initData(1, data, analyticsInfo)
                            // Uses replace instead of add, so the current fragment in
                            // R.id.frameLayout is swapped out but can still be restored through
                            // the back stack.
                            supportFragmentManager.beginTransaction()
                                    .replace(R.id.frameLayout, fragAddGroupParticipent)
                                    .addToBackStack(null)
                                    .commit();
                        }
            "chatSearchWithCreateGroup" -> {
                            var fragAddGroupParticipant = DcChatAddGroupParticipantNew()
                            fragAddGroupParticipant.initData(1, data, analyticsInfo)
                            DCFlowOrganizer.addFragment(34, fragAddGroupParticipant, isScreenAlreadyOpen!!)
                        }
            "intent_chat_search_with_speciality_association",
            "intent_connection_search_with_speciality_association"->{
                            val fragChatSearchFragmentSSESAP = DCChatSearchListFragment()
                            fragChatSearchFragmentSSESAP.initData(deepLinkData, data, analyticsInfo)
                            DCFlowOrganizer.addFragment(34, fragChatSearchFragmentSSESAP,isScreenAlreadyOpen!!)
                        }
            else -> {
                            val fragChatSearchFragment = DCChatSearchListFragment()
                            fragChatSearchFragment.initData(deepLinkData, analyticsInfo = analyticsInfo)
                            DCFlowOrganizer.addFragment(34, fragChatSearchFragment, isScreenAlreadyOpen!!)
                        }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Walks from the newest fragment to the oldest and forwards the result to each DCFragment
        // without stopping.
        DCFragmentTransaction.getFragmentManager(34)?.  fragments?.let {
            for (i in it.size - 1 downTo 0) {
                if(it.get(i) is DCFragment)
                    it.get(i).onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(this.applicationContext, "APP_PERMISSION_POPUP",
                                                        "","",permissions,grantResults)
        DCFragmentTransaction.getFragmentManager(34)?.fragments?.let {
            val permissionListener= DCGlobalDataHolder.permissionListener
            // The global listener is called only when frame 34 has a manager; after it, only the
            // topmost DCFragment gets the result because of the break.
            if (permissionListener != null) permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)
            for (i in it.size - 1 downTo 0) {
                if(it.get(i) is DCFragment) {
                    it.get(i).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        DCFragmentTransaction.getFragmentManager(34)?.fragments?.let {
            for (i in it.size - 1 downTo 0) {

                if(it.get(i) is DCFragment) {
                    // The topmost DCFragment decides: false consumes the press; true pops one
                    // level if the frame has more to go back to, and otherwise the loop goes on to
                    // the next lower DCFragment.
                    if ((it.get(i) as DCFragment).onBackPressed()) {
                        if(DCFragmentTransaction.hasNoMoreBacks(34).not()){
                            DCFragmentTransaction.popUpBackTo(34, 1)
                            return
                        }
                    }
                    else return
                }

            }
        }

        // Reached when no fragment consumed the press and nothing was popped, or when frame 34 has
        // no manager.
        DCFragmentTransaction.removeParentFrame(34)
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs even when finish or the back press has already removed the frame.
        DCFragmentTransaction.removeParentFrame(34)
    }
}
