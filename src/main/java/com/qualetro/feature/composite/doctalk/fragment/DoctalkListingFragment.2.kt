package com.qualetro.feature.composite.doctalk.fragment

/**
 * Bundle keys for the listing arguments; whoever writes and reads them must use these same
 * strings.
 */
private const val ARG_SECTION_TYPE = "sectionType"
private const val ARG_SPECIALITY_ID = "specialityId"
private const val ARG_TOOLBAR_TITLE = "toolbarTitle"
