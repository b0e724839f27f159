/*
 * Declares the public binding type for the editor choice detail activity layout, exposing its
 * frame layout and the binding of its included toolbar. Static inflate and bind helpers fall back
 * to DataBindingUtil's default component and return an instance of the implementation for this
 * layout.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DcEditorChoiceDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A nested binding for the included toolbar layout, not a view; it is rebound by its own
     * executeBindings.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    public DcEditorChoiceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ToolbarGlobalBinding toolBar
        ) {
        // _localFieldCount sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolBar = toolBar;
    }

    @NonNull
    public static DcEditorChoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any custom binding adapters from a configured default
        // component apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DcEditorChoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static DcEditorChoiceDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DcEditorChoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dc_editor_choice_detail_activity and returns its binding,
        // attaching to root only when attachToRoot is true.
        return ViewDataBinding.<DcEditorChoiceDetailActivityBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_editor_choice_detail_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DcEditorChoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<DcEditorChoiceDetailActivityBinding>inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_editor_choice_detail_activity, null, false, component);
    }
    @Deprecated
    public static DcEditorChoiceDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, whose binding is this type.
        return (DcEditorChoiceDetailActivityBinding)bind(component, view, com.qualetro.mychat.R.layout.dc_editor_choice_detail_activity);
    }
}
