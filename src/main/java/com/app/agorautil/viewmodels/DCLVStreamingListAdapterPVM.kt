/*
 * Abstract adapter view model whose subclasses receive a data item and listener through initData.
 */
package com.app.agorautil.viewmodels

import src.dcapputils.viewmodel.DCAdapterPVM

abstract class DCLVStreamingListAdapterPVM : DCAdapterPVM() {
    abstract fun initData(data: Any, listener: Any)
}
