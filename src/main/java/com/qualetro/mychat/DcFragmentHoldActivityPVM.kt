/*
 * Base view model requiring subclasses to accept initial data and listener.
 */
package com.qualetro.mychat

import src.dcapputils.viewmodel.DCParentVM

abstract class DcFragmentHoldActivityPVM : DCParentVM() {
    abstract fun initData(data: Any,listner:Any)
}
