/*
 * Holds private bundle argument keys for the CME next step screen: the CME and section codes,
 * source flags, the primary button and the thank-you message.
 */
package com.qualetro.feature.composite.cme.view.fragments

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_IS_FROM_VIDEO_PAGE = "isFromVideoPage"
private const val ARG_IS_FROM_WEBINAR = "isFromWebinar"
private const val ARG_PRIMARY_CTA_BUTTON = "primaryCtaButton"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_THANK_YOU_MSG = "thankYouMsg"
