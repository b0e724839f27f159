package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.mychat.ui.grandround.model.DcButtonTargetBModel
import java.io.Serializable

/**
 * The card shown before the document upload: heading, description and its button.
 */
class DcPreDocumentCardBModel : Serializable {
    var heading: String? = null
    var description: String? = null
    var button: DcButtonTargetBModel? = null
}
