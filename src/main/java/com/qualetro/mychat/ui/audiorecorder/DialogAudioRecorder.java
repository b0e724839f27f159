/*
 * Records microphone audio into a file under the app's files directory while drawing a live
 * waveform, then hands the file to an AudioDataReceivedListener. showFullWidthDialog stores the
 * listener and shows the dialog. The mic button calls startRecording, which configures a
 * MediaRecorder and starts amplitudeRunnable polling every REPEAT_INTERVAL milliseconds while
 * isRecording is true. Tapping the mic again dismisses the dialog, and onStop then finishes the
 * recording: stopRecording reports the file through onFinish when checkFileSize passes; otherwise
 * the recorder is stopped and onFileSizeExceed is called.
 */
package com.qualetro.mychat.ui.audiorecorder;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.qualetro.mychat.R;
import com.qualetro.mychat.databinding.DialogAudioRecorderBinding;
import com.qualetro.mychat.ui.audiorecorder.waveform.listener.AudioDataReceivedListener;
import com.qualetro.obfuscated.MiscHelpers;
import com.qualetro.utilres.ResourceUtils;

import java.io.File;
import java.io.IOException;

import src.dcapputils.utilities.DCSharedPrefUtils;

public class DialogAudioRecorder extends Dialog {
    private String fileName;
    /**
     * Delay in milliseconds between amplitude samples, which gives about 25 waveform points per
     * second.
     */
    public static final int REPEAT_INTERVAL = 40;
    public DialogAudioRecorderBinding binding;
    private AudioDataReceivedListener listener;
    private MediaRecorder myAudioRecorder;
    private boolean isRecording;
    /**
     * Created on the thread that builds the dialog, so amplitudeRunnable runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    public Dialog dialog;

    private Context context;

    public DialogAudioRecorder(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Returns true when the recorded file, in whole megabytes, is at most the limit stored under
     * pref_video_max_limit. An empty fileName counts as a failure.
     */
    private boolean checkFileSize() {
        if (TextUtils.isEmpty(fileName)) return false;
        File file = new File(fileName);
        Long length = file.length();
        // Integer division rounds down: 5,500,000 bytes gives 5371 KB and then 5 MB, so a limit of
        // 5 still passes.
        int file_size = length.intValue() / 1024 / 1024;
        String max_size = DCSharedPrefUtils.Companion.getInstance().getFromPreferences("pref_video_max_limit");
        // Integer.parseInt throws NumberFormatException if the stored value is missing or is not a
        // whole number.
        int max_size_int = Integer.parseInt(max_size);
        return (file_size <= max_size_int);
    }

    public final Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                // getMaxAmplitude reports the peak since the previous call, so each point covers
                // roughly the last 40 ms.
                int amplitude = myAudioRecorder.getMaxAmplitude();
                binding.waveformView.addAmplitude(amplitude);
                binding.waveformView.invalidate();
                // Reposts itself only while recording, so clearing isRecording or removing the
                // callback ends the loop.
                handler.postDelayed(this, REPEAT_INTERVAL);
            }
        }
    };

    /**
     * Builds a path of the form Audio/Recorded/<current millis>.mp3 under getFilesDir() and
     * creates the empty file. Returns an empty string if the directory cannot be made, and still
     * returns the path if creating the file throws.
     */
    private String getFileName() {
        File parentDir = context.getFilesDir();
        File AUDIO_DIR = new File(parentDir, "Audio/Recorded/");

        if (!AUDIO_DIR.exists()) {
            if (!AUDIO_DIR.mkdirs()) {
                return "";
            }
        }

        String path = MiscHelpers.concatStrings(AUDIO_DIR.getPath() + File.separator + System.currentTimeMillis(), ".mp3");

        try {
            if (!new File(path).exists()) {
                new File(path).createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    private void startRecording() {

        fileName = getFileName();
        // MediaRecorder needs this order: audio source, then output format, then encoder and
        // output file, then prepare and start.
        myAudioRecorder = new MediaRecorder();
        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        myAudioRecorder.setOutputFile(fileName);

        try {
            myAudioRecorder.prepare();
            myAudioRecorder.start();
            // Set only after start succeeds, so the waveform loop and onStop never act on a
            // recorder that failed to start.
            isRecording = true;
            handler.post(amplitudeRunnable);
        } catch (RuntimeException ise) {
            ise.printStackTrace();
            releaseAfterFailedStart();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            releaseAfterFailedStart();
        }
    }

    /**
     * Undoes a failed start: it frees the recorder and puts back the idle mic icon that the click
     * handler had replaced with the stop icon.
     */
    private void releaseAfterFailedStart() {
        isRecording = false;
        myAudioRecorder.release();
        myAudioRecorder = null;
        binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_mic_primary);
    }

    private void stopRecording() {
        try {
            if (myAudioRecorder != null) {
                // The finally releases the recorder even when stop throws, which MediaRecorder
                // does if no valid audio was captured.
                try {
                    myAudioRecorder.stop();
                } finally {
                    myAudioRecorder.release();
                    myAudioRecorder = null;
                }
            }
            // Reports only when a path exists, and passes 0L as the second argument.
            if (listener != null && !TextUtils.isEmpty(fileName)) {
                listener.onFinish(new File(fileName), 0L);
            }
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even when the block above throws, so the waveform loop ends in every case.
        isRecording = false;
        handler.removeCallbacks(amplitudeRunnable);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_recorder, null, false);
        setContentView(binding.getRoot());
        // Back presses and outside touches cannot close the dialog, so the user closes it through
        // the close or mic buttons, both of which dismiss and so lead to onStop.
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        binding.btnImgViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnImgViewMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While recording, this button does not stop the recorder itself; dismissing
                // triggers onStop, which finishes the recording.
                if (isRecording) {
                    binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_mic_primary);
                    dismiss();
                } else {
                    binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_stop_primary);
                    startRecording();
                }
            }
        });

    }

    /**
     * Called when the dialog is dismissed; it does nothing unless a recording is in progress.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (isRecording) {
            // When the file is over the size limit, or there is no file name, the recording is
            // stopped without passing the file to onFinish, and the listener is told through
            // onFileSizeExceed instead.
            if (!checkFileSize()) {
                try {
                    if (myAudioRecorder != null) {
                        myAudioRecorder.stop();
                        myAudioRecorder.release();
                        myAudioRecorder = null;
                        handler.removeCallbacks(amplitudeRunnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The waveform callback is removed on both paths, so polling stops even if
                    // stop throws.
                    handler.removeCallbacks(amplitudeRunnable);
                }

                if (listener != null) {
                    listener.onFileSizeExceed();
                }
            } else stopRecording();
        }
    }

    /**
     * Stores the listener used when recording ends and shows the dialog at full screen width, with
     * a height taken from the upload_pic dimension of the given context.
     */
    public void showFullWidthDialog(AudioDataReceivedListener audioRecorderListener, Context context) {
        this.listener = audioRecorderListener;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen.upload_pic, context);
        // The attributes are set after show() so that they apply to the window as it is displayed.
        show();
        window.setAttributes(lp);
    }

}
