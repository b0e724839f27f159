package com.qualetro.mychat.ui.audiorecorder.waveform.listener;

import java.io.File;

/**
 * What the audio recorder reports: recorded samples, the finished file with its length in seconds,
 * or that the recording grew past the allowed size.
 */
public interface AudioDataReceivedListener {
    void onAudioDataReceived(short[] data);

    void onFinish(File outputFile, long seconds);

    void onFileSizeExceed();
}
