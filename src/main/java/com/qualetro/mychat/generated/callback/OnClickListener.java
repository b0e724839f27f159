package com.qualetro.mychat.generated.callback;

/**
 * Forwards every click to one shared listener, adding the fixed source id so that listener can
 * tell which view was clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final com.qualetro.mychat.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.qualetro.mychat.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener  = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
