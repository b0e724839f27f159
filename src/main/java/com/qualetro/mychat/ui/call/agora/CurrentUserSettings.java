/*
 * Holds a channel name, an encryption key and an encryption-mode index as public fields; the
 * constructor calls reset, which leaves them as initialised.
 */
package com.qualetro.mychat.ui.call.agora;

public class CurrentUserSettings {
    public String mChannelName;
    public String mEncryptionKey;
    public int mEncryptionModeIndex = 0;

    public CurrentUserSettings() {
        reset();
    }

    public void reset() {

    }
}
