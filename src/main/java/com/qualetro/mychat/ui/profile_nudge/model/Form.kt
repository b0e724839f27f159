/*
 * One form field: key is required, and every other property may be null.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class Form(var fieldType: String?,var label: String?,var key: String,var value: String?,var validations: ValidationsDataModel?, var cta: List<CtaDataModel>? ,var objectValue: List<String>? )
