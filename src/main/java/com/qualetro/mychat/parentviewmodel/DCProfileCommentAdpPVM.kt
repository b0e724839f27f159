/*
 * Abstract base for a profile comment row, holding image and text fields, with initData and
 * caseDetailClick left to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCProfileCommentAdpPVM : DCParentVM() {
    abstract fun caseDetailClick()
    var bModel: Any? = Any()

    abstract fun initData(data: Any?)

    var isShowImage = false
    var imageUrl: String? = ""
    var commentText: String? = ""
    var upvoteText: String? = ""
    var viewCaseText: String? = ""
}
