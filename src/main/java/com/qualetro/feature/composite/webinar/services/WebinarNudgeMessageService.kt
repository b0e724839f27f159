/*
 * Builds the localized nudge texts shown while a step is locked, about to unlock, and unlocked,
 * picking the string from the entity type, the watch time and state read from
 * WebinarDetailViewModel. Each get…Message method first switches on the entity type string:
 * "SURVEY" and "CME" get short texts, while "WEBINAR", null and any other value go to a
 * webinar-specific method. The webinar methods check webinarData?.mdlDataModel first. When it is
 * present, the module's next step decides the text; otherwise the view model's credit type and
 * read-only flag do. The |#X#| and |#Y#| placeholders in the fetched strings are replaced with
 * minutes and formatted credits.
 */
package com.qualetro.feature.composite.webinar.services

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.webinar.viewmodel.CreditType
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel
import com.qualetro.feature.composite.webinar.views.UnlockedMessage

/**
 * Holds no state of its own; the webinar results read viewModel at call time, so the same call can
 * return different text after the module step or credit type changes.
 */
class WebinarNudgeMessageService(
    private val viewModel: WebinarDetailViewModel,
    private val localizationManager: LocalizationManager
) {

    /**
     * All message methods fetch their text through this method, which returns whatever
     * localizationManager gives for the enum.
     */
    fun getLocalKey(enum: WebinarLocalEnums): String {
        return localizationManager.getLocaleString(enum)
    }


    fun getLockedMessage(entityType: String?, minWatchTime: Int?, points: Double?): String {
        // A missing watch time counts as 0, which picks the singular key below and writes "0" into
        // the text.
        val min = minWatchTime ?: 0

        // Base message based on watch time
        val baseMessage = when {
            // More than one minute picks the plural key and 0 or 1 picks the singular one, e.g.
            // min = 3 gives the plural key with "3" substituted.
            min > 1 -> getLocalKey(WebinarLocalEnums.MINS_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON)
            else -> getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON)
        }

        // Switch based on entity type
        return when (entityType) {

            "SURVEY", "CME" -> {
                // Just minutes watched for non-webinar entities
                baseMessage.replace("|#X#|", min.toString())
            }

            "WEBINAR" -> {
                // Complex webinar messaging based on conditions
                getLockedWebinarMessage(minWatchTime ?: 0, points ?: 0.0)

            }
          else->{

                // Unknown or null entity types get the same text as "WEBINAR", with null minutes
                // and points defaulting to 0 and 0.0.
                getLockedWebinarMessage(minWatchTime ?: 0, points ?: 0.0)

            }
        }
    }

    /**
     * Fetches every candidate string up front, then picks one; only |#X#| (minutes) is filled,
     * except in the defined-credit case, which also fills |#Y#| with points.
     */
    fun getLockedWebinarMessage(min: Int, points: Double): String {
        val minWatchForCert = getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_EARN_CERTIFICATE)
        val minWatchForCmeCertificate = getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_EARN_CME_FORMATTED_CREDIT)
        val minWatchForCmeCredit = getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_EARN_CME_CREDIT)
        val minWatchForCredits = getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_TO_UNLOCK_REWARDS)
        val minWatchToUnlockNextStepMessage = if (min > 1) {
            getLocalKey(WebinarLocalEnums.MINS_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON)
        } else {
            getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON)
        }
        val minWatchForCourse = getLocalKey(WebinarLocalEnums.MIN_WATCH_TO_COMPLETE_COURSE)

        val localMetadata = viewModel.webinarData
        // Module data takes precedence over credit type; the credit branch runs only when
        // webinarData or its mdlDataModel is null.
        return if (localMetadata?.mdlDataModel != null) {
            // Module-based logic
            val nextStep = viewModel.moduleStepUiState.value.nextStepData?.nextStep
            // Reads the current module step state: a pending next step means the nudge talks about
            // unlocking it, and no next step means watching finishes the course.
            when {
                nextStep != null -> minWatchToUnlockNextStepMessage.replace("|#X#|", min.toString())
                else -> minWatchForCourse.replace("|#X#|", min.toString())
            }
        } else {
            // Use creditType from ViewModel
            when (val creditType = viewModel.getCreditType()) {
                // Defined Credit: minutes and formatted CME credits
                is CreditType.Defined -> {
                    // Example: min = 5 and points = 1.0 put "5" in |#X#| and "1" in |#Y#|; points
                    // = 0.5 would give "0.5".
                    minWatchForCmeCertificate
                        .replace("|#X#|", min.toString())
                        .replace("|#Y#|", points.formatCredits())
                }

                // Assured Credit: just minutes
                is CreditType.Assured -> {
                    minWatchForCmeCredit.replace("|#X#|", min.toString())
                }

                // No Credits - Check if user is read-only
                is CreditType.NoCredits -> {
                    // For credit-less webinars the read-only check chooses between the rewards
                    // text and the certificate text, both with only minutes filled.
                    if (viewModel.checkUserIsReadOnly()) {
                        // Read-only user: show rewards message
                        minWatchForCredits.replace("|#X#|", min.toString())
                    } else {
                        // Non-read-only user: show certificate message
                        minWatchForCert.replace("|#X#|", min.toString())
                    }
                }
            }
        }
    }

    /**
     * For "SURVEY" and "CME" only mainMessage is set and previewMessage is null, while other
     * types, null included, get the webinar variant.
     */
    fun getUnlockedMessage(entityType: String?): UnlockedMessage {
        // Switch based on entity type
        return when (entityType) {

            "SURVEY" -> {
                // Short message only for surveys
                UnlockedMessage(
                    previewMessage = null,
                    mainMessage = getLocalKey(WebinarLocalEnums.WELLDONE_NEXT_STEP_UNLOCKED)
                )
            }

            "CME" -> {
                // CME assessment unlock message
                UnlockedMessage(
                    previewMessage = null,
                    mainMessage = getLocalKey(WebinarLocalEnums.CME_TEST_UNLOCK)
                )
            }

            "WEBINAR" -> {
                // Complex webinar messaging based on conditions
                getUnlockedWebinarMessage()
            }


          else->{

              getUnlockedWebinarMessage()

            }
        }
    }

    /**
     * Each credit branch assigns msg, so it is set at the return; title starts as "" and
     * description as null, and a branch that does not assign them keeps those values.
     */
    fun getUnlockedWebinarMessage(): UnlockedMessage {
        // Unlocked message for webinars, based on credit type and read-only state
        var msg: String
        var title: String?  = ""
        var description: String?  = null

        // Defined credit yields the congratulations title and the earned-credits message, varying
        // only the description by isCertificate; Assured keeps an empty description and varies the
        // title instead.
        when (val creditType = viewModel.getCreditType()) {
            // Defined Credit, with or without certificate
            is CreditType.Defined -> {
                if (creditType.isCertificate) {
                    description = getLocalKey(WebinarLocalEnums.EARNED_CREDITS_AND_CERTIFICATE)
                    title=  getLocalKey(WebinarLocalEnums.CONGRATS)
                    msg=  getLocalKey(WebinarLocalEnums.WELLDONE_EARNED_CREDITS_SUCCESS)

                } else {
                    description = getLocalKey(WebinarLocalEnums.EARNED_CREDITS)
                    title=  getLocalKey(WebinarLocalEnums.CONGRATS)
                    msg=  getLocalKey(WebinarLocalEnums.WELLDONE_EARNED_CREDITS_SUCCESS)

                }
            }

            // No Credits - will show certificate
            is CreditType.NoCredits -> {
                // Read-only users on a credit-less webinar get a verification notice as title and
                // leave description null, unlike the other branches.
                if (viewModel.checkUserIsReadOnly()) {
                    // Read-only user: show rewards message
                    title=  getLocalKey(WebinarLocalEnums.REWARDS_AVAILABLE_AFTER_VERIFICATION)
                    msg=  getLocalKey(WebinarLocalEnums.WELL_DONE_REWARDS_AVAILABLE_AFTER_VERIFICATION)

                } else {
                    // No credits: will show certificate
                    description = getLocalKey(WebinarLocalEnums.EARNED_CERTIFICATE)
                    title=  getLocalKey(WebinarLocalEnums.CONGRATS)
                    msg=  getLocalKey(WebinarLocalEnums.WELLDONE_EARNED_CERTIFICATE_SUCCESS)
                }
            }

            // Assured Credit, with or without certificate
            is CreditType.Assured -> {
                if (creditType.isCertificate) {
                    description = ""
                    title=  getLocalKey(WebinarLocalEnums.CME_CREDIT_CERTIFICATE_AVAILABLE_SOON)
                    msg=  getLocalKey(WebinarLocalEnums.WELLDONE_EARNED_CREDITS_SUCCESS)

                } else {
                    description = ""
                    title=  getLocalKey(WebinarLocalEnums.CME_CREDIT_AVAILABLE_SOON)
                    msg=  getLocalKey(WebinarLocalEnums.WELLDONE_EARNED_CREDITS_SUCCESS)
                }
            }
        }

        // msg goes into previewMessage, not mainMessage.
        return UnlockedMessage(previewMessage = msg, mainMessage = title.orEmpty(), subText = description)


    }

    /**
     * "SURVEY" and "CME" return the hang-tight text directly; "WEBINAR", null and unknown types
     * get the webinar-specific text.
     */
    fun getAlmostUnlockedMessage(entityType: String?, minWatchTime: Int?): String {
        // Switch based on entity type
        return when (entityType) {

            "SURVEY", "CME" -> {
                // Simple message for non-webinar entities
                getLocalKey(WebinarLocalEnums.HANG_TIGHT_UNLOCKING_THE_NEXT_STEP_SOON)
            }

            "WEBINAR" -> {
                // Complex webinar messaging based on conditions
                getAlmostUnlockedWebinarMessage()
            }


          else->{

              getAlmostUnlockedWebinarMessage()

            }
        }
    }

    /**
     * Follows the same module-first, then credit-type decision as getLockedWebinarMessage, but has
     * no placeholders to fill.
     */
    fun getAlmostUnlockedWebinarMessage(): String {
        val hangTightMsg = getLocalKey(WebinarLocalEnums.HANG_TIGHT_UNLOCKING_THE_NEXT_STEP_SOON)
        val defaultMsg = getLocalKey(WebinarLocalEnums.ABOUT_TO_COMPLETE_YOUR_COURSE)
        val localMetadata = viewModel.webinarData
        return when {
            localMetadata?.mdlDataModel != null -> {
                // Module-based logic
                val nextStep = viewModel.moduleStepUiState.value.nextStepData?.nextStep
                // With a pending next step the hang-tight text is shown; without one, the text
                // says the course is about to complete.
                if (nextStep != null) hangTightMsg else defaultMsg
            }
            else -> {
                // Use creditType from ViewModel
                when (viewModel.getCreditType()) {
                    // Defined Credit (CME credits)
                    is CreditType.Defined -> {
                        // trimEnd('.') strips any trailing dots before exactly three are appended,
                        // e.g. "Unlock soon." and "Unlock soon" both become "Unlock soon...".
                        getLocalKey(WebinarLocalEnums.UNLOCK_CME_CREDIT_SOON).trimEnd('.') + "..."
                    }

                    // Assured Credit (CME credits)
                    is CreditType.Assured -> {
                        val baseMessage = getLocalKey(WebinarLocalEnums.UNLOCK_CME_CREDIT_SOON)
                        baseMessage.trimEnd('.') + "..."
                    }

                    // No Credits - Check if user is read-only
                    is CreditType.NoCredits -> {
                        // The read-only rewards text is returned as fetched, without the ellipsis
                        // that the certificate text gets.
                        if (viewModel.checkUserIsReadOnly()) {
                            // Read-only user: show rewards message
                            getLocalKey(WebinarLocalEnums.UNLOCK_REWARD_SOON)
                        } else {
                            // Non-read-only user: show certificate message
                            getLocalKey(WebinarLocalEnums.UNLOCK_CERTIFICATE_SOON).trimEnd('.') + "..."
                        }
                    }
                }
            }
        }
    }
}

// Formats credits without a fractional part as whole numbers (1 for 1.0, otherwise as-is)
fun Double.formatCredits(): String {
    // The remainder is 0.0 only for whole values: 3.0 % 1 = 0.0 gives "3", while 2.5 % 1 = 0.5
    // keeps "2.5" through Double.toString.
    return if (this % 1 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}
