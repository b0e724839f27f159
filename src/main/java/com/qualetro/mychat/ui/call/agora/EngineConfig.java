/*
 * Holds a channel name and uid; reset clears only the channel and keeps mUid.
 */
package com.qualetro.mychat.ui.call.agora;

public class EngineConfig {
    public String mChannel;
    public int mUid;

    public void reset() {
        mChannel = null;
    }
}
