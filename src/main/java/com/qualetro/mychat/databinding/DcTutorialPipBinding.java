/*
 * Holds typed references to the views of the dc_tutorial_pip layout, including the nested binding
 * of an included toolbar. It also holds two bindable variables: a locale object and the
 * picture-in-picture tutorial view model. Static factories inflate the layout or bind an existing
 * view, and the overloads without a component argument supply DataBindingUtil's default component.
 * Both setters are abstract, so storing a variable and scheduling a rebind is left to a subclass.
 * The getters return the last stored value, which is null until set.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM;
import com.qualetro.service.DCLocale;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcTutorialPipBinding extends ViewDataBinding {
    @NonNull
    public final DCImageView btnPip;
    @NonNull
    public final DCLinearLayout channelLayout;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final DCFrameLayout exoSettingButton;
    @NonNull
    public final DCImageView exoSubtitleIcon;
    @NonNull
    public final DCFrameLayout exoSubtitles;
    @NonNull
    public final ImageView pipBackground;
    @NonNull
    public final ImageView pipCross;
    @NonNull
    public final TextView pipDescriptionText;
    @NonNull
    public final TextView pipNewTag;
    @NonNull
    public final TextView pipTitle;
    @NonNull
    public final TextView pipTutorialDetailClick;
    @NonNull
    public final CircleImageView publisherProfilePicture;
    @NonNull
    public final ImageView rectangle;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final DCRelativeLayout relativePipController;
    @NonNull
    public final DCButton subscribeBtn;
    /**
     * The included toolbar is reached through its own binding object, so its views are not fields
     * of this class.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    /**
     * Stored by the subclass's setDcLocal and independent of mViewModel; either may be null while
     * the other is set.
     */
    @Bindable
    protected DCLocale mDcLocal;
    @Bindable
    protected DcTutorialPipPVM mViewModel;

    /**
     * Several parameters share a type (four TextViews, three ImageViews, two DCImageViews, two
     * DCFrameLayouts), so a swapped argument would still compile but wire the wrong view.
     */
    public DcTutorialPipBinding(Object _bindingComponent, View _root, int _localFieldCount, DCImageView btnPip, DCLinearLayout channelLayout, ConstraintLayout cl, DCFrameLayout exoSettingButton, DCImageView exoSubtitleIcon, DCFrameLayout exoSubtitles, ImageView pipBackground, ImageView pipCross, TextView pipDescriptionText, TextView pipNewTag, TextView pipTitle, TextView pipTutorialDetailClick, CircleImageView publisherProfilePicture, ImageView rectangle, RelativeLayout relativeLayout, DCRelativeLayout relativePipController, DCButton subscribeBtn, ToolbarGlobalBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPip = btnPip;
        this.channelLayout = channelLayout;
        this.cl = cl;
        this.exoSettingButton = exoSettingButton;
        this.exoSubtitleIcon = exoSubtitleIcon;
        this.exoSubtitles = exoSubtitles;
        this.pipBackground = pipBackground;
        this.pipCross = pipCross;
        this.pipDescriptionText = pipDescriptionText;
        this.pipNewTag = pipNewTag;
        this.pipTitle = pipTitle;
        this.pipTutorialDetailClick = pipTutorialDetailClick;
        this.publisherProfilePicture = publisherProfilePicture;
        this.rectangle = rectangle;
        this.relativeLayout = relativeLayout;
        this.relativePipController = relativePipController;
        this.subscribeBtn = subscribeBtn;
        this.toolBar = toolBar;
    }

    @NonNull
    public static DcTutorialPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, when given, supplies layout parameters for the root even if attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcTutorialPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcTutorialPipBinding>inflateInternal(inflater, R.layout.dc_tutorial_pip, root, attachToRoot, component);
    }

    @NonNull
    public static DcTutorialPipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcTutorialPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false flag return a detached root whose layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<DcTutorialPipBinding>inflateInternal(inflater, R.layout.dc_tutorial_pip, null, false, component);
    }

    public static DcTutorialPipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcTutorialPipBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given the dc_tutorial_pip layout id so the returned binding matches
        // this layout; the cast narrows it to this type.
        return (DcTutorialPipBinding)bind(component, view, R.layout.dc_tutorial_pip);
    }

    /**
     * Abstract so the subclass can mark the locale as changed and schedule a rebind; null is
     * accepted.
     */
    public abstract void setDcLocal(@Nullable DCLocale dcLocal);

    @Nullable
    public DCLocale getDcLocal() {
        return mDcLocal;
    }

    /**
     * The subclass records the new model and schedules a rebind; it may be set before or after the
     * locale.
     */
    public abstract void setViewModel(@Nullable DcTutorialPipPVM viewModel);

    @Nullable
    public DcTutorialPipPVM getViewModel() {
        return mViewModel;
    }
}
