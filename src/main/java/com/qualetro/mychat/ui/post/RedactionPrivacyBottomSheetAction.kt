package com.qualetro.mychat.ui.post

/**
 * No-op action for the redaction privacy bottom sheet.
 */
internal val RedactionPrivacyBottomSheetAction: () -> Unit = {}
