/*
 * Plays the bundled asset quarero_popup.mp3 once at low volume. Each call makes its own
 * MediaPlayer, so calls that overlap play side by side.
 */
package com.qualetro.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class BeepAudio {

    private Context context;


    public BeepAudio(Context context) {
        this.context = context;
    }

    /**
     * play beep once
     */
    public void playBeep() {
        try {
            MediaPlayer m = new MediaPlayer();
            AssetFileDescriptor descriptor;
                descriptor = context.getAssets().openFd("quarero_popup.mp3");

            // MediaPlayer no longer needs the descriptor once setDataSource returns, so it is
            // closed before prepare.
            m.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            m.prepare();
            // Sets left and right gain to 0.2 on the 0.0 to 1.0 scale.
            m.setVolume(0.2f, 0.2f);
            m.setLooping(false);
            m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Release frees the player after playback, since nothing else keeps a
                    // reference to it.
                    mp.release();
                }
            });
            m.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
