/*
 * Base toolbar view model for a tag feed list, set up by subclasses from either a normal intent or
 * a link intent.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCTagFeedListPVM : DCToolBarPVM() {

    var toolBarTitle:String? = ""
    var intent: Intent? = null


    abstract fun initData(intent: Intent?)

    abstract fun initDataFromLink(intent: Intent?)
}
