/*
 * An abstract view-model contract on DCParentVM. Subclasses implement model checks, text input,
 * initialisation and saving, and share the content, data, tagged-user and listener fields below.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCRepostFeedStepOnePVM : DCParentVM() {
    abstract fun isValidFeedModel(feedModel: Any?): Boolean
    abstract fun typeContent(text: CharSequence)
    abstract fun initData(data: Any?, listener: Any?)
    abstract fun saveData()
    var mContent: String? = ""
    var data: Any? = null
    var mTaggedUsers: ArrayList<Any> = ArrayList()
    var mListener: Any? = null
    var postingFeedStep1Listener: Any? = null
}
