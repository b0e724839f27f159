/*
 * Adds two callbacks to AGEventHandler, one for a last-mile quality value and one for an
 * IRtcEngineEventHandler probe result.
 */
package com.qualetro.mychat.ui.call.agora;

import io.agora.rtc.IRtcEngineEventHandler;

public interface BeforeCallEventHandler extends AGEventHandler {

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);
}
