/*
 * Hosts the doctalk and webinar screens as fragments inside one container, picking the screen from
 * a deep link string. Callers start it through the companion functions, which put the deep link,
 * toolbar title and analytics info into the intent and keep the model object and ids in static
 * companion fields. onCreate reads the deep link back, navigateToScreen resolves it to a fragment,
 * and addFragment either commits that fragment or finishes the activity. A DestroyBackStack
 * navigation returns a deep link and data as the activity result, and the callback registered in
 * onCreate opens that screen in place of the current one.
 */
package com.qualetro.mychat.ui.docktalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment
import com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityDocTalkBinding
import com.qualetro.mychat.ui.docktalk.fragment.DcDocDownloadedListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpeakerListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpecialityListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCGlobalDataHolder

class DocTalkActivity : DCBaseActivity() {
    private lateinit var binding: ActivityDocTalkBinding

    companion object{

        private lateinit var resultLauncher: ActivityResultLauncher<Intent>
        /**
         * Static, so it outlives any one activity and is shared by every instance; onCreate passes
         * it to navigateToScreen. Its default is a bare Any, which matches none of the casts in
         * navigateToScreen, so those branches fall back to empty or null values.
         */
        var data:Any?=Any()
        var mId:Any?=null
        var mProductId:Any?=Any()
        fun openDocTalkActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any? = null,
            id: Any? = Any(),
            productId: Any? = Any(),
            toolBarTitle: String? ="",
            analyticsInfo:AnalyticsUIInfo?
        ) {
            // The deep link is handed over with the key "deepLinkData", which onCreate reads back.
            val intent= CallbackHelper.createIntent(context, DocTalkActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            context?.startActivity(intent)
            data =bModel
            mId = id
            mProductId = productId
        }
        fun openDocTalkActivityWithResult(context: Context?, deepLinkText: String?,
                                          bModel: Any? = null,
                                          id:Any? = Any(),
                                          productId:Any? = Any(),
                                          toolBarTitle: String? = "",
                                          analyticsInfo:AnalyticsUIInfo?,activityLauncher: ActivityResultLauncher<Intent>) {
            val intent= Intent(context, DocTalkActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            DCFlowOrganizer.openActivity(intent)
            data =bModel
            mId = id
            mProductId = productId
            // The reply goes to the caller's launcher. A RESULT_OK reply from addFragment's
            // DestroyBackStack branch carries INTENT_RESULT_DATA and INTENT_RESULT_DEEPLINK.
            activityLauncher.launch(intent)
        }

    }

    /**
     * Maps a deep link to a new fragment, initialises it with the data in the form that screen
     * expects, then hands it to addFragment. An unknown deep link leaves fragment null, so the
     * toast is shown and the activity then finishes.
     */
    fun navigateToScreen(deeplink: String?, analyticsInfo: AnalyticsUIInfo?, data: Any?=null,
                         toolBarTitle: String?="",
                         navigationType: NavigationType= NavigationType.AddToBackStackAndReplace) {
        var fragment: Fragment? = null

        var isFound= true
        when (deeplink) {

            "intent_docktalk_list" ->{
                fragment = DcDoctalkListFragment()
                (fragment as DcDoctalkListFragment).initData(toolBarTitle, analyticsInfo)
            }
            "intent_docktalk_speaker_list" ->{
                fragment = DcDocSpeakerListFragment()
                (fragment as DcDocSpeakerListFragment).initData(null, arrayListOf<Any>(),analyticsInfo)
            }

            "intent_docktalk_speaker_list_event", "intent_docktalk_speaker_list_session" ->{
                fragment = DcDocSpeakerListFragment()
                (fragment as DcDocSpeakerListFragment).initData(deeplink, data as? ArrayList<Any>
                    ?: arrayListOf(),analyticsInfo)
            }
            "intent_docktalk_speaker_video_list" ->{
                fragment = DcDoctalkSpeakerDetailFragment()
                (fragment as DcDoctalkSpeakerDetailFragment).initData(data, analyticsInfo?.sourceScreenName)
            }

            "intent_docktalk_speciality_list"->{
                fragment = DcDocSpecialityListFragment()
                (fragment as DcDocSpecialityListFragment).initType(
                    24, analyticsInfo
                )
            }
            "intent_webinar_speciality_list"->{
                fragment = DcDocSpecialityListFragment()
                (fragment as DcDocSpecialityListFragment).initType(
                    27, analyticsInfo
                )
            }
            "intent_docktalk_download_list" ->{
                fragment = DcDocDownloadedListFragment()
                (fragment as DcDocDownloadedListFragment).initData(analyticsInfo?.sourceScreenName)
            }
            "intent_docktalk_video_list" ->{
                // A DcDocCategoryBModel supplies moduleType, otherwise a DCSpecialtyNewBModel
                // supplies productType. Example: a DCSpecialtyNewBModel with productType 24 builds
                // DoctalkListingFragment with an empty title and type and its specialityId. A
                // DcDocCategoryBModel with moduleType 27 builds WebinarListingFragment with its
                // title and type and a null specialityId. Any other value leaves fragment null, so
                // the activity finishes with no toast, because isFound stays true.
                val moduleType = (data as? DcDocCategoryBModel)?.moduleType ?: (data as? DCSpecialtyNewBModel)?.productType
                if(moduleType== 27)
                {
                    fragment = WebinarListingFragment.getInstance((data as? DcDocCategoryBModel)?.categoryTitle ?: "",
                        (data as? DcDocCategoryBModel)?.categoryType ?: "",
                        (data as? DCSpecialtyNewBModel)?.specialityId
                    )
                }
                else if(moduleType== 24)
                {
                    fragment = DoctalkListingFragment.getInstance((data as? DcDocCategoryBModel)?.categoryTitle ?: "",
                        (data as? DcDocCategoryBModel)?.categoryType ?: "",
                        (data as? DCSpecialtyNewBModel)?.specialityId
                    )
                }
            }
            else ->{
                isFound= false

            }
        }
        if (!isFound) {
            ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
        }
        addFragment(fragment,navigationType)


    }

    /**
     * A null fragment finishes the activity whatever navigationType is. Otherwise the navigation
     * type decides how the fragment goes into flDoctalk.
     */
    private fun addFragment(frag: Fragment?,navigationType: NavigationType) {
        when {
            frag == null -> {
                finish()
            }
            // The current fragment stays underneath, and the back stack entry lets Back pop the
            // new one off.
            navigationType is NavigationType.AddToBackStackAndAdd -> {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.flDoctalk, frag)
                    addToBackStack(frag.tag)
                }.commit()
            }

            // No back stack entry is made, so Back cannot bring the replaced fragment back.
            navigationType is NavigationType.Replace -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flDoctalk, frag)
                }.commit()
            }
            navigationType is NavigationType.AddToBackStackAndReplace -> {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flDoctalk, frag)
                    addToBackStack(frag.tag)

                }.commit()
            }
            // frag is not used here. The activity returns RESULT_OK with the navigation type's
            // data and deep link and closes, so a launcher like the one in onCreate can open that
            // screen.
            navigationType is NavigationType.DestroyBackStack -> {
                val intentRes = Intent().apply {

                    putExtra("INTENT_RESULT_DATA", (navigationType as NavigationType.DestroyBackStack).data)
                    putExtra("INTENT_RESULT_DEEPLINK", (navigationType as NavigationType.DestroyBackStack).deeplink)
                }
                this.setResult(android.app.Activity.RESULT_OK, intentRes)
                this.finish()
            }
            navigationType is NavigationType.CreateNewStack -> {


            }
            else ->{}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocTalkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // registerForActivityResult must be called here, before the activity is started. Each new
        // instance overwrites this static field. The returned screen opens with Replace, so it
        // swaps out the current fragment rather than stacking on it.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // Open the screen returned by the launched activity
                result.data?.let {
                    val data = it.getSerializableExtra("INTENT_RESULT_DATA")
                    navigateToScreen(
                        it.getStringExtra(
                            "INTENT_RESULT_DEEPLINK")
                        ,null,data,"",NavigationType.Replace)
                }

            }
        }
        // A missing extra gives null, which lands in the else branch: the toast is shown, then the
        // activity finishes.
        var deeplink = intent.getStringExtra("deepLinkData")

        val analyticsInfo = intent.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        // A nonzero intent_id replaces the static data and mId with that Int. Screens that cast
        // data to a model or a list then get nothing from it.
        val intentId = intent.getIntExtra("intent_id",0)
        if(intentId!=0)
        {
            data =intentId
            mId= intentId
        }
        navigateToScreen(deeplink, analyticsInfo, data, "", NavigationType.Replace)
    }
}
