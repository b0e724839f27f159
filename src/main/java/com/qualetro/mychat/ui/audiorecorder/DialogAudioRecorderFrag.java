/*
 * Records microphone audio into an AAC/MPEG-4 file under the app's internal Audio/Recorded
 * directory, shown as a full-screen dialog that cannot be cancelled. While recording, it draws a
 * live waveform and shows the elapsed time against a 45-minute cap. The mic button alternates
 * between startRecording and completeRecording, and the close button and idle background taps also
 * end in completeRecording. A java.util.Timer ticks every 500 ms into timerHandler, which updates
 * the time label and stops the take once 45 minutes have passed. On completion, a file within the
 * size limit goes to the listener's onFinish with the elapsed milliseconds, and a larger one
 * triggers onFileSizeExceed instead.
 */
package com.qualetro.mychat.ui.audiorecorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.qualetro.core.ApplicationLifecycleManager;
import com.qualetro.core.GlobalSetting;
import com.qualetro.mychat.R;
import com.qualetro.mychat.databinding.DialogAudioRecorderBinding;
import com.qualetro.mychat.ui.audiorecorder.waveform.listener.AudioDataReceivedListener;
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.Utilities;
import com.qualetro.obfuscated.MiscHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import src.dcapputils.utilities.DCSharedPrefUtils;

public class DialogAudioRecorderFrag extends DialogFragment {

    /**
     * Delay in milliseconds between amplitude samples, so the waveform gets 25 updates per second.
     */
    public static final int REPEAT_INTERVAL = 40;
    public static final String TAG = DialogAudioRecorderFrag.class.getCanonicalName();
    /**
     * Posts amplitudeRunnable; it is bound to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    private AudioDataReceivedListener listener;
    private MediaRecorder myAudioRecorder;
    /**
     * Set by each startRecording; it is an empty string when getFileName could not create the
     * directory, and checkFileSize then reports the take as over the limit.
     */
    private String fileName;
    /**
     * Becomes true only after prepare and start succeed; it gates amplitude polling and whether a
     * background tap may dismiss.
     */
    private boolean isRecording;

    /**
     * Receives tick messages from the Timer's background thread so that label updates and stopping
     * run on the thread that called timerWork.
     */
    private Handler timerHandler;

    public Timer timer;
    /**
     * Holds milliseconds, not seconds: it is copied from the elapsed millis on each tick and
     * passed to onFinish.
     */
    private long timeSeconds;
    /**
     * Formatted cap label, which matches the 45-minute check in timerWork.
     */
    public String maxTime ;


    /**
     * Returns true when the recorded file's size in whole megabytes is at or below the limit, and
     * false for an empty path.
     */
    private boolean checkFileSize() {
        if (TextUtils.isEmpty(this.fileName)) {
            return false;
        }
        // Whole megabytes, rounded down: 5,767,168 bytes / 1,048,576 = 5, so a 5.5 MB file passes
        // a limit of 5.
        // A missing or non-numeric limit preference falls back to the default capture size.
        int maxSize;
        try {
            maxSize = Integer.parseInt(DCSharedPrefUtils.Companion.getInstance().getFromPreferences("pref_video_max_limit"));
        } catch (NumberFormatException e) {
            maxSize = GlobalSetting.DEFAULT_MAX_VIDEO_CAPTURE_SIZE;
        }
        if (Long.valueOf(new File(this.fileName).length()).intValue() / 1048576 <= maxSize) {
            return true;
        }
        return false;
    }

    public DialogAudioRecorderBinding binding;
    /**
     * Returns a path of the form filesDir/Audio/Recorded/<current millis>.m4a and creates the
     * empty file in advance. It returns an empty string only when the directory cannot be made; a
     * failure in createNewFile is printed and the path is still returned.
     */
    private String getFileName() {

        File file = ApplicationLifecycleManager.mActivity.getFilesDir(); // Get the app's internal directory

        File audioDir = new File(file, "Audio/Recorded"); // Create a subdirectory for storing audio files
        if (!audioDir.exists()) {
            if (!audioDir.mkdirs()) {
                // Directory creation failed
                return "";
            }
        }

        String finalFile = MiscHelpers.concatStrings(audioDir.getPath() + File.separator + String.valueOf(System.currentTimeMillis()), ".m4a");

        try {
            if (!(new File(finalFile).exists())) {
                File fWrite = new File(finalFile);
                fWrite.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalFile;
    }


    /**
     * Samples the recorder's peak amplitude since the previous call and reposts itself while
     * isRecording holds. It stops on its own once the flag is false, and removeCallbacks drops any
     * pending run.
     */
    public final Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                int amplitude = myAudioRecorder.getMaxAmplitude(); // Get the maximum amplitude
                binding.waveformView.addAmplitude(amplitude); // Pass the amplitude to the WaveformView
                binding.waveformView.invalidate(); // Invalidate the view to trigger a redraw

                handler.postDelayed(this, REPEAT_INTERVAL); // Repeat after a delay
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, com.quarero.resourcelib.R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancellation off, back and outside touches do nothing, so the listeners below are
        // the only ways to close the dialog.
        setCancelable(false);

        binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationLifecycleManager.mActivity), R.layout.dialog_audio_recorder, null, false);
        maxTime = Utilities.convertToTime(TimeUnit.MINUTES.toMillis(45L));

        binding.relativeTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a recording the background tap is ignored; when idle, completeRecording
                // only dismisses.
                if (isRecording)
                    return;
                completeRecording(true);
            }
        });

        binding.btnImgViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing mid-recording still finishes the take, so the listener gets onFinish or
                // onFileSizeExceed before the dismissal.
                completeRecording(true);
            }
        });


        // start & stop recording
        binding.btnImgViewMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isRecording) {
                    binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_mic_primary);
                    // The icon is switched before starting; if startRecording fails it resets the
                    // mic icon itself.
                    completeRecording(true);

                } else {
                    binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_stop_primary);
                    startRecording();

                }
            }
        });


        return binding.getRoot();
    }


    /**
     * Applies only on Android 15 and later. It stops the window fitting inside the system bars and
     * instead pads the content through an insets listener. It returns early if onCreateView has
     * not produced a binding yet.
     */
    private void handleDialogEdgeToEdgeDisplay() {
        Dialog dialog = getDialog();
        if(dialog != null && dialog.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(dialog.getWindow(), false);

            if(binding==null || binding.getRoot() == null) {
                return;
            }
            View root = binding.getRoot();
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> applyWindowInsets(root, v, insets));
            ViewCompat.requestApplyInsets(root);
        }
    }

    /**
     * The first parameter receives the binding root. The bottom system-bar inset replaces the
     * bottom padding of relative_transparent, or of the root when that view is absent, so repeated
     * inset passes do not stack padding. The insets are returned unconsumed.
     */
    private static WindowInsetsCompat applyWindowInsets(View view,View rootView, WindowInsetsCompat windowInsets) {
        Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        View stickyActionLayout = view.findViewById(R.id.relative_transparent);
        if(stickyActionLayout!=null) {
            stickyActionLayout.setPadding(
                    stickyActionLayout.getPaddingLeft(),
                    stickyActionLayout.getPaddingTop(),
                    stickyActionLayout.getPaddingRight(),
                    systemBarsInsets.bottom
            );
        }else{
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    systemBarsInsets.bottom
            );
        }
        return windowInsets;
    }

    private void showExceedDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        b.setTitle(com.quarero.resourcelib.R.string.audio)
                .setMessage(com.quarero.resourcelib.R.string.audio_recording_limit_exceed)
                .setPositiveButton(com.quarero.resourcelib.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This dismisses the recorder dialog too, which completes the time-cap
                        // path where completeRecording ran without dismissing.
                        dismiss();
                    }
                })
                .show();
    }

    /**
     * The timer is cancelled first so no later tick can re-enter. A recording within the size
     * limit goes to stopRecording. An oversized one is stopped and released without onFinish, and
     * the listener gets onFileSizeExceed. When nothing is recording, the method only dismisses,
     * and only if isNeedToDismiss is set.
     */
    private void completeRecording(boolean isNeedToDismiss) {
        if(timer != null){
            timer.cancel();
            timer.purge();
        }

        if (isRecording) {
            if (checkFileSize()) {
                stopRecording(isNeedToDismiss);
                return;
            } else {
                try {
                    if (myAudioRecorder != null) {
                        myAudioRecorder.stop();
                        myAudioRecorder.release();
                        myAudioRecorder = null;
                        handler.removeCallbacks(amplitudeRunnable);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.removeCallbacks(amplitudeRunnable);
                    if (isNeedToDismiss)
                        dismiss();
                }
                if (listener != null)
                    listener.onFileSizeExceed();
                if (isNeedToDismiss)
                    dismiss();
            }
        } else {
            if (isNeedToDismiss)
                dismiss();
        }
    }

    /**
     * MediaRecorder requires this setup order: source, format, encoder, output file, then prepare
     * and start. timerWork runs before prepare, so the clock starts slightly early. Both failure
     * branches use releaseRecorder to cancel that timer and drop queued ticks.
     */
    private void startRecording() {
        fileName = getFileName();
        myAudioRecorder = new MediaRecorder();
        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        myAudioRecorder.setOutputFile(fileName);
        timerWork();
        try {
            myAudioRecorder.prepare();
            myAudioRecorder.start();
            isRecording = true;
            handler.post(amplitudeRunnable); // Start the recording process and the handler

        } catch (RuntimeException e) {
            e.printStackTrace();
            isRecording = false;
            releaseRecorder();
            binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_mic_primary);
        } catch (IOException e) {
            e.printStackTrace();
            isRecording = false;
            releaseRecorder();
            binding.btnImgViewMic.setImageResource(com.quarero.resourcelib.R.drawable.ic_mic_primary);
        }

    }

    /**
     * Tears down without calling stop, so it is used on a failed start and in onDestroy. Clearing
     * timerHandler's messages discards ticks the Timer has already queued.
     */
    private void releaseRecorder() {
        isRecording = false;
        handler.removeCallbacks(amplitudeRunnable);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerHandler != null)
            timerHandler.removeCallbacksAndMessages(null);
        if (myAudioRecorder != null) {
            myAudioRecorder.release();
            myAudioRecorder = null;
        }
    }

    /**
     * stop finalises the MP4 container before the file reaches onFinish. If stop throws, onFinish
     * is skipped but the dialog is still dismissed when asked.
     */
    private void stopRecording(boolean isNeedToDismiss) {
        try {
            if (myAudioRecorder != null) {
                myAudioRecorder.stop();
                myAudioRecorder.release();
                myAudioRecorder = null;
                timer.cancel();
                timer.purge();
            }
            if (listener != null && !TextUtils.isEmpty(fileName))
                listener.onFinish(new File(fileName), timeSeconds);
            if (isNeedToDismiss)
                dismiss();

        } catch (Exception e) {
            e.printStackTrace();
            if (isNeedToDismiss)
                dismiss();
        }


        // These run after the try so amplitude polling ends even when stopping threw.
        isRecording = false;
        handler.removeCallbacks(amplitudeRunnable);


    }

 /**
  * Wall-clock start of the current take, set in timerWork; elapsed time is measured from it.
  */
 public long startTime = 0;
  /**
   * Runs on the Timer thread and only sends a message, leaving all view work to timerHandler.
   */
  class firstTask extends TimerTask {

        @Override
        public void run() {
            timerHandler.sendEmptyMessage(0);
        }

    }

    /**
     * Starts ticking immediately and then every 500 ms. For example, at 125,400 ms elapsed: 125
     * seconds, which is 2 minutes and 5 seconds, so the label reads "2:05 / " followed by maxTime.
     */
    private void timerWork(){


        timerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                long millis = System.currentTimeMillis() - startTime;
                int seconds = (int) (millis / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                long time =  millis;
                timeSeconds = time;
                // From 2,700,000 ms on, the take is completed without dismissing, and the limit
                // dialog's OK button closes everything.
                if(minutes>= 45){
                    completeRecording(false);
                    showExceedDialog();

                }else{

                    binding.recordingTime.setText(String.format("%d:%02d", minutes, seconds)+" / "+maxTime);
                }
                return false;
            }
        });

        startTime = System.currentTimeMillis();

        timer = new Timer();

        timer.schedule(new firstTask(), 0, 500);
    } // timer work ends here


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                handleDialogEdgeToEdgeDisplay();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Frees the microphone and stops the pending callbacks if the fragment is destroyed
     * mid-recording.
     */
    @Override
    public void onDestroy() {
        releaseRecorder();
        super.onDestroy();
    }

    /**
     * Only stores the listener that later receives onFinish or onFileSizeExceed; showing the
     * dialog happens elsewhere.
     */
    public void showFullWidthDialog(AudioDataReceivedListener listener, Context mContext) {
        this.listener = listener;


    }
}
