/*
 * Stand-in for the Agora RTC engine (io.agora.rtc.*): the served full-sdk 3.4.0 has a native engine that cannot load
 * under Robolectric, and there is no camera or microphone here. Only the calls the app makes; channels are kept in
 * memory in this process, and what a member does reaches the other members' handlers.
 */
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        public int width, height;

        public VideoDimensions(int width, int height) { this.width = width; this.height = height; }
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_1(1), FRAME_RATE_FPS_7(7), FRAME_RATE_FPS_10(10), FRAME_RATE_FPS_15(15), FRAME_RATE_FPS_24(24), FRAME_RATE_FPS_30(30);

        private final int value;

        FRAME_RATE(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT }

    public static final VideoDimensions VD_320x240 = new VideoDimensions(320, 240);
    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);
    public static final VideoDimensions VD_640x480 = new VideoDimensions(640, 480);
    public static final VideoDimensions VD_1280x720 = new VideoDimensions(1280, 720);
    public static final int STANDARD_BITRATE = 0;

    public VideoDimensions dimensions;
    public int frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions; this.frameRate = frameRate.getValue(); this.bitrate = bitrate; this.orientationMode = orientationMode;
    }
}
