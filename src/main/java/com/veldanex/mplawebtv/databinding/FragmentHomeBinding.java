/*
 * Declares the view references and bindable variables for the home-screen layout, and leaves the
 * variable setters abstract for a concrete subclass. Three variables, a main view model, a radio
 * and a background image, live in protected @Bindable fields that the getters return as whatever
 * the subclass setters stored. The static inflate and bind methods create or look up an instance
 * for R.layout.fragment_home, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.BackgroundImage;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.ui.main.MainActivityViewModel;

/**
 * Each public final field is set once in the constructor and refers to one view of the inflated
 * layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final LinearLayout adLayout;

    public final LottieAnimationView animationView;

    public final ImageView bgImageView;

    public final FrameLayout bgLayout;

    public final MaterialButton btnPlayStop;

    public final LinearLayout buttonHolder;

    public final TextView countryTextView;

    public final ImageView dot;

    public final TextView genreTextView;

    public final View guideline;

    public final ImageView imageView;

    public final ImageView imageView2;

    public final LinearLayout linearLayout;

    public final MaterialCardView logoCardView;

    public final TextView metaTitle;

    public final ProgressBar progressBar;

    public final TextView radioNameTextView;

    public final ImageButton reportButton;

    public final ImageButton shareButton;

    public final TextView textView3;

    public final ImageButton timerButton;

    public final Toolbar toolbar;

    @Bindable
    protected MainActivityViewModel mViewmodel;

    @Bindable
    protected Radio mRadio;

    @Bindable
    protected BackgroundImage mImage;

    /**
     * _localFieldCount goes to the base class, which sizes its per-slot observer storage from it.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, LottieAnimationView animationView, ImageView bgImageView,
        FrameLayout bgLayout, MaterialButton btnPlayStop, LinearLayout buttonHolder,
        TextView countryTextView, ImageView dot, TextView genreTextView, View guideline,
        ImageView imageView, ImageView imageView2, LinearLayout linearLayout,
        MaterialCardView logoCardView, TextView metaTitle, ProgressBar progressBar,
        TextView radioNameTextView, ImageButton reportButton, ImageButton shareButton,
        TextView textView3, ImageButton timerButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.animationView = animationView;
        this.bgImageView = bgImageView;
        this.bgLayout = bgLayout;
        this.btnPlayStop = btnPlayStop;
        this.buttonHolder = buttonHolder;
        this.countryTextView = countryTextView;
        this.dot = dot;
        this.genreTextView = genreTextView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.logoCardView = logoCardView;
        this.metaTitle = metaTitle;
        this.progressBar = progressBar;
        this.radioNameTextView = radioNameTextView;
        this.reportButton = reportButton;
        this.shareButton = shareButton;
        this.textView3 = textView3;
        this.timerButton = timerButton;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract so that the concrete subclass can store the value and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

    @Nullable
    public MainActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setRadio(@Nullable Radio radio);

    @Nullable
    public Radio getRadio() {
        return mRadio;
    }

    public abstract void setImage(@Nullable BackgroundImage image);

    @Nullable
    public BackgroundImage getImage() {
        return mImage;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home into root as attachToRoot directs and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // For a view that is already inflated; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view under the fragment_home layout id and
        // casts it to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
