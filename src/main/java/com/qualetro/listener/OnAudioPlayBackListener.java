/*
 * Audio playback callbacks: start and resume carry a long position, and progress carries an int
 * plus a long elapsed time.
 */
package com.qualetro.listener;

public interface OnAudioPlayBackListener {

    void onPaused();

    void onResume(long playbaackPos);

    void onStarted(long playbackPosition);

    void onStopped();

    void onProgress(int progress, long elapsedTime);

    void onReProgress(boolean isPrevious);

    void onInitiated();
}
