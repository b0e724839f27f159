/*
 * Shows a view as a toast-like overlay on an activity's decor view: it fades the view in, keeps it
 * for a set time, then fades it out. show attaches a holder frame and starts the fade-in. The
 * fade-in listener then posts a delayed cancel task, and cancel starts the fade-out, whose
 * listener detaches the holder and clears the shown flag. A flag marking a running animation keeps
 * cancel from cutting a fade short. The shown state can be saved to a Bundle and restored after
 * the activity is recreated.
 */
package com.qualetro.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToast {
    public static final String BUNDLE_IS_SHOWING = "com.ym.ActivityToast.IS_SHOWING";
    /**
     * Durations are in milliseconds: each fade lasts 400 ms and the default display time is
     * LENGTH_SHORT.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 400;
    public static final long LENGTH_LONG = 3000;
    public static final long LENGTH_SHORT = 2000;
    private final Activity mActivity;
    private Animation.AnimationListener mCancelAnimationListener;
    private Animation mCancelAnimation;
    private Runnable mCancelTask;
    private Animation.AnimationListener mHiddenCancelListener;
    private Animation.AnimationListener mHiddenShowListener;
    private Handler mHandler;
    /**
     * True while either fade runs; only the internal listeners set and clear it, so it stays false
     * when the matching animation is null.
     */
    private boolean mIsAnimationRunning;
    private boolean mIsShown;
    private FrameLayout.LayoutParams mLayoutParams;
    private long mLength;
    private ViewGroup mParent;
    private Animation mShowAnimation;
    private Animation.AnimationListener mShowAnimationListener;
    private FrameLayout mToastHolder;
    private View mToastView;

    public ActivityToast(@NonNull final Activity activity, View toastView) {
        // The Handler binds to the looper of the constructing thread, so build the instance on a
        // thread that has one, normally the UI thread that shows it.
        this.mHandler = new Handler();
        this.mLength = LENGTH_SHORT;
        this.mCancelTask = new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        };
        this.mHiddenShowListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The display timer starts only after the fade-in ends, so with the defaults the
                // view is fully visible for 2000 ms and on screen for 400 + 2000 + 400 ms.
                mHandler.postDelayed(mCancelTask, mLength);
                if (mShowAnimationListener != null) {
                    mShowAnimationListener.onAnimationEnd(animation);
                }
                mIsAnimationRunning = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (mShowAnimationListener != null) {
                    mShowAnimationListener.onAnimationRepeat(animation);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (mShowAnimationListener != null) {
                    mShowAnimationListener.onAnimationStart(animation);
                }
                mIsAnimationRunning = true;
            }
        };
        this.mHiddenCancelListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The holder is detached here rather than in cancel, so the fade-out plays to the
                // end before the view leaves the hierarchy.
                mParent.removeView(mToastHolder);
                mHandler.removeCallbacks(mCancelTask);
                if (mCancelAnimationListener != null) {
                    mCancelAnimationListener.onAnimationEnd(animation);
                }
                mIsAnimationRunning = false;
                mIsShown = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (mCancelAnimationListener != null) {
                    mCancelAnimationListener.onAnimationRepeat(animation);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (mCancelAnimationListener != null) {
                    mCancelAnimationListener.onAnimationStart(animation);
                }
                mIsAnimationRunning = true;
            }
        };
        this.mActivity = activity;
        this.mParent = (ViewGroup) activity.getWindow().getDecorView();
        this.mToastHolder = new FrameLayout(activity.getBaseContext());
        // -2 makes the holder wrap its content; setGravity and setMargin later edit this same
        // params object.
        this.mLayoutParams = new FrameLayout.LayoutParams(-2, -2, 87);
        this.mToastHolder.setLayoutParams(this.mLayoutParams);
        this.mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        this.mShowAnimation.setDuration(DEFAULT_ANIMATION_DURATION);
        this.mShowAnimation.setAnimationListener(this.mHiddenShowListener);
        this.mCancelAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.mCancelAnimation.setDuration(DEFAULT_ANIMATION_DURATION);
        this.mCancelAnimation.setAnimationListener(this.mHiddenCancelListener);
        this.mToastView = toastView;
        this.mToastHolder.addView(toastView);
        this.mToastHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch down on the toast dismisses it, and returning false leaves the event
                // unconsumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cancel();
                }
                return false;
            }
        });
    }

    public void cancel() {
        // A fade-out starts only when the toast is shown and no fade is running; the method then
        // returns and the listener finishes the removal.
        if (isShowing() && !this.mIsAnimationRunning) {
            Animation animation = this.mCancelAnimation;
            if (animation != null) {
                this.mToastHolder.startAnimation(animation);
                this.mHandler.removeCallbacks(this.mCancelTask);
                return;
            } else {
                // With no cancel animation, the view is removed at once and the shown flag is
                // cleared here.
                this.mParent.removeView(this.mToastHolder);
                this.mHandler.removeCallbacks(this.mCancelTask);
                this.mIsShown = false;
            }
        }
        // Reached when the toast is not shown, when a fade is running, or after an instant
        // removal: it clears any pending cancel task and detaches the holder, printing any failure
        // instead of throwing it.
        try {
            if (this.mHandler != null && this.mCancelTask != null) {
                this.mHandler.removeCallbacks(this.mCancelTask);
            }
            if (this.mToastHolder != null) {
                this.mParent.removeView(this.mToastHolder);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public View getView() {
        return this.mToastView;
    }

    public boolean isShowing() {
        return this.mIsShown;
    }

    public void restoreInstanceState(@Nullable Bundle bundle) {
        if (bundle != null && bundle.getBoolean(BUNDLE_IS_SHOWING, false)) {
            // Re-adds the holder without a fade and restarts the full display time; the holder
            // must have no parent, since addView rejects a child that already has one.
            this.mHandler.removeCallbacks(this.mCancelTask);
            this.mParent.addView(this.mToastHolder);
            this.mIsShown = true;
            this.mHandler.postDelayed(this.mCancelTask, this.mLength);
        }
    }

    public void saveInstanceState(@Nullable Bundle bundle) {
        if (bundle != null) {
            bundle.putBoolean(BUNDLE_IS_SHOWING, isShowing());
        }
    }

    public void setCancelAnimation(Animation animation) {
        // Passing null makes cancel remove the view at once, with no fade.
        this.mCancelAnimation = animation;
    }

    public void setCancelAnimationListener(Animation.AnimationListener animationListener) {
        this.mCancelAnimationListener = animationListener;
    }

    public void setGravity(int gravity) {
        // Only a gravity change triggers a relayout while the toast is shown; margins set through
        // setMargin take effect at the next layout pass.
        this.mLayoutParams.gravity = gravity;
        if (isShowing()) {
            this.mToastHolder.requestLayout();
        }
    }

    public void setLength(long length) {
        // The length is read when the cancel task is posted, so a change affects the next display,
        // not one already counting down.
        this.mLength = length;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.mLayoutParams.setMargins(left, top, right, bottom);
    }

    public void setShowAnimation(Animation animation) {
        this.mShowAnimation = animation;
    }

    public void setShowAnimationListener(Animation.AnimationListener animationListener) {
        this.mShowAnimationListener = animationListener;
    }

    public void show() {
        // Calling show while the toast is shown does nothing; with no show animation, the timer is
        // posted at once instead of from the fade-in listener.
        if (!isShowing()) {
            this.mParent.addView(this.mToastHolder);
            this.mIsShown = true;
            Animation animation = this.mShowAnimation;
            if (animation != null) {
                this.mToastHolder.startAnimation(animation);
            } else {
                this.mHandler.postDelayed(this.mCancelTask, this.mLength);
            }
        }
    }
}
