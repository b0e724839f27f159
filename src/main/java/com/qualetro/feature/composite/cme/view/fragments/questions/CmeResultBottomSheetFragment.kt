package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Keys of the argument bundle. Each string must stay distinct within this file, or two arguments
 * would overwrite each other in the same bundle.
 */
private const val ARG_SHOW_RESULT_TO_UNVERIFIED = "showResultToUnverified"
private const val ARG_CHECK_VERIFICATION_NUDGE = "checkVerificationNudge"
private const val ARG_FRAGMENT = "arg_fragment"
private const val ARG_IS_NORMAL = "is_normal"

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_COURSE_NAME = "courseName"
private const val ARG_SPONSOR_CODE = "sponsorCode"
private const val ARG_SURVEY_ERROR_CODE = "surveyErrorCode"
private const val ARG_SURVEY_ERROR_MSG = "surveyErrorMsg"
private const val ARG_IS_FROM_MODULE = "isFromModule"
private const val ARG_SHOW_SURVEY_MAX_RESPONDENT = "showSurveyMaxRespondent"
private const val ARG_MI = "mi"
private const val ARG_ANALYTICS_INFO = "analyticsInfo"
private const val ARG_TOPIC_COMMUNITY_FLAG = "topicCommunityFlag"
