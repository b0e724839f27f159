package com.qualetro.mychat.ui.dialog.model

import java.io.Serializable

/**
 * What the success dialog shows: title, description, image, and the section it belongs to.
 */
class DCSuccessDialogBModel : Serializable {
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var sectionType: String? = null
}
