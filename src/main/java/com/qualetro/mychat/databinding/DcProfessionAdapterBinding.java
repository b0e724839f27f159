/*
 * Holds the views of the dc_profession_adapter layout: an image, the profession text and a
 * RelativeLayout. It also holds a bindable DCProfessionAdapterPVM view model that the subclass
 * uses to fill the text. Static factories inflate this layout or bind to an existing view of it
 * through ViewDataBinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCProfessionAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcProfessionAdapterBinding extends ViewDataBinding {
    @NonNull
    public final DCImageView imageView;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final RelativeLayout topRelativeLayout;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected DCProfessionAdapterPVM mViewModel;

    /**
     * The three views arrive already cast by the subclass and are kept in final fields.
     */
    public DcProfessionAdapterBinding(Object component, View view, int localFieldCount
        , DCImageView imageView, TextView professionText, RelativeLayout topRelativeLayout) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
        this.professionText = professionText;
        this.topRelativeLayout = topRelativeLayout;
    }

    /**
     * With attachToParent true the inflated root is added to parent; otherwise parent only
     * supplies layout parameters.
     */
    @NonNull
    public static DcProfessionAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcProfessionAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DcProfessionAdapterBinding>inflateInternal(inflater, R.layout.dc_profession_adapter, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so layout parameters from the root's XML attributes are not
     * resolved against a container.
     */
    @NonNull
    public static DcProfessionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcProfessionAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DcProfessionAdapterBinding>inflateInternal(inflater, R.layout.dc_profession_adapter, null, false, component);
    }

    /**
     * For a view already inflated from dc_profession_adapter, such as a reused list item.
     */
    public static DcProfessionAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcProfessionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcProfessionAdapterBinding)bind(component, view, R.layout.dc_profession_adapter);
    }

    /**
     * Implementations replace the observed view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DCProfessionAdapterPVM viewModel);

    @Nullable
    public DCProfessionAdapterPVM getViewModel() {
        return mViewModel;
    }
}
