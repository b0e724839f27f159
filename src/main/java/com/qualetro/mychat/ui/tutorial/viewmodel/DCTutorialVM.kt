/*
 * Supplies the texts, image and button behaviour for four tutorial steps, chosen by a screen
 * identifier. intitData has to run first: it stores the identifier and dismiss listener and fills
 * the fields that the bound layout reads. nextClicked then logs an analytics click, marks the
 * tutorial as still in progress, opens the next step or finishes the tutorial, and closes the
 * current dialog. The steps chain from explore to hamburger to search to post.
 */
package com.qualetro.mychat.ui.tutorial.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCTutorialVM : DcTutorialPVM()
{

    /**
     * Exposes the parent's progress state unchanged.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun intitData( screenIdentifier: String?,
        listener:Any?) {

        this.screenIdentifier                   = screenIdentifier
        // Read from shared preferences on each call, and the image choices below match on its
        // prefix.
        var currentlanguage                     = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        // A null or non-OnTutorialListener argument makes this cast throw before any text or image
        // is set.
        callBackListener                        = listener as OnTutorialListener
        // An identifier matching none of the four branches leaves the texts and image as they
        // were.
        if(screenIdentifier == DCAppConstant.TUTORIAL_EXPLORE){
            this.titleText                      = DCLocale.instance.k1111
            this.descriptionText                = DCLocale.instance.k1112
            // All four steps share this same button text key.
            this.buttonText                     = DCLocale.instance.k1113
            // Matching is by prefix. For example, "en_US" picks the English image, while "fr"
            // falls through to the else branch, which is that same English image.
            when {
                currentlanguage.startsWith("en") -> this.imageThumb = R.drawable.ic_intro_explore_v1_5
                currentlanguage.startsWith("vi") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_explore_vi
                currentlanguage.startsWith("in") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_explore_in
                currentlanguage.startsWith("ja") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_explore_ja
                currentlanguage.startsWith("zh") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_explore_in
                else -> this.imageThumb                 = R.drawable.ic_intro_explore_v1_5
            }
        }else if (screenIdentifier == DCAppConstant.TUTORIAL_SEARCH){
            this.titleText                      = DCLocale.instance.k1116
            this.descriptionText                = DCLocale.instance.k1117
            this.buttonText                     = DCLocale.instance.k1113
            when {
                currentlanguage.startsWith("en") -> this.imageThumb = R.drawable.ic_intro_search_v1_5
                currentlanguage.startsWith("vi") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_search_vi
                currentlanguage.startsWith("in") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_search_in
                currentlanguage.startsWith("ja") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_search_ja
                currentlanguage.startsWith("zh") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_search_in
                else -> this.imageThumb                 = R.drawable.ic_intro_search_v1_5
            }
        }else if (screenIdentifier == DCAppConstant.TUTORIAL_POST){
            this.titleText                      = DCLocale.instance.k1114
            this.descriptionText                = DCLocale.instance.k1115
            this.buttonText                     = DCLocale.instance.k1113
            // Only the post step copies the global isPvsActive flag.
            this.isPvsActive                      = DCGlobalDataHolder.isPvsActive
            when {
                currentlanguage.startsWith("en") -> this.imageThumb = R.drawable.ic_intro_fab_post_v1_5
                currentlanguage.startsWith("vi") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_post_vi
                currentlanguage.startsWith("in") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_post_in
                currentlanguage.startsWith("ja") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_post_ja
                currentlanguage.startsWith("zh") -> this.imageThumb = com.quarero.resourcelib.R.drawable.ic_tutorial_post_in
                else -> this.imageThumb                 = R.drawable.ic_intro_fab_post_v1_5
            }
        }else if (screenIdentifier == DCAppConstant.TUTORIAL_HAMBURGER){
            this.titleText                      = DCLocale.instance.k1118
            this.descriptionText                = DCLocale.instance.k1119
            this.buttonText                     = DCLocale.instance.k1113
            // This step uses one image whatever the language.
            this.imageThumb                     = R.drawable.ic_hamburger_intro_v1_5
        }

    }

    private fun sendAnalyticsNextClick(){
        // Every click is logged with the same fixed event values, whichever step is showing.
        var propertyPurple:EventPurple.Builder  = CallbackRouter.buildEventPurple("CLICK","GRAND_ROUND","CLICK","APP_TUTORIAL_NEXT","BUTTON")
        // The event is sent to the server, tagged with this class's name for debugging, and logged
        // against the current activity.
        var config                              = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(propertyPurple)
            .debug(AnalyticsDebug(DCTutorialVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    override fun nextClicked() {
        sendAnalyticsNextClick()
        // An identifier matching no branch still logs the click and dismisses the dialog, but sets
        // no flag and navigates nowhere.
        when (screenIdentifier) {
            DCAppConstant.TUTORIAL_EXPLORE -> {
                    // Setting the flag before the dialog closes keeps the fragment's onDestroyView
                    // from treating this as the end of the tutorial.
                    isTutorialStilInProgress = true
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tutorial_hamburger")
            }
            DCAppConstant.TUTORIAL_SEARCH -> {
                    isTutorialStilInProgress = true
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tutorial_post")
            }
            // The last step navigates nowhere and does the same completion work that onDestroyView
            // skips once the flag is set.
            DCAppConstant.TUTORIAL_POST -> {
                        isTutorialStilInProgress = true
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_intent_fresh_user", false)
                        DCGlobalDataHolder.grandRoundTutorialCompleteListener?.updateList()
            }
            DCAppConstant.TUTORIAL_HAMBURGER -> {
                    isTutorialStilInProgress = true
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tutorial_search")
            } }
        // Closes the current dialog after the next screen is opened; the fragment's listener does
        // this through dialog?.dismiss().
        if(callBackListener!=null && callBackListener is OnTutorialListener){
            (callBackListener as OnTutorialListener).dismiss()
        }
    }

}
