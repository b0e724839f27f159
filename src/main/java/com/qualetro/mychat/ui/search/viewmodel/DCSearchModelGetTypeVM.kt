/*
 * Maps a search result model to an adapter view type by testing its runtime class in a fixed order
 * and returning the first match. It returns -1 when nothing matches. The type argument is never
 * read, so the result depends only on the model.
 */
package com.qualetro.mychat.ui.search.viewmodel

import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.search.DCTrendBModel
import com.qualetro.mychat.ui.search.model.DCKeyword
import com.qualetro.mychat.ui.search.model.DCSearchTermBModel
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel

class DCSearchModelGetTypeVM: DCGetModelTypePVM() {
    // Maps a search result model to its adapter view type
    override fun getType(model: Any?, type: Int): Int {
        // A grand round model with a null productList throws here. With an empty list, it skips 44
        // and falls through to the remaining checks.
        if(model is DcGrandRoundBModel && model.productList!!.size>=1)
            return 44
        // The checks run top to bottom, so if a model matched two of these types, the earlier line
        // would decide its type.
        if(model is DCTrendBModel)
            return 35
        if(model is DCKeyword)
            return 52
        if(model is NavigationBModel)
            return 45
        if(model is DCSearchTermBModel)
            return 34
        if(model is DCClinicalResourcesBModel)
            return 37
        if(model is DcEditorChoiceBModel)
            return 53
        if(model is DCCommunityInfo)
            return 55
        if(model is DcDocTalkBModel)
            return 41
        if(model is DCChannelBModel)
            return 40
        if(model is DcDocTalkBModel)
            return  43
        if(model is DcSurveyBModel)
            return  42
        if(model is DcCmeBModel)
            return  38
        if(model is DCFeedBModel)
            return 36
        if(model is DCAppUserBModel)
            return 39
        if(model is DCEventBModel)
            return 46
        if(model is DCPharmaChannelBModel)
            return 50
        if(model is DCDrugBModel)
            return 51
        // A null model, or any class not tested above, gets -1.
        return -1
    }

}
