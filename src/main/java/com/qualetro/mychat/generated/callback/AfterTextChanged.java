package com.qualetro.mychat.generated.callback;

/**
 * Forwards the edited text to one shared listener with the fixed source id, once the change is
 * done.
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final com.qualetro.mychat.generated.callback.AfterTextChanged.Listener mListener;
    final int mSourceId;
    public AfterTextChanged(com.qualetro.mychat.generated.callback.AfterTextChanged.Listener listener, int sourceId) {
        mListener  = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
