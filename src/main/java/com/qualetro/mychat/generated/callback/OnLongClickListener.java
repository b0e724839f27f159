package com.qualetro.mychat.generated.callback;

/**
 * Forwards every long click to one shared listener with the fixed source id, and returns whether
 * that listener consumed it.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final com.qualetro.mychat.generated.callback.OnLongClickListener.Listener mListener;
    final int mSourceId;
    public OnLongClickListener(com.qualetro.mychat.generated.callback.OnLongClickListener.Listener listener, int sourceId) {
        mListener  = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
