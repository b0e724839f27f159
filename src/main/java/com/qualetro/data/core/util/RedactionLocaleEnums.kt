/*
 * Holds the copy for the redaction and posting-privacy dialogs as LocaleKey entries keyed by
 * redaction_literals_* strings, each with an English default. Unlike LocalizationHelper, the value
 * and errorMessage functions take a LocalizationManager argument and call it directly, so they
 * need a live manager and have no fallback of their own. errorMessage builds the redaction failure
 * text from two entries joined by a newline.
 */
package com.qualetro.data.core.util

import com.qualetro.data.core.locale.LocalizationManager

/** Redaction + posting privacy dialog copy keyed by redaction_literals_* keys. */
enum class RedactionLocaleEnums(
    override val key: String?,
    override val defaultValue: String,
) : LocaleKey {
    /**
     * POSTING_PRIVACY_NOTICE_MESSAGE and ERROR_REDACTION_SAFEGUARD share both key and default, so
     * editing that key changes the notice and the error text together.
     */
    POSTING_PRIVACY_NOTICE_MESSAGE(
        "redaction_literals_To_safeguard_privacy_please_avoid_including_patient_names_or_personal_data",
        "To safeguard privacy, please avoid including patient names or personal data.",
    ),
    GOT_IT(
        "redaction_literals_Got_it",
        "Got it",
    ),
    VETTING_CONTENT(
        "redaction_literals_Vetting_content_for_patient_sensitive_information",
        "Vetting content for patient sensitive information...",
    ),
    REDACTING_CONTENT(
        "redaction_literals_Redacting_patient_sensitive_information",
        "Redacting patient sensitive information...",
    ),
    SUCCESS_REDACTED(
        "redaction_literals_Patient_sensitive_information_redacted_successfully",
        "Patient sensitive information redacted successfully!",
    ),
    SUCCESS_NO_SENSITIVE_INFO(
        "redaction_literals_Great_No_patient_sensitive_information_detected",
        "Great! No patient sensitive information detected.",
    ),
    ERROR_REDACTION_LINE_1(
        "redaction_literals_Could_not_perform_data_redaction_on_this_query",
        "Could not perform data redaction on this query.",
    ),
    ERROR_REDACTION_SAFEGUARD(
        "redaction_literals_To_safeguard_privacy_please_avoid_including_patient_names_or_personal_data",
        "To safeguard privacy, please avoid including patient names or personal data.",
    ),
    TRY_AGAIN(
        "redaction_literals_Try_again",
        "Try again",
    ),
    PRIVACY_POLICY_CHECK_COMPLETED(
        "redaction_literals_Privacy_check_completed",
        "Privacy check completed",
    ),
    /**
     * The default is a lowercase fragment ending in a period, so it reads as the end of a sentence
     * rather than as a standalone label.
     */
    PRIVACY_POLICY(
        "redaction_literals_Privacy_policy",
        "privacy policy.",
    ),
    DIALOG_BODY_REVIEWED_QUERY(
        "redaction_literals_We_reviewed_this_query_and_flagged_patient_identifiable_information",
        "We reviewed this query and flagged patient-identifiable information to the post creator, as per our privacy policy. This is the version the user chose to share.",
    ),
    /**
     * This default repeats the last sentence of DIALOG_BODY_REVIEWED_QUERY's default, but under a
     * different key.
     */
    DIALOG_BODY_REVIEWED_QUERY_V2(
        "redaction_literals_This_is_the_version_the_user_chose_to_share",
        "This is the version the user chose to share.",
    ),
    DIALOG_INFO_TEXT(
        "redaction_literals_We_strongly_recommends_removing_all_personally_identifying_details",
        "We strongly recommend removing all personally identifying details before sharing any data.",
    ),
    REDACTION_PRIVACY_TITLE(
        "redaction_literals_SENSITIVE_INFORMATION_DETECTED_REVIEW_BEFORE_POSTING",
        "Sensitive information detected. Review before posting.",
    ),
    /**
     * The default is built from two literals joined with +, and the first one ends with a space so
     * that the sentences stay apart.
     */
    REDACTION_PRIVACY_MESSAGE(
        "redaction_literals_WE_HAVE_DETECTED_PERSONAL_DATA_SUCH_AS_NAMES",
        "We've detected personal data, such as names, contact details, dates of birth, and identification numbers. " +
            "Use of patient-identifiable information is not permitted - ensure confidentiality by de-identifying information.",
    ),
    REDACTION_PRIVACY_MASKED_PREVIEW(
        "redaction_literals_MASKED_PREVIEW",
        "Masked preview",
    ),
    POSTING_GUIDELINES(
        "redaction_literals_POSTING_GUIDELINES",
        "posting guidelines",
    ),
    /**
     * The defaults of REDACTION_PRIVACY_REVIEW_MESSAGE, POSTING_GUIDELINES and
     * REDACTION_PRIVACY_REVIEW_MESSAGE_V2 are fragments with no edge spaces or capitalised start,
     * so any spacing between them must come from where they are joined.
     */
    REDACTION_PRIVACY_REVIEW_MESSAGE(
        "redaction_literals_PLEASE_REVIEW_OUR",
        "Please review our",
    ),
    REDACTION_PRIVACY_REVIEW_MESSAGE_V2(
        "redaction_literals_TO_EDIT_AND_REMOVE_OR_ANONYMIZE_PATIENT_IDENTIFIABLE_INFORMATION",
        "to edit and remove or anonymize patient-identifiable information.",
    ),
    REDACTION_PRIVACY_EDIT_POST(
        "redaction_literals_EDIT_POST",
        "Edit post",
    ),
    REDACTION_PRIVACY_POST_ANYWAY(
        "redaction_literals_POST_ANYWAY",
        "Post anyway",
    ),
    REDACTION_CONSENT_TITLE(
        "redaction_literals_CONFIRM_BEFORE_POSTING",
        "Confirm before posting",
    ),
    /**
     * As with REDACTION_PRIVACY_MESSAGE, the trailing space in the first literal keeps the
     * concatenated sentences from running together.
     */
    REDACTION_CONSENT_MESSAGE(
        "redaction_literals_PLEASE_ENSURE_YOU_ARE_AUTHORIZED_TO_SHARE",
        "Please ensure you are authorized to share this content; that it does not contain any direct or indirect patient identifiers " +
            "and where identifiable information is included, you have obtained valid and documented patient consent in accordance with applicable laws and platform policy.",
    ),
    REDACTION_CONSENT_CHECKBOX_LABEL(
        "redaction_literals_I_CONFIRM_THAT_THIS_POST_COMPLIES_WITH_PATIENT_CONFIDENTIALITY",
        "I confirm that this post complies with patient confidentiality requirements and I accept full responsibility for the information disclosed.",
    ),
    REDACTION_CONSENT_PROCEED(
        "redaction_literals_PROCEED",
        "Proceed",
    ),
    /**
     * The semicolon ends the entry list; it is required because the enum declares members after
     * its entries.
     */
    ;

    /**
     * Returns whatever the given manager gives for this entry, with no defaultValue fallback here,
     * unlike LocalizationHelper.getLocaleKey.
     */
    fun value(localizationManager: LocalizationManager): String {
        return localizationManager.getLocaleString(this)
    }

    companion object {
        /**
         * Joins the two redaction error entries with a newline; if the manager returns the
         * defaults, the result is "Could not perform data redaction on this query." on one line
         * and the safeguard sentence on the next.
         */
        fun errorMessage(localizationManager: LocalizationManager): String {
            return "${localizationManager.getLocaleString(ERROR_REDACTION_LINE_1)}\n" +
                localizationManager.getLocaleString(ERROR_REDACTION_SAFEGUARD)
        }
    }
}
