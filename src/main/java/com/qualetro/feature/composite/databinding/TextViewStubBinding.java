/*
 * Gives typed access to a layout whose root is itself a design-system TextView. inflate loads the
 * layout resource and hands its root to bind, which casts it and builds the holder.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class TextViewStubBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, because the layout's only view is its root.
     */
    @NonNull
    public final TextView textViewStub;

    private TextViewStubBinding(@NonNull TextView rootView, @NonNull TextView textViewStub) {
        this.rootView = rootView;
        this.textViewStub = textViewStub;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewStubBinding bind(@NonNull View rootView) {
        // Null is rejected here with the message rootView. A non-null view of another class fails
        // the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textViewStub = (TextView) rootView;

        return new TextViewStubBinding((TextView) rootView, textViewStub);
    }

    @NonNull
    public static TextViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params. Attaching is
        // done by addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.text_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
