/*
 * Holds the content of one onboarding screen: its title, identifier, pager pages, optional invite,
 * personal, profession and document sections, and whether the step may be skipped.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.model.DCPaggerDataBModel

class DCScreenDataBModel{
    var pageTitle: String? = null
    var identifier: String? = null
    var paggerData: List<DCPaggerDataBModel>? = null
    var inviteProcess : DCInviteProcessBModel? = null
    var personalDetail: DCPersonalInfoBModel? = null
    var profession: List<DCProfessionBModel>? = null
    var uploadDocument : DCUploadDocumentBModel? = DCUploadDocumentBModel()
    var canSkipTheStep : Boolean? = false

}
