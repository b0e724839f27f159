/*
 * Holds typed references to the button, thumbnail and two text views of the dc_tutorial_explore
 * layout, plus the tutorial view model bound to them. Static factories either inflate that layout
 * or attach to a view that is already inflated. Each factory without a component argument forwards
 * to its twin that takes one, passing DataBindingUtil's default component. All paths therefore
 * reach inflateInternal or the base bind with the same layout id, and a subclass supplies
 * setViewModel and the rebinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM;

import src.dcapputils.uicomponent.DCImageView;

public abstract class DcTutorialExploreBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final DCImageView imageThumb;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Only the subclass's setViewModel writes this field, and the getter returns it; it is null
     * until a model is set.
     */
    @Bindable
    protected DcTutorialPVM mViewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    public DcTutorialExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, DCImageView imageThumb, TextView textDescription, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imageThumb = imageThumb;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DcTutorialExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout parameters resolve against it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcTutorialExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcTutorialExploreBinding>inflateInternal(inflater, R.layout.dc_tutorial_explore, root, attachToRoot, component);
    }

    @NonNull
    public static DcTutorialExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcTutorialExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the returned root detached, and its layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<DcTutorialExploreBinding>inflateInternal(inflater, R.layout.dc_tutorial_explore, null, false, component);
    }

    public static DcTutorialExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcTutorialExploreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which layout the view must come from, and the cast
        // narrows the result to this type.
        return (DcTutorialExploreBinding)bind(component, view, R.layout.dc_tutorial_explore);
    }

    /**
     * The implementing subclass stores the model, marks it dirty and schedules a rebind; null is
     * accepted and blanks the bound texts.
     */
    public abstract void setViewModel(@Nullable DcTutorialPVM viewModel);

    @Nullable
    public DcTutorialPVM getViewModel() {
        return mViewModel;
    }
}
