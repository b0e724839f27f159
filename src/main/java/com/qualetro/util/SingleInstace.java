/*
 * Process-wide holder of shared app state. A lazily created instance, reached through getInstace,
 * keeps UI listeners, dialog and tooltip references, screen flags, the Realm access point and one
 * reused MediaPlayer for audio clips. The initAudioPlayer variants record the current track path
 * and listener, prepare local files at once and URLs after a delay, and report progress to the
 * listener every 100 ms through a self-rescheduling Runnable. Stop, pause and resume act only on
 * the track whose path is current, and clearing that path makes the first overload's pending
 * delayed work drop out. initContext must run before getUserUtils or before the timed overload
 * loads a local file, and the video side keeps one ExoPlayer and view pair that the release
 * methods tear down.
 */
package com.qualetro.util;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ExoPlayer;
import com.skydoves.balloon.Balloon;
import com.qualetro.core.realm.RealmManager;
import com.qualetro.listener.OnAudioFeedAutoPlayListener;
import com.qualetro.listener.OnAudioPlayBackListener;
import com.qualetro.listener.OnChannelDetailAdpListner;
import com.qualetro.listener.OnCommentListUpdated;
import com.qualetro.listener.OnConfigurationChanged;
import com.qualetro.listener.OnGlobalCallListener;
import com.qualetro.listener.OnGlobalScrollListner;
import com.qualetro.listener.OnGlobalSearchListener;
import com.qualetro.listener.OnLocalValueSavedListener;
import com.qualetro.listener.OnNetworkConnected;
import com.qualetro.listener.OnOrientationChanged;
import com.qualetro.listener.OnToolBarVisiblityListner;
import com.qualetro.listener.PostingFeedListener;
import com.qualetro.model.DCToolbarBModel;
import com.qualetro.mychat.ui.audiorecorder.waveform.AudioPlayedModel;
import com.qualetro.mychat.ui.audiorecorder.waveform.utils.Utilities;
import com.qualetro.mychat.ui.network.chatq.listener.OnFragmentChangeListner;
import com.qualetro.mychat.ui.profile_nudge.ui.ProfileNudgeFormDialog;
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge;
import com.qualetro.uicomponent.DcVideoPlayer;
import com.qualetro.utilres.FileUtils;
import com.qualetro.utilres.UtilsUserInfo;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import src.dcapputils.utilities.DCSharedPrefUtils;

/**
 * The constructor is private, so every caller shares the object returned by getInstace, and the
 * state below is seen by all of them.
 */
public class SingleInstace {

     private static final String TAG = "SingleInstace";
     /**
      * Null until the first getInstace call; after that it holds the one object handed out.
      */
     private static SingleInstace instace = null;
     private Context context;
     public String currentOpenDialog;
     private String imageBasePath;
     private OnGlobalCallListener onUpdateCallListener;
     private OnGlobalCallListener onAddParticipantToGroupCallBackListener;
     private OnGlobalCallListener onExitFromGroupCallBackListener;
     private OnGlobalCallListener onRemoveParticipantFromGroupCallBackListener;
     private OnGlobalCallListener onUpdateCallBackListener;
     private com.quickblox.chat.listeners.QBMessageStatusListener chatMessageStatusListener;
     private OnNetworkConnected onNetworkConnectedPlayerListener;
     private OnNetworkConnected onNetworkConnectedListener;
     private OnGlobalScrollListner onGlobalScrollListner;
     private OnFragmentChangeListner onFragmentChangeListner;
     private OnChannelDetailAdpListner onChannelDetailAdpListner;
     private OnGlobalSearchListener onSearchCallBackListener;
     private OnLocalValueSavedListener onLocalValueSavedListener;
     private OnConfigurationChanged onConfigurationChanged;
     private OnOrientationChanged onOrientationChanged;
     private OnAudioPlayBackListener audioPlayBackListener;
     /**
      * Keyed by a caller-chosen integer id; a second put with the same id replaces the earlier
      * listener.
      */
     private HashMap<Integer, OnToolBarVisiblityListner> onToolBarVisiblityListner = new HashMap<>();
     /**
      * Created on the first setOnAudioFeedAutoPlayListener call, so every read below checks it for
      * null first.
      */
     private HashMap<Integer, OnAudioFeedAutoPlayListener> hashAudioFeedAutoPlayListener;
     /**
      * Created once on first playback and then reused. Stopping calls stop and reset, which return
      * it to the idle state so a new data source can be set, and nothing in this class releases
      * it.
      */
     private MediaPlayer audioPlayer;
     private RealmManager realmManager;
     private int postingActivityType = 0;
     private int chatSearchActivityType = 0;
     private Intent branchIntent = null;
     /**
      * Path or URL of the loaded track, with the empty string meaning none. Every playback method
      * compares against it, and clearing it makes the first initAudioPlayer overload's delayed
      * prepare step give up.
      */
     private String currentPlayingAudioFilePath = "";
     private List<AudioPlayedModel> listCachedAudioFiles = new ArrayList<>();
     private int currentVisiblePosition = -1;
     private boolean isFirstAutoPlay = false;
     private String currentCountry = "+91";
     private ProfileNudgeFormDialog profileNudgeFormDialog;
     /**
      * currentExoPlayer and currentExoView form the pair torn down by releaseCurrentPlayer.
      * currentExoView is also public, so it can be replaced without the setter.
      */
     private ExoPlayer currentExoPlayer = null;
     private FrameLayout currentParent = null;
     public DcVideoPlayer currentExoView = null;
     private Balloon currentTooltip = null;
     private Balloon postTooltip = null;
     private Balloon exploreTooltip= null;
     private AlertDialog higPriorityInAppDialog = null;
     /**
      * Stays null until the first addAutoPlayedAudioToList call, so getListAutoPlayedAudios can
      * return null.
      */
     private List<String> listAutoPlayedAudios;
     private OnCommentListUpdated onCommentListUpdatedListener;
     /**
      * Filled only by the setToolBarListenerBModel overload taking a DCToolbarBModel; the other
      * overload fills onToolBarVisiblityListner.
      */
     private HashMap<Integer,DCToolbarBModel> newToolBarListener = new HashMap<>();
     private VerificationNudge verificationNudgeDialog;
     /**
      * Double-brace initialization builds an anonymous HashMap subclass seeded with keys -1, 0 and
      * 1, each false. The getter hands out this live map, so every caller sees any change a caller
      * makes.
      */
     private HashMap<Integer, Boolean> pollHashMap =  new HashMap<Integer, Boolean>()
     {{
         put(-1, false);
         put(0, false);
         put(1, false);
     }};
     private String selectedDrawerPos = "";
     private String professionType = "";
     private String profilePic;
     /**
      * Shared by all three initAudioPlayer overloads. It counts failed URL preparations and allows
      * one retry before the listener is told playback stopped.
      */
     public int retryCount;
     private List<Object> listCountries =  new ArrayList<>();
     private boolean isFirstOnBoardingScreen =false;
     private PostingFeedListener postingFeedListener;

     private SingleInstace() {
     }


     /**
      * Creates the instance on the first call and returns that same object on later calls.
      */
     public static SingleInstace getInstace() {
          if (instace == null) {
               synchronized (SingleInstace.class) {
                    instace = new SingleInstace();
               }
          }
          return instace;
     }

     //-----realm-----------
     public Realm getRealm() {
          if (realmManager == null) {
               realmManager = new RealmManager();
               return realmManager.getLocalInstance();
          }
          return realmManager.getLocalInstance();
     }

     /**
      * Keeps only the first context passed in; later calls do nothing. The stored context backs
      * getUserUtils and the local-file branch of the timed initAudioPlayer overload.
      */
     public void initContext(Context cntx) {
          if (context == null) {
               context = cntx;
          }
     }

     /**
      * Builds a new UtilsUserInfo from the stored context on each call, and returns null if
      * initContext has not run yet.
      */
     public UtilsUserInfo getUserUtils() {
          if (context != null) {
               return new UtilsUserInfo(context);
          }
          return null;
     }

     /**
      * These static accessors read fields of the given instance. The anonymous listeners and
      * runnables below reach the outer object's player, listener and context through them.
      */
     private static OnAudioPlayBackListener peekAudioPlayBackListener(SingleInstace instance) {
          return instance.audioPlayBackListener;
     }

     private static MediaPlayer peekAudioPlayer(SingleInstace instance) {
          return instance.audioPlayer;
     }

     private static Context peekContext(SingleInstace instance) {
          return instance.context;
     }

     /**
      * Lets the anonymous retry code reach the private stopAudioPlayer(boolean).
      */
     private static void stopAudioPlayerNotify(SingleInstace instance, boolean notify) {
          instance.stopAudioPlayer(notify);
     }

     /**
      * Same teardown as the public stopAudioPlayer, except that passing true skips the onStopped
      * callback. The retry logic stops quietly with true before trying again, and passes false
      * only when it gives up.
      */
     private void stopAudioPlayer(boolean notify) {
          try {
               // The path is cleared first, so delayed work that checks it sees no current track
               // even if a later step throws.
               clearCurrentAudioPath();
               if (audioPlayer != null) {
                    audioPlayer.stop();
                    // stop followed by reset puts the player back in the idle state that
                    // setDataSource requires for the next track.
                    audioPlayer.reset();
                    // Dropping the listeners keeps callbacks from the old track from reaching the
                    // next one.
                    audioPlayer.setOnPreparedListener(null);
                    audioPlayer.setOnCompletionListener(null);
                    audioPlayer.setOnErrorListener(null);
               }
               if(!notify){
                    if (audioPlayBackListener != null) {
                         audioPlayBackListener.onStopped();
                    }
               }
               // Cancels pending progress ticks on the current handler, so no onProgress arrives
               // after the stop.
               if (progressHandler != null) {
                    progressHandler.removeCallbacks(mUpdateTimeTask);
               }
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     /**
      * Creates a Handler on the calling thread's Looper and schedules the first progress tick 100
      * ms later. The new handler replaces any earlier one kept in progressHandler.
      */
     public void updateProgressBar() {
          progressHandler = new Handler();
          progressHandler.postDelayed(mUpdateTimeTask, 100);
     }

     public Handler progressHandler;
     /**
      * Runs every 100 ms while both the player and the listener are set. It reads duration and
      * position in milliseconds, turns them into a percentage through
      * Utilities.getProgressPercentage and hands both the percentage and the position to
      * onProgress. When either field is null it does not reschedule itself, which ends the loop.
      */
     private Runnable mUpdateTimeTask = new Runnable() {
          @Override
          public void run() {
               if (peekAudioPlayer(SingleInstace.this) != null && peekAudioPlayBackListener(SingleInstace.this) != null) {
                    final long totalDuration = peekAudioPlayer(SingleInstace.this).getDuration();
                    final long currentDuration = peekAudioPlayer(SingleInstace.this).getCurrentPosition();
                    final int progress = Utilities.getProgressPercentage(currentDuration, totalDuration);
                    // The callback goes through a new Handler on the thread running this task, so
                    // it runs after the current tick has returned.
                    new Handler().post(new Runnable() {
                         @Override
                         public void run() {
                              peekAudioPlayBackListener(SingleInstace.this).onProgress(progress, currentDuration);
                         }
                    });
                    // Rescheduling on progressHandler ties the loop to the handler whose callbacks
                    // stopAudioPlayer removes.
                    if (progressHandler != null) {
                         progressHandler.postDelayed(this, 100);
                    }
               }
          }
     };


     /**
      * Resumes only when a listener exists, audioPath matches the loaded track and the player is
      * not playing. It then reports the current position through onResume and restarts the
      * progress loop. Any exception is swallowed.
      */
     public void resumePlayer(String audioPath) {
          if (audioPlayBackListener != null && currentPlayingAudioFilePath.equals(audioPath)) {
               try {
                    if (audioPlayer != null && !audioPlayer.isPlaying()) {
                         audioPlayer.start();
                         audioPlayBackListener.onResume(audioPlayer.getCurrentPosition());
                         updateProgressBar();
                    }
               } catch (Exception e) {
                    e.getMessage();
               }
          }
     }

     /**
      * Pauses only when a listener exists, audioPath is the loaded track and the player is
      * playing, then calls onPaused. Exceptions from the player are swallowed.
      */
     public void pausePlayer(String audioPath) {
          if (audioPlayBackListener != null) {
               if (currentPlayingAudioFilePath.equals(audioPath)) {
                    try {
                         if (audioPlayer != null && audioPlayer.isPlaying()) {
                              audioPlayer.pause();
                              audioPlayBackListener.onPaused();
                         }

                    } catch (Exception e) {
                         e.getMessage();
                    }
               }
          }
     }


          /**
           * Unlike the private variant, this one always sends onStopped to the listener. The
           * completion and error callbacks of every initAudioPlayer overload end here, so a
           * finished track leaves no current path, and the next init with the same path loads it
           * again.
           */
          public void stopAudioPlayer() {
          try {
               clearCurrentAudioPath();
               if (audioPlayer != null) {
                    audioPlayer.stop();
                    audioPlayer.reset();
                    audioPlayer.setOnPreparedListener(null);
                    audioPlayer.setOnCompletionListener(null);
                    audioPlayer.setOnErrorListener(null);
               }
               if (audioPlayBackListener != null) {
                    audioPlayBackListener.onStopped();
               }
               if (progressHandler != null) {
                    progressHandler.removeCallbacks(mUpdateTimeTask);
               }
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     /**
      * An empty path makes the next initAudioPlayer call load the track anew instead of rebinding
      * a listener to it.
      */
     public void clearCurrentAudioPath() {
          currentPlayingAudioFilePath = "";
     }

     public MediaPlayer getAudioPlayer() {
          return audioPlayer;
     }

     public String getCurrentPlayingAudioFile() {
          return currentPlayingAudioFilePath;
     }

     /**
      * Starts a new track, or hands the current one to a new listener. When audioFilePath differs
      * from the loaded path, or none is loaded, it stops the old track, records the path and
      * listener and calls onInitiated, so the listener must not be null there. Local files are
      * prepared synchronously; URLs are prepared asynchronously 1000 ms later on the calling
      * thread's Looper.
      */
     public void initAudioPlayer(Context ctx, String audioFilePath, OnAudioPlayBackListener onAudioPlayBackListener) {
          if (TextUtils.isEmpty(currentPlayingAudioFilePath) || !currentPlayingAudioFilePath.equals(audioFilePath)) {
               if (audioPlayer != null) {
                    stopAudioPlayer();
               }
               currentPlayingAudioFilePath = audioFilePath;
               audioPlayBackListener = onAudioPlayBackListener;
               audioPlayBackListener.onInitiated();
               try {
                    if (audioPlayer == null) {
                         audioPlayer = new MediaPlayer();
                    }
                    // checkIsUrl picks the route: URLs go through the delayed runnable, and any
                    // other string is treated as a file path.
                    if (FileUtils.checkIsUrl(audioFilePath)) {
                         final String inc = audioFilePath;
                         android.os.Handler mHandler = new android.os.Handler();
                         mHandler.postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                   // Skips a track that a newer call or a stop has replaced.
                                   if (!inc.equals(currentPlayingAudioFilePath))
                                        return;
                                   try {
                                        peekAudioPlayer(SingleInstace.this).setAudioStreamType(AudioManager.STREAM_MUSIC);
                                        peekAudioPlayer(SingleInstace.this).setDataSource(inc);
                                        if (peekAudioPlayer(SingleInstace.this) != null)
                                             peekAudioPlayer(SingleInstace.this).prepareAsync();
                                   } catch (Exception e) {
                                        e.printStackTrace();
                                        // Retry rule: on the first failure it stops quietly,
                                        // raises retryCount from 0 to 1 and calls this overload
                                        // again with the same path. Because the stop cleared the
                                        // current path, that call loads the path as a new track.
                                        // If it fails too, retryCount is already 1, so the
                                        // listener gets onStopped and the count returns to 0.
                                        stopAudioPlayerNotify(SingleInstace.this, true);
                                        if (retryCount == 1) {
                                             stopAudioPlayerNotify(SingleInstace.this, false);
                                             retryCount = 0;
                                        } else {
                                             ++retryCount;
                                             initAudioPlayer(ctx, inc, onAudioPlayBackListener);
                                        }
                                   }
                              }
                         }, 1000);
                    } else {
                         // The file path becomes a file URI here, and prepare blocks the calling
                         // thread until the file is ready or throws.
                         Uri fileUri = Uri.fromFile(new File(audioFilePath));
                         if (fileUri != null) {
                              audioPlayer.setDataSource(ctx, fileUri);
                         }
                         audioPlayer.prepare();
                    }
                    // These listeners are attached before the delayed runnable fires, so they are
                    // in place when prepareAsync completes about a second later. Completion and
                    // error both end in stopAudioPlayer.
                    audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                         @Override
                         public void onCompletion(MediaPlayer mp) {
                              stopAudioPlayer();
                         }
                    });

                    audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                         @Override
                         public boolean onError(MediaPlayer mp, int what, int extra) {
                              stopAudioPlayer();
                              // Returning false tells MediaPlayer that this listener did not
                              // handle the error.
                              return false;
                         }
                    });
                    audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                         @Override
                         public void onPrepared(MediaPlayer mp) {
                              // Starts playback once preparation reports ready, begins the 100 ms
                              // progress loop and reports onStarted with position 0.
                              if (peekAudioPlayer(SingleInstace.this) != null) {
                                   peekAudioPlayer(SingleInstace.this).start();
                                   updateProgressBar();
                                   peekAudioPlayBackListener(SingleInstace.this).onStarted(0);
                              }
                         }
                    });
               } catch (IOException io) {
                    // Setting a local data source or preparing it can throw IOException; the track
                    // is then stopped, which notifies the listener.
                    io.getMessage();
                    stopAudioPlayer();
               }
          } else {
               // Same path: playback is left untouched. The previous listener gets onStopped, the
               // new one takes its place, and onReProgress tells it whether the player is
               // currently playing.
               try {
                    if (audioPlayBackListener != null)
                         audioPlayBackListener.onStopped();
                    audioPlayBackListener = onAudioPlayBackListener;
                    if (audioPlayer != null)
                         onAudioPlayBackListener.onReProgress(audioPlayer.isPlaying());
               } catch (Exception e) {
                    e.printStackTrace();
               }
          }
     }
     /**
      * Same flow as the first initAudioPlayer overload, with the same 1000 ms delay. Its delayed
      * task prepares the current player without first comparing the path, and a failed attempt
      * retries through the first overload, which does compare it.
      */
     public void initAudioPlayer2(Context ctx,Boolean isBackgroundSound,String audioFilePath, OnAudioPlayBackListener onAudioPlayBackListener) {
          if (TextUtils.isEmpty(currentPlayingAudioFilePath) || !currentPlayingAudioFilePath.equals(audioFilePath)) {
               if (audioPlayer != null) {
                    stopAudioPlayer();
               }
               currentPlayingAudioFilePath = audioFilePath;
               audioPlayBackListener = onAudioPlayBackListener;
               audioPlayBackListener.onInitiated();
               try {
                    if (audioPlayer == null) {
                         audioPlayer = new MediaPlayer();
                    }
                    if (FileUtils.checkIsUrl(audioFilePath)) {
                         final String inc = audioFilePath;
                         android.os.Handler mHandler = new android.os.Handler();
                         mHandler.postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                   try {
                                        peekAudioPlayer(SingleInstace.this).setAudioStreamType(AudioManager.STREAM_MUSIC);
                                        peekAudioPlayer(SingleInstace.this).setDataSource(inc);
                                        if (peekAudioPlayer(SingleInstace.this) != null)
                                             peekAudioPlayer(SingleInstace.this).prepareAsync();
                                   } catch (Exception e) {
                                        e.printStackTrace();
                                        stopAudioPlayerNotify(SingleInstace.this, true);
                                        if (retryCount == 1) {
                                             stopAudioPlayerNotify(SingleInstace.this, false);
                                             retryCount = 0;
                                        } else {
                                             ++retryCount;
                                             initAudioPlayer(ctx, inc, onAudioPlayBackListener);
                                        }
                                   }
                              }
                         }, 1000);
                    } else {
                         Uri fileUri = Uri.fromFile(new File(audioFilePath));
                         if (fileUri != null) {
                              audioPlayer.setDataSource(ctx, fileUri);
                         }
                         audioPlayer.prepare();
                    }
                    audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                         @Override
                         public void onCompletion(MediaPlayer mp) {
                              stopAudioPlayer();
                         }
                    });

                    audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                         @Override
                         public boolean onError(MediaPlayer mp, int what, int extra) {
                              stopAudioPlayer();
                              return false;
                         }
                    });
                    audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                         @Override
                         public void onPrepared(MediaPlayer mp) {
                              if (peekAudioPlayer(SingleInstace.this) != null) {
                                   peekAudioPlayer(SingleInstace.this).start();
                                   updateProgressBar();
                                   peekAudioPlayBackListener(SingleInstace.this).onStarted(0);
                              }
                         }
                    });
               } catch (IOException io) {
                    io.getMessage();
                    stopAudioPlayer();
               }
          } else {
               try {
                    if (audioPlayBackListener != null)
                         audioPlayBackListener.onStopped();
                    audioPlayBackListener = onAudioPlayBackListener;
                    if (audioPlayer != null)
                         onAudioPlayBackListener.onReProgress(audioPlayer.isPlaying());
               } catch (Exception e) {
                    e.printStackTrace();
               }
          }
     }
     /**
      * Timed overload: the URL is prepared after the caller's delay in milliseconds, and local
      * files use the context saved by initContext instead of a passed-in one. Once the URL's
      * asynchronous preparation has been started, the volume is set to 0.3 on the left channel and
      * 0 on the right.
      */
     public void initAudioPlayer(String audioFilePath, OnAudioPlayBackListener onAudioPlayBackListener,int time) {
          if (TextUtils.isEmpty(currentPlayingAudioFilePath) || !currentPlayingAudioFilePath.equals(audioFilePath)) {
               if (audioPlayer != null) {
                    stopAudioPlayer();
               }
               currentPlayingAudioFilePath = audioFilePath;
               audioPlayBackListener = onAudioPlayBackListener;
               audioPlayBackListener.onInitiated();
               try {
                    if (audioPlayer == null) {
                         audioPlayer = new MediaPlayer();
                    }
                    if (FileUtils.checkIsUrl(audioFilePath)) {
                         final String inc = audioFilePath;
                         android.os.Handler mHandler = new android.os.Handler();
                         mHandler.postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                   try {
                                        peekAudioPlayer(SingleInstace.this).setAudioStreamType(AudioManager.STREAM_MUSIC);
                                        peekAudioPlayer(SingleInstace.this).setDataSource(inc);
                                        if (peekAudioPlayer(SingleInstace.this) != null)
                                             peekAudioPlayer(SingleInstace.this).prepareAsync();
                                        peekAudioPlayer(SingleInstace.this).setVolume(0.3f, 0);
                                   } catch (Exception e) {
                                        e.printStackTrace();
                                        stopAudioPlayerNotify(SingleInstace.this, true);
                                        if (retryCount == 1) {
                                             stopAudioPlayerNotify(SingleInstace.this, false);
                                             retryCount = 0;
                                        } else {
                                             ++retryCount;
                                             // A retry goes through the first overload with the
                                             // stored context, so it waits a fixed 1000 ms and
                                             // leaves the volume unchanged.
                                             initAudioPlayer(peekContext(SingleInstace.this), inc, onAudioPlayBackListener);
                                        }
                                   }
                              }
                         }, time);
                    } else {
                         Uri fileUri = Uri.fromFile(new File(audioFilePath));
                         if (fileUri != null) {
                              audioPlayer.setDataSource(context, fileUri);
                         }
                         audioPlayer.prepare();
                    }
                    audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                         @Override
                         public void onCompletion(MediaPlayer mp) {
                              stopAudioPlayer();
                         }
                    });

                    audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                         @Override
                         public boolean onError(MediaPlayer mp, int what, int extra) {
                              stopAudioPlayer();
                              return false;
                         }
                    });
                    audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                         @Override
                         public void onPrepared(MediaPlayer mp) {
                              if (peekAudioPlayer(SingleInstace.this) != null) {
                                   peekAudioPlayer(SingleInstace.this).start();
                                   updateProgressBar();
                                   peekAudioPlayBackListener(SingleInstace.this).onStarted(0);
                              }
                         }
                    });
               } catch (IOException io) {
                    io.getMessage();
               }
          } else {
               // Same rebinding as in the first overload: the old listener is stopped and the new
               // one learns whether the player is playing.
               try {
                    if (audioPlayBackListener != null)
                         audioPlayBackListener.onStopped();
                    audioPlayBackListener = onAudioPlayBackListener;
                    if (audioPlayer != null)
                         onAudioPlayBackListener.onReProgress(audioPlayer.isPlaying());
               } catch (Exception e) {
                    e.printStackTrace();
               }
          }
     }

     public int getChatSearchActivityType() {
          return chatSearchActivityType;
     }

     public void setChatSearchActivityType(int chatSearchActivityType) {
          this.chatSearchActivityType = chatSearchActivityType;
     }

     public int getPostingActivityType() {
          return postingActivityType;
     }

     public void setPostingActivityType(int postingActivityType) {
          this.postingActivityType = postingActivityType;
     }

     /**
      * Reads the media duration in milliseconds with MediaMetadataRetriever and formats it through
      * Utilities.convertToTime. If no duration is available, Integer.parseInt throws and the
      * exception reaches the caller. The finally block releases the retriever in every case.
      */
     public String getTimeDuration(Context context, String uri) {
          Uri mediaUri = Uri.parse(uri);
          MediaMetadataRetriever retriever = new MediaMetadataRetriever();
          try {
               retriever.setDataSource(context, mediaUri);
               return Utilities.convertToTime(Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
          } finally {
               try {
                    retriever.release();
               } catch (Exception e) {
                    e.printStackTrace();
               }
          }
     }

     /**
      * Returns the raw METADATA_KEY_DURATION value, which is in milliseconds; a three-second clip
      * gives 3000. Failure and release behave as in getTimeDuration.
      */
     public long getTimeDurationInSeconds(Context context, String uri) {
          Uri mediaUri = Uri.parse(uri);
          MediaMetadataRetriever retriever = new MediaMetadataRetriever();
          try {
               retriever.setDataSource(context, mediaUri);
               return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
          } finally {
               try {
                    retriever.release();
               } catch (Exception e) {
                    e.printStackTrace();
               }
          }
     }

     public Intent getBranchIntent() {
          return branchIntent;
     }

     public void setBranchIntent(Intent branchIntent) {
          this.branchIntent = branchIntent;
     }

     /**
      * Returns the live list, so a change made through it is seen by every other user of this
      * object.
      */
     public List<AudioPlayedModel> getListCachedAudioFiles() {
          return listCachedAudioFiles;
     }

     public int getCurrentVisiblePosition() {
          return currentVisiblePosition;
     }

     public void setCurrentVisiblePosition(int currentVisiblePosition) {
          this.currentVisiblePosition = currentVisiblePosition;
     }

     /**
      * Closes the local Realm instance only when a manager exists and that instance is open;
      * errors are logged, not thrown. The manager itself is kept.
      */
     public void closeRealmNew(){
          try{
               if(realmManager != null){
                    if(realmManager.getLocalInstance()!=null && !realmManager.getLocalInstance().isClosed()){
                         realmManager.closeLocalInstance();
                    }
               }
          }catch (Exception e){
               LogEx.logExecption("QuareroBaseActivity" ," onDestroy",e);
          }
     }

     /**
      * Drops the manager so the next getRealm call builds a new RealmManager. It closes nothing
      * itself.
      */
     public void deleteRealmInstance() {
          realmManager = null;
     }


     /**
      * Refreshes only when no write transaction is open on the instance getRealm returns. getRealm
      * may create the manager as a side effect.
      */
     public void refreshRealmInstance() {
          if(!getInstace().getRealm().isInTransaction()) {
               getInstace().getRealm().refresh();
          }
     }

     /**
      * Each set/get pair from here on holds one listener at a time: setting replaces the previous
      * one, and the getter returns null until something is set.
      */
     public void setOnUpdateCallListener(OnGlobalCallListener onChatUpdateCallback){
          onUpdateCallListener= onChatUpdateCallback;
     }

     public OnGlobalCallListener getOnUpdateCallListener(){
          return onUpdateCallListener;
     }

     public void setOnAddParticipantToGroupCallBackListener(OnGlobalCallListener onGlobalCallListener){
          onAddParticipantToGroupCallBackListener = onGlobalCallListener;
     }

     public OnGlobalCallListener getOnAddParticipantToGroupCallBackListener(){
          return onAddParticipantToGroupCallBackListener;
     }

     public void setOnExitFromGroupCallBackListener(OnGlobalCallListener onGlobalCallListener){
          onExitFromGroupCallBackListener = onGlobalCallListener;
     }

     public OnGlobalCallListener getOnExitFromGroupCallBackListener(){
          return onExitFromGroupCallBackListener;
     }
     public void setOnRemoveParticipantFromGroupCallBackListener(OnGlobalCallListener onGlobalCallListener){
          onRemoveParticipantFromGroupCallBackListener = onGlobalCallListener;
     }

     public OnGlobalCallListener getOnRemoveParticipantFromGroupCallBackListener(){
          return onRemoveParticipantFromGroupCallBackListener;
     }

     public void setOnNetworkConnectedPlayerListener(OnNetworkConnected onNetworkConnectedPlayerListener){
          this.onNetworkConnectedPlayerListener =  onNetworkConnectedPlayerListener;
     }
     public OnNetworkConnected getOnNetworkConnectedPlayerListener(){
          return onNetworkConnectedPlayerListener;
     }

     public void setOnNetworkConnectedListener(OnNetworkConnected onNetworkConnectedListener){
          this.onNetworkConnectedListener =  onNetworkConnectedListener;
     }
     public OnNetworkConnected getOnNetworkConnectedListener(){
          return onNetworkConnectedListener;
     }

     public void setOnGlobalScrollListner(OnGlobalScrollListner onGlobalScrollListner){
          this.onGlobalScrollListner = onGlobalScrollListner;
     }

     public OnGlobalScrollListner getOnGlobalScrollListner(){
          return onGlobalScrollListner;
     }
     public void setOnFragmentChangeListner(OnFragmentChangeListner onFragmentChangeListner){
          this.onFragmentChangeListner = onFragmentChangeListner;
     }

     public OnFragmentChangeListner getOnFragmentChangeListner(){
          return onFragmentChangeListner;
     }

     public void setOnSearchCallBackListener(OnGlobalSearchListener callListener){
          onSearchCallBackListener = callListener;
     }

     public OnGlobalSearchListener getOnSearchCallBackListener(){
          return onSearchCallBackListener;
     }

     /**
      * Keeps the listener of the chat messages' delivered and read states (QuickBlock_Core registers
      * it after a chat login); the stand-in SDK reports no such states yet.
      */
     public void registerChatMessageListener(com.quickblox.chat.listeners.QBMessageStatusListener listener){
          this.chatMessageStatusListener = listener;
     }

     public void setOnUpdateCallBackListener(OnGlobalCallListener onUpdateCallBackListener){
          this.onUpdateCallBackListener = onUpdateCallBackListener;
     }

     public OnGlobalCallListener getOnUpdateCallBackListener(){
          return onUpdateCallBackListener;
     }

     public void setOnLocalValueSavedListener(OnLocalValueSavedListener onLocalValueSavedListener){
          this.onLocalValueSavedListener = onLocalValueSavedListener;
     }

     public OnLocalValueSavedListener getOnLocalValueSavedListener(){
          return onLocalValueSavedListener;
     }

     public void setOnOrientationChanged(OnOrientationChanged onOrientationChanged){
          this.onOrientationChanged = onOrientationChanged;
     }

     public OnOrientationChanged getOnOrientationChange(){
          return onOrientationChanged;
     }


     public void setOnConfigurationChangedListner(OnConfigurationChanged onConfigurationChangedListner){
          this.onConfigurationChanged = onConfigurationChangedListner;
     }

     public OnConfigurationChanged getonConfigurationChangedListner(){
          return onConfigurationChanged;
     }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     * Both setToolBarListenerBModel overloads share a name but fill different maps, chosen at
     * compile time by the argument type. A bare null argument would not compile, because both
     * overloads match it.
     */
    public void setToolBarListenerBModel(int id,OnToolBarVisiblityListner listner){
          onToolBarVisiblityListner.put(id,listner);
     }
     /**
      * Returns null for an id that was never registered.
      */
     public OnToolBarVisiblityListner getOnToolBarVisiblityListner(int id){
          return onToolBarVisiblityListner.get(id);
     }


     public void removeMessageManager(){}
     public void resetMessageListener() {}
     public void destroyRealm(){}

     public boolean isFirstAutoPlay() {
          return isFirstAutoPlay;
     }

     public void setFirstAutoPlay(boolean firstAutoPlay) {
          isFirstAutoPlay = firstAutoPlay;
     }

     public void setonChannelDetailAdpListner(OnChannelDetailAdpListner onChannelDetailAdpListner){
          this.onChannelDetailAdpListner = onChannelDetailAdpListner;
     }

     public OnChannelDetailAdpListner getOnChannelDetailAdpListner(){
          return onChannelDetailAdpListner;
     }

      /**
       * Returns 3 when the preference user_partial_permission_state is 2, or when user_permission
       * is all or limited; otherwise it returns 4. For example, state 1 with permission limited
       * gives 3, and state 1 with permission none gives 4.
       */
      public int getMyPresence() {
          if (DCSharedPrefUtils.Companion.getInstance().getFromPreferences("user_partial_permission_state").equals("2")){
               return 3;
          } else if (DCSharedPrefUtils.Companion.getInstance().getFromPreferences("user_permission").equals("all") || DCSharedPrefUtils.Companion.getInstance().getFromPreferences("user_permission").equals("limited")){
               return 3;
          } else {
               return 4;
          }
      }

     public ProfileNudgeFormDialog getProfileNudgeFormDialog() {
          return profileNudgeFormDialog;
     }

     public void setProfileNudgeFormDialog(ProfileNudgeFormDialog profileNudgeFormDialog) {
          this.profileNudgeFormDialog = profileNudgeFormDialog;
     }

     public ExoPlayer getCurrentExoPlayer() {
          return currentExoPlayer;
     }

     public void setCurrentExoPlayer(ExoPlayer currentExoPlayer) {
          this.currentExoPlayer = currentExoPlayer;
     }

     /**
      * Detaches the view from the player before stopping and releasing it, then clears the field
      * and removes the view's children. Nothing happens when no player is held, and any Throwable
      * is printed, not thrown.
      */
     public void releaseCurrentPlayer(){
          try{
               if(currentExoPlayer != null){
                    if(currentExoView != null)
                         currentExoView.setPlayer(null);
                    currentExoPlayer.stop();
                    currentExoPlayer.release();
                    currentExoPlayer = null;
                    if(currentExoView == null){
                         return;
                    }
                    currentExoView.removeAllViews();
               }
          }catch (Throwable throwable){
               throwable.printStackTrace();
          }
     }

     /**
      * Same release as releaseCurrentPlayer, but it leaves the view's children in place and clears
      * the field even when it was already null.
      */
     public void releasePlayerOnly(){
          try{
               if(currentExoPlayer != null){
                    if(currentExoView != null)
                         currentExoView.setPlayer(null);
                    currentExoPlayer.stop();
                    currentExoPlayer.release();
               }
               currentExoPlayer = null;
          }catch (Throwable throwable){
               throwable.printStackTrace();
          }
     }

     public FrameLayout getCurrentParent() {
          return currentParent;
     }

     public void setCurrentParent(FrameLayout currentParent) {
          this.currentParent = currentParent;
     }

     /**
      * Creates the map on first use; registering again for the same position replaces the earlier
      * listener.
      */
     public void setOnAudioFeedAutoPlayListener(int position,OnAudioFeedAutoPlayListener listener){
          if(hashAudioFeedAutoPlayListener == null)
               hashAudioFeedAutoPlayListener = new HashMap<>();
          hashAudioFeedAutoPlayListener.put(position,listener);
     }

     /**
      * Null when the map was never created or the position has no listener.
      */
     public OnAudioFeedAutoPlayListener getOnAudioFeedAutoPlayListener(int position){
          if(hashAudioFeedAutoPlayListener == null)
               return null;
         return hashAudioFeedAutoPlayListener.get(position);
     }

     /**
      * Removes and returns the listener for that position, or null when none was registered.
      */
     public OnAudioFeedAutoPlayListener removeAudioFeedAutoPlayListener(int position){
          if(hashAudioFeedAutoPlayListener == null)
               return null;
          return hashAudioFeedAutoPlayListener.remove(position);
     }

     public Balloon getCurrentTooltip() {
          return currentTooltip;
     }

     public void setCurrentTooltip(Balloon currentTooltip) {
          this.currentTooltip = currentTooltip;
     }

     public String getCurrentCountry() {
          return currentCountry;
     }

     public void setCurrentCountry(String currentCountry) {
          this.currentCountry = currentCountry;
     }

     public HashMap<Integer, Boolean> getPollHashMap() {
          return pollHashMap;
     }

     public DcVideoPlayer getCurrentExoView() {
          return currentExoView;
     }

     public void setCurrentExoView(DcVideoPlayer currentExoView) {
          this.currentExoView = currentExoView;
     }

     public List<String> getListAutoPlayedAudios() {
          return listAutoPlayedAudios;
     }

     /**
      * Creates the list on first use and adds each path only once, so repeated auto-plays of one
      * path leave a single entry.
      */
     public void addAutoPlayedAudioToList(String path){
          if(listAutoPlayedAudios == null){
               listAutoPlayedAudios = new ArrayList<>();
          }
          if(!listAutoPlayedAudios.contains(path)){
               listAutoPlayedAudios.add(path);
          }
     }

     /**
      * Scans the list with equals and returns true on the first match. It returns false when the
      * list was never created.
      */
     public boolean checkFeedAlreadyPlayed(String path){
          if(listAutoPlayedAudios != null){
               for(String audioPath: listAutoPlayedAudios){
                    if(audioPath.equals(path)){
                         return true;
                    }
               }
          }
          return false;
     }

     public void setOnCommentListUpdatedListener(OnCommentListUpdated onCommentListUpdatedListener){
          this.onCommentListUpdatedListener = onCommentListUpdatedListener;
     }

     public OnCommentListUpdated getOnCommentListUpdatedListener(){
          return onCommentListUpdatedListener;
     }

     public Balloon getExploreTooltip() {
          return exploreTooltip;
     }

     public void setExploreTooltip(Balloon exploreTooltip) {
          this.exploreTooltip = exploreTooltip;
     }

     public void setHigPriorityInAppDialog(AlertDialog higPriorityInAppDialog) {
          this.higPriorityInAppDialog = higPriorityInAppDialog;
     }

     public AlertDialog getHigPriorityInAppDialog() {
          return higPriorityInAppDialog;
     }

     public String getCurrentOpenDialog() {
          return currentOpenDialog;
     }

     public void setCurrentOpenDialog(String currentOpenDialog) {
          this.currentOpenDialog = currentOpenDialog;
     }

     public Balloon getPostTooltip() {
          return postTooltip;
     }

     public void setPostTooltip(Balloon postTooltip) {
          this.postTooltip = postTooltip;
     }

     public boolean isFirstOnBoardingScreen() {
          return isFirstOnBoardingScreen;
     }

     public void setFirstOnBoardingScreen(boolean firstOnBoardingScreen) {
          isFirstOnBoardingScreen = firstOnBoardingScreen;
     }

     public List<Object> getListCountries() {
          return listCountries;
     }

     /**
      * Replaces the reference itself; the list given here is kept, not copied.
      */
     public void setListCountries(List<Object> listCountries) {
          this.listCountries = listCountries;
     }

     /**
      * Overwrites any model already stored under the same id.
      */
     public void setToolBarListenerBModel(int id,DCToolbarBModel dcToolbarBModel){
          newToolBarListener.put(id,dcToolbarBModel);
     }
     /**
      * Returns null for an id that was never stored.
      */
     public DCToolbarBModel getToolBarListenerBModel(int id){
          return newToolBarListener.get(id);
     }

     public String getProfessionType() {
          return professionType;
     }

     public void setProfessionType(String professionType) {
          this.professionType = professionType;
     }

     public String getSelectedDrawerPos() {
          return selectedDrawerPos;
     }

     public void setSelectedDrawerPos(String selectedDrawerPositionString) {
          this.selectedDrawerPos = selectedDrawerPositionString;
     }

     public String getImageBasePath() {
          return imageBasePath;
     }

     public void setImageBasePath(String imageBasePath) {
          this.imageBasePath = imageBasePath;
     }

     public VerificationNudge getVerificationNudgeFormDialog() {
          return verificationNudgeDialog;
     }

     public void setVerificationNudgeFormDialog(VerificationNudge verificationNudgeDialog) {
          this.verificationNudgeDialog = verificationNudgeDialog;
     }

     public PostingFeedListener getOnPostingFeedListener() {
          return postingFeedListener;
     }

     public void setOnPostingFeedListener(PostingFeedListener postingFeedListener) {
          this.postingFeedListener = postingFeedListener;
     }
}
