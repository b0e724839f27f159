/*
 * Base view model whose subclasses receive a type string in initData, kept in mType.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCEventActivityPVM : DCParentVM(){
    var mType: String? = ""
    abstract fun initData(type: String?)
}
