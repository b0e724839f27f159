package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Keys of this fragment's argument bundle. Each string must differ so that no two arguments
 * collide.
 */
private const val ARG_AS_BOTTOM_SHEET = "bottomSheet"
private const val ARG_CME_CODE = "cmeCode"
private const val ARG_FROM_WEBINAR = "comingFromWebinarScreen"
private const val ARG_WEBINAR_STATUS = "webinarStatus"
private const val ARG_COURSE_NAME = "courseName"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_CERTIFICATE_CODE = "certificateCode"
private const val ARG_MI = "mi"
private const val ARG_TOPIC_COMMUNITY_FLAG = "topicCommunityFlag"
