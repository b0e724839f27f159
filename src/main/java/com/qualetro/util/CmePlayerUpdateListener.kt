/*
 * Reacts to a generic update by setting up the detail screen's player, then tells a globally held
 * picture-in-picture listener that the screen is opening.
 */
package com.qualetro.util

import com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.utilities.DCGlobalDataHolder

class CmePlayerUpdateListener(private val binding: DcCmeDetailFragmentBinding?, private val pvm: DCCmeDetailPVM) : OnGenericUpdateListener{
    override fun onUpdate(data: Any?) {
        // The payload is ignored. A null binding passes null views through.
        pvm.initPlayerFrame(binding?.playerFrameLayout, binding?.playerView)
        val pipModePotraitscreenListener: OnBackPressHandleListener? =
            DCGlobalDataHolder.pipModePotraitscreenListener
        // Nothing is notified when no global listener is set.
        pipModePotraitscreenListener?.cmeGettingOpened()
    }

    /**
     * Intentionally does nothing.
     */
    override fun onUpdateList() {

    }

}
