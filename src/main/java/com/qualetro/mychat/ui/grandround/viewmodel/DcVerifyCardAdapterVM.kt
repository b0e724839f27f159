/*
 * Backs one nudge card in the grand round feed, built from a DcGrandRoundVerifyBModel. init copies
 * the model's texts, button and icon into the card's display fields and picks the thumbnail and
 * strip drawables from the model's type string. hitTarget reuses that same type string to decide
 * what a tap does: log analytics, navigate, or call DCAssociationRepository and then navigate or
 * toast. init has to run before hitTarget, because hitTarget casts the bModel that init stores.
 * updateProgress swaps the LiveData that the repository calls report progress through.
 */
package com.qualetro.mychat.ui.grandround.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.inapp.model.DCTargetBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import org.json.JSONArray
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcVerifyCardAdapterVM : DcVerifyCardAdapterPVM() {

    /**
     * Hands out whichever LiveData updateProgress last stored, so observers must fetch it again
     * after a swap.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * The tap action is driven by the model's type and not by the button target's type. The button
     * target goes along as targetModel, so a "not_verified" card whose target is not a String
     * reports its source as "none".
     */
    override fun hitTarget() {
        (bModel as DcGrandRoundVerifyBModel).let { bModel->
            bModel.type.let {
                hitTargetFromOutside(it, mProgressState,bModel.button?.target)
            }
        }
    }

    /**
     * The mProgressState parameter shadows the property of the same name, so the repository calls
     * below use the LiveData passed in here. A type string with no branch clears
     * isIdentifierFound, just as init does.
     */
    override fun hitTargetFromOutside(targetType: String?,mProgressState: MutableLiveData<DCEnumAnnotation>?, targetModel: Any?) {
        when(targetType){

            "generic"->{
                // If JSONArray rejects the URL, or if navigation throws, the exception is only
                // printed. For "gr_filter" that also skips the navigation, since parsing happens
                // first.
                try {
                    targetModel.let{ targetModel ->
                        if (targetModel is DCTargetBModel) {
                            // The match ignores case, so "GR_FILTER" also sends the filter
                            // analytics event before navigating.
                            if(targetModel.type.equals("gr_filter",true)){
                                DcAnalyticsBModel().apply {
                                    screenName = R.string.analytic_screen_grand_round
                                    productType = 45
                                    productTypeId = 9
                                    eventName = R.string.analytic_event_gr_filter_nudge_click
                                    // The target URL is expected to hold a JSON array; the event
                                    // carries that array as its filter payload.
                                    filter = JSONArray(targetModel.url)
                                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, this, true)
                                }
                            }

                            // Every generic target, filter or not, ends up here with its own type,
                            // id and url.
                            DCNavigateTo.targetScreen(
                                ApplicationLifecycleManager.mActivity,
                                targetModel.type,
                                targetModel.id?.toInt(),
                                targetModel.url
                            )
                        }
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            "verified"->{
                // no action for this nudge
            }

            "not_verified"->{
                val afterShowingBModel=DcAnalyticsBModel().apply {
                    screenName = R.string.analytic_screen_grand_round
                    eventName = R.string.analytic_event_verify_nudge_click
                }
                // A caller outside the class can pass a String source; any other object, or null,
                // becomes "none".
                val afterShowingSource=if(targetModel is String) targetModel else "none"
                // An empty string is also turned into "none", so the request never carries a blank
                // source.
                val source=if(DCValidation.isInputPurelyEmpty(afterShowingSource)) "none" else afterShowingSource
                // The click event is queued before the submission starts, so it is logged whether
                // or not the request succeeds.
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, afterShowingBModel, true)
                // The submission goes out with an empty list and the string "0" as its first two
                // arguments; only the source changes from call to call.
                DCAssociationRepository(mProgressState).processSubmition(ArrayList(),"0", source,
                    listener = object : DCNetworkRequest. IOnResponse {
                        override fun onFailed(code: Int?, message: String?, data: Any?,rawResponse : String?) {
                            // On failure the user sees only the server message; the card itself
                            // does not change.
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity,message)
                        }

                        override fun onSuccess(code: Int?, message: String?, data: Any?,rawResponse : String?) {
                            // The response data is passed straight on to the success screen.
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association_success", data)
                        }

                        // Exceptions are swallowed, so the user gets no feedback in this case.
                        override fun onException(t: Throwable?) {

                        }
                    })

            }
            "map_association"->{
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association")
            }
            "verification_under_process"->{
                // Checks the verification status instead of resubmitting; its callbacks handle
                // results the same way as the "not_verified" submission.
                DCAssociationRepository(mProgressState).checkStatus(
                    object : DCNetworkRequest. IOnResponse {
                        override fun onFailed(code: Int?, message: String?, data: Any?,rawResponse : String?) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity,message)
                        }

                        override fun onSuccess(code: Int?, message: String?, data: Any?,rawResponse : String?) {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association_success", data)
                        }

                        override fun onException(t: Throwable?) {

                        }
                    })
            }
            "profile_incompleted"->{
                DcAnalyticsBModel().apply {
                    screenName = R.string.analytic_screen_grand_round
                    eventName = R.string.analytic_event_feed_profile_nudge_click
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, this@apply, true)
                }
                // Opens the profile screen of the current user, keyed by the id held globally.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", DCGlobalDataHolder.myCustomId)
            }


            "mrmeeting"->{

            }

            "calendar-mrmeeting"->{

            }

            else->{
                // Marks the type as unknown, so the host can tell that this tap was not handled
                // here.
                isIdentifierFound=false
            }
        }
    }

    /**
     * The cast throws if data is not a DcGrandRoundVerifyBModel, so callers must pass exactly that
     * model.
     */
    override fun init(data: Any?) {
        (data as DcGrandRoundVerifyBModel). apply {
            bModel = this
            title = headingText
            subTitle = descriptionText
            buttonText = button?.text
            buttonTarget = button?.target
            targetType = button?.target?.type
            thumbUrl = icon
            // The flags are reset at the start of every init, so a recycled VM does not keep the
            // previous card's hidden button or missing identifier.
            isIdentifierFound=true
            isToShowButton=true
            isToShowBackgroundDrawable=true
            // The subheading is shown only when the description text is non-empty.
            isToShowSubHeading= !DCValidation.isInputPurelyEmpty(subTitle)
            // Inside apply the right-hand showSeprator is the model's own field, so the qualified
            // receiver is needed to write to the VM.
            this@DcVerifyCardAdapterVM.showSeprator=showSeprator

            when(type){

                "generic"->{
                    // When the button has no target type, thumbDrawable keeps its current value
                    // instead of taking a default.
                    targetType?.let {targetType->
                        when(targetType){
                            "drugsample"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_drug_sample_v1_5
                            "journal"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_article_v1_5
                            "survey"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_survey_v1_5
                            "cme"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_cme_v1_5
                            "event"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_event_v1_5
                            "channel"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_pharma_channel_v1_5
                            "gr_filter"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_gr_filter_v1_5
                            "rewards"-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_rewards_v1_5
                            "webinar" -> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_webinar_v1_5
                            "doctalk" -> thumbDrawable=com.qualetro.mychat.R.drawable.ic_nudge_doctalk_v1_5
                            else-> thumbDrawable=com.qualetro.mychat.R.drawable.ic_game_webview_nudge_v1_5
                        }
                    }
                    // Zero is never a valid Android resource id, so a generic card gets no strip
                    // image, while isToShowBackgroundDrawable stays true.
                    backgroundDrawable=0
                }

                "verified"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_tick_verified_over_v1_5
                    backgroundDrawable=com.qualetro.mychat.R.drawable.ic_verification_strip_successs
                    // A verified card hides its button, which matches the tap branch that does
                    // nothing.
                    isToShowButton=false
                }

                "not_verified"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_unverified_nudges
                    backgroundDrawable=com.qualetro.mychat.R.drawable.ic_unverified_strip_v1_5
                }

                "map_association"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_association_nudges_v1_5
                    backgroundDrawable=com.qualetro.mychat.R.drawable.ic_association_nudge_strip_v1_5
                }

                "verification_under_process"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_underprocess_nudges_v1_5
                    backgroundDrawable=com.qualetro.mychat.R.drawable.ic_underprocess_strip_nudges_v1_5
                }

                "mrmeeting"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_meeting_v1_5
                    backgroundDrawable=com.qualetro.mychat.R.drawable.ic_meeting_strip_v1_5
                }

                "calendar-mrmeeting"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_mr_meeting_v1_5
                    backgroundDrawable=com.qualetro.mychat.R.drawable.ic_meeting_strip_v1_5
                }

                "profile_incompleted"->{
                    thumbDrawable=com.qualetro.mychat.R.drawable.ic_complete_profile_nudge_v1_5
                    backgroundDrawable=0
                    // This is the only type that also turns off the background flag.
                    isToShowBackgroundDrawable=false
                }

                else->{
                    // Together with the reset to true above, an unrecognised type such as
                    // "unknown" leaves the card with its default drawables and isIdentifierFound
                    // false.
                    isIdentifierFound=false
                }
            }
        }
    }

    /**
     * Later hitTarget calls report progress through this LiveData, so replace it before the card
     * is tapped.
     */
    override fun updateProgress(mProgressState: MutableLiveData<DCEnumAnnotation>) {
       this.mProgressState=mProgressState
    }

}
