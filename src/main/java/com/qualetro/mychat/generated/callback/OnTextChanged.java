package com.qualetro.mychat.generated.callback;

/**
 * Forwards every text change to one shared listener with the fixed source id, passing the text and
 * the three integer arguments through unchanged and in order.
 */
public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final com.qualetro.mychat.generated.callback.OnTextChanged.Listener mListener;
    final int mSourceId;
    public OnTextChanged(com.qualetro.mychat.generated.callback.OnTextChanged.Listener listener, int sourceId) {
        mListener  = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnTextChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
