package com.qualetro.feature.composite.webinar.fragment

/**
 * Bundle keys for this fragment's arguments. Whatever writes and reads them must use the same
 * strings.
 */
private const val ARG_SECTION_TYPE = "sectionType"
private const val ARG_SPECIALITY_ID = "specialityId"
private const val ARG_TOOLBAR_TITLE = "toolbarTitle"
