/*
 * Turns each CmeQuestionsViewState from the question screen into UI changes on
 * CmeQuestionFragment: it toggles the progress bar, fills the question list, shows error layouts
 * or leaves the screen. A submitted answer set builds a CmeRoutingModel, triggers a CME detail
 * reload, opens the result deep link and finishes the activity. A save-and-exit result posts a
 * back press instead. Error messages holding a JSON body become localized text through
 * CmeErrorHandler, with a fallback when parsing fails.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.utils.CmeErrorHandler
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import org.json.JSONObject

/**
 * View access goes through the nullable binding, so a state that arrives after the view is gone
 * skips those updates instead of throwing.
 */
internal fun CmeQuestionFragment.handleState(loadstate: CmeQuestionsViewState) {
    when (loadstate) {
        is CmeQuestionsViewState.Loading -> {
            binding?.pbMain?.makeVisible()
        }
        is CmeQuestionsViewState.QuestionSuccess -> {
            binding?.pbMain?.makeGone()
            // Turning off the back callback keeps it from intercepting back events while the
            // screen is being left.
            backPressedCallback?.isEnabled = false
          // Outside the normal flow, a successful submit only hides the loader and disables back
          // handling.
          if(isNormalFlow){
               // Local copies let the null check smart-cast these properties for the model and
               // deep link below.
               val cmeCode = cmeCode
               val context = context
               if (cmeCode != null && context != null) {
                   // A null topicCommunityFlag becomes 0 and a null sponsorCode becomes an empty
                   // string.
                   val model =
                       CmeRoutingModel(
                           code = cmeCode,
                           mi = mi,
                           topicCommunityFlag = topicCommunityFlag ?: 0,
                           submitQuestionDataModel = loadstate.model,
                           sponsorCode = sponsorCode ?: "",
                           showResultToUnverified = showResultToUnverified,
                           parentModuleCode = moduleCode,
                           sectionCode = nextStepCode,
                           nextStepDataModel = nextStepModel
                       )
                   // Requests the reload for this CME code before the result screen opens.
                   GlobalEventHelper.reloadCmeDetail(cmeCode)
                   navigationManager.navigate {
                       Destination.DeepLink(
                           context = context,
                           link = DeeplinkType.INTENT_CME_QUESTION_RESULT_2_0,
                           config = DeeplinkConfig(model = model),
                           sourceScreenName = "CME_QUESTIONAIRE"
                       )


                   }


                   // Finishing the host activity after launching the result means going back from
                   // the result does not return to the answered questionnaire.
                   activity?.finish()
               }
           }

        }

        is CmeQuestionsViewState.QuestionSuccessAndExit -> {
            // While isSaveAndExitInProgress is set, this state does nothing; otherwise the next
            // bottom sheet is bypassed once and the back callback is disabled, so the posted back
            // press reaches the dispatcher without being intercepted.
            if (!isSaveAndExitInProgress) {
                bypassBottomSheetOnce = true
                backPressedCallback?.isEnabled = false
                // Pop the screen once the pending UI work has run, via the decor view if the fragment has no view
                view?.post {
                    // These checks run when the post executes, because the fragment may have been
                    // detached by then, and requireActivity throws once it is.
                    if (isAdded && activity != null && !requireActivity().isFinishing) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                } ?: activity?.window?.decorView?.post {
                    if (isAdded && activity != null && !requireActivity().isFinishing) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        is CmeQuestionsViewState.QuestionListFetched -> {
            binding?.pbMain?.makeGone()
            binding?.tvCmeQuestionsNumber?.makeVisible()
            // The count label is refreshed before the new question list is submitted to the
            // adapter.
            updateQuestionCountLabel()
            compositeAdapter.submitList(loadstate.questionModel)

            when {
                // The CME detail toolbar group shows only for webinar entry when the view model
                // asks for it; every other case hides it.
                isFromWebinar && cmeQuestionsViewModel.getShowDetail() -> {
                    binding?.toolbarBottomsheet?.cmeGroup?.makeVisible()

                        binding?.toolbarBottomsheet?.toolbarCmeDetail?.setOnClickListener {

                            // A click notifies the listener, logs analytics, and navigates to the
                            // detail only if the context is still available.
                            questionSuccessListener?.onNavigateToCmeDetail()
                                cmeDetailAnalytics()
                            context?.let {
                                navigationManager.navigate {
                                    Destination.DeepLink(
                                        context = it,
                                        link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                                        config = DeeplinkConfig(
                                            model = CmeRoutingModel(
                                                code = cmeCode,
                                                mi = mi
                                            ),
                                            entityCode = cmeCode
                                        )
                                    )
                                }
                            }
                        }

                }



                else -> {
                    binding?.toolbarBottomsheet?.cmeGroup?.makeGone()
                }
            }


        }


        is CmeQuestionsViewState.NoInternet -> {
            // The offline layout takes its title and message from webinar strings and its button
            // label from CME strings.
            inflateCmeErrorLayout(
                title = getWebinarLocalKey(WebinarLocalEnums.NO_INTERNET_CONNECTION),
                message = getWebinarLocalKey(WebinarLocalEnums.YOU_ARE_OFFLINE),
                image = R.drawable.ic_no_internet_v1,
                buttonText = getLocalKey(CMELocaleEnum.TRY_AGAIN),
                buttonType = "NO_INTERNET"
            )
        }

        is CmeQuestionsViewState.Error -> {
            binding?.pbMain?.makeGone()
            binding?.tvCmeQuestionsNumber?.makeGone()
            // The message is parsed as JSON with "mc" and "m" keys, which optString reads as empty
            // when absent. A message like "timeout" fails to parse, so the catch shows "timeout"
            // itself. A null message parses as an empty string, which throws, and the localized
            // "M83" string is shown.
            val parsedError = try {
                val jsonObject = JSONObject(loadstate.error.message ?: "")
                val mc = jsonObject.optString("mc")
                val m = jsonObject.optString("m")
                CmeErrorHandler.getErrorMessage(mc, m, localizationManager.get() as LocalizationManager)
            } catch (e: Exception){
                loadstate.error.message?: (localizationManager.get() as LocalizationManager).getString("M83")

            }
            // The error layout has no title and no button text, and it reuses the "NO_INTERNET"
            // button type.
            inflateCmeErrorLayout(
                title = "",
                message = parsedError,
                image = R.drawable.ic_no_data_v2_0,
                buttonText = "",
                buttonType = "NO_INTERNET"
            )


        }

        else -> {}
    }
}
