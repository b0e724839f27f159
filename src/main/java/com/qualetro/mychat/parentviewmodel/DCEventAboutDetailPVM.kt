/*
 * Base toolbar view model whose subclasses fill textDetail from initData's data.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventAboutDetailPVM : DCToolBarPVM(){
    var textDetail: String? = ""
    abstract fun initData(data:Any?)
}
