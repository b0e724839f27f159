/*
 * Optional label and field list, plus a mutable redirectionModel that defaults to null.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class FormDataModel(val label: LabelDataModel?, val list: List<Form>?, var redirectionModel: RedirectionDataModel? = null)
