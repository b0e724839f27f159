/*
 * Abstract toolbar view model for the game web view: holds URL, parsed model and product type id
 * (-1 when unset), and leaves init and both API calls to subclasses.
 */
package com.qualetro.mychat.ui.game

import com.qualetro.mychat.ui.game.listener.OnGameWebViewListener
import com.qualetro.mychat.ui.game.models.DCNcpModel
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCGameWebViewPVM : DCToolBarPVM()
{
    var gameUrl: String? = ""
    var bModel: DCNcpModel?=null
    var productTypeId : Int = -1

    abstract fun initData(productTypeId: Int,onGameWebViewListener: OnGameWebViewListener)
    abstract fun callRegisterGameApi()
    abstract fun callGameDetailApi()

}
