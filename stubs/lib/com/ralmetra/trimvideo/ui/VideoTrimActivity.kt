/*
 * Stand-in for the trim screen of com.ralmetra.trimvideo: its range bar is two seek bars over the video's seconds (the
 * range's start and end). No media codec runs here: Done cuts the range out of the MP4's tracks with mp4parser (a track
 * with key frames starts at the last one at or before the start) and hands the cut file back as the trimmed file; a
 * video mp4parser can't read is not trimmed (the screen closes with no result).
 */
package com.ralmetra.trimvideo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack
import com.ralmetra.trimvideo.utils.TrimVideo
import java.io.File
import java.io.FileOutputStream

class VideoTrimActivity : Activity() {
    /** The range bar's ends, in seconds of the video, and its Done. */
    lateinit var start: SeekBar
    lateinit var end: SeekBar
    lateinit var done: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val movie = runCatching { MovieCreator.build(Uri.parse(intent.getStringExtra(TrimVideo.VIDEO_PATH)).path) }.getOrNull()
            ?: return finish()
        val seconds = movie.tracks.maxOf { it.duration / it.trackMetaData.timescale }.toInt()
        start = SeekBar(this).apply { max = seconds }
        end = SeekBar(this).apply { max = seconds; progress = seconds }
        done = TextView(this).apply { text = "Done" }
        done.setOnClickListener {
            val trimmed = File(cacheDir, "trimmed_${System.currentTimeMillis()}.mp4")
            val cut = Movie(movie.tracks.map { cut(it, start.progress.toDouble(), end.progress.toDouble()) })
            FileOutputStream(trimmed).use { DefaultMp4Builder().build(cut).writeContainer(it.channel) }
            setResult(RESULT_OK, Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, trimmed.path))
            finish()
        }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(start); addView(end); addView(done) })
    }

    /** The track's samples from the one playing at from (back to a key frame) to the last that starts before to. */
    private fun cut(track: Track, from: Double, to: Double): Track {
        var time = 0.0
        var first = 0L
        var last = 0L
        track.sampleDurations.forEachIndexed { index, duration ->
            if (time <= from && track.syncSamples?.contains(index + 1L) != false) first = index.toLong()
            if (time < to) last = index + 1L
            time += duration.toDouble() / track.trackMetaData.timescale
        }
        return CroppedTrack(track, first, last)
    }
}
