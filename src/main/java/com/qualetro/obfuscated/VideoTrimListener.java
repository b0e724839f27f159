/*
 * Connects a video trim screen's seek bars to VideoTrimActivity through one object that implements
 * three listener interfaces: a single bar's final value, range changes, and a range's final
 * values. Each callback only forwards its Numbers, with the activity, to a static handler.
 */
package com.qualetro.obfuscated;

import com.ralmetra.trimvideo.ui.VideoTrimActivity;
import com.ralmetra.trimvideo.ui.interfaces.OnRangeSeekbarChangeListener;
import com.ralmetra.trimvideo.ui.interfaces.OnRangeSeekbarFinalValueListener;
import com.ralmetra.trimvideo.ui.interfaces.OnSeekbarFinalValueListener;

public final class VideoTrimListener implements OnRangeSeekbarFinalValueListener, OnRangeSeekbarChangeListener, OnSeekbarFinalValueListener {
    public final VideoTrimActivity activity;

    public VideoTrimListener(VideoTrimActivity videoTrimActivity) {
        this.activity = videoTrimActivity;
    }

    @Override // com.ralmetra.trimvideo.ui.interfaces.OnSeekbarFinalValueListener
    public final void finalValue(Number value) {
        VideoTrimActivity.onSeekbarFinalValue(this.activity, value);
    }

    @Override // com.ralmetra.trimvideo.ui.interfaces.OnRangeSeekbarChangeListener
    public final void valueChanged(Number minValue, Number maxValue) {
        VideoTrimActivity.onRangeValueChanged(this.activity, minValue, maxValue);
    }

    @Override // com.ralmetra.trimvideo.ui.interfaces.OnRangeSeekbarFinalValueListener
    public final void finalValue(Number minValue, Number maxValue) {
        VideoTrimActivity.onRangeFinalValue(this.activity, minValue, maxValue);
    }
}
