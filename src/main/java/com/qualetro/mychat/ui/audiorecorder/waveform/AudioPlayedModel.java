/*
 * Mutable holder for audio playback state: the file path, played and total durations, whether
 * playback is running, and whether it comes from a local source. There is no validation and no
 * logic between fields, so a new instance starts with zero durations, false flags and a null path
 * until the setters fill it.
 */
package com.qualetro.mychat.ui.audiorecorder.waveform;

public class AudioPlayedModel {
    private long playedDuration;
    private long totalDuration;
    private boolean isPlaying;
    private boolean isPlayingFromLocal;
    private String filePath;

    public AudioPlayedModel(){}

    public String getFilePath() {
        return filePath;
    }

    public long getPlayedDuration() {
        return playedDuration;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPlayingFromLocal() {
        return isPlayingFromLocal;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPlayedDuration(long playedDuration) {
        this.playedDuration = playedDuration;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPlayingFromLocal(boolean playingFromLocal) {
        isPlayingFromLocal = playingFromLocal;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }
}
