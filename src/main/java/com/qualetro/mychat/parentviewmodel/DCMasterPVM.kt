/*
 * Declares one abstract setup method that concrete subclasses of DCParentVM must implement.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCMasterPVM : DCParentVM(){
    abstract fun initData(listner: Any)
}
