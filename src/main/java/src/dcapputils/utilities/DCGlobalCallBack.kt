/*
 * Holds one mutable, nullable, process-wide reference per listener type, so code that assigns a
 * listener and code that calls it can share it through this singleton without passing it along.
 */
package src.dcapputils.utilities

import src.dcapputils.listener.AlertListner
import src.dcapputils.listener.DCMagistrateListener
import src.dcapputils.listener.OnCameraListener
import src.dcapputils.listener.OnCloseCurrentViewListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.network.DCNetworkRequest

object DCGlobalCallBack {
    ///For Callback
    var registerNetworkCallBack: DCNetworkRequest.IOnResponse? = null
    /**
     * Each field stays null until assigned, so readers need a null check or safe call.
     */
    var registerCallBackToCloseCurrentActivity : OnCloseCurrentViewListener?= null
    var softKeyboardListener : OnSoftKeyboardListener ?= null
    var alertListner : AlertListner ?= null
    var onMagistrateListener : DCMagistrateListener ?= null
    var cameraListener : OnCameraListener ?= null
}
