/*
 * Gives typed access to the TV screen layout fragment_t_v, exposing a text view, a progress bar
 * and an ExoPlayer PlayerView as final fields. It also keeps one bindable LiveTV item. The item
 * setter is abstract, so updating views from the item is left to the subclass, while getItem just
 * returns the stored field. As in the other bindings, the inflate and bind overloads without a
 * component fetch the default one and delegate to the overload that passes R.layout.fragment_t_v
 * to ViewDataBinding.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.LiveTV;

public abstract class FragmentTVBinding extends ViewDataBinding {

    @NonNull
    public final TextView chromecastConnected;

    @NonNull
    public final ProgressBar loaderMain;

    @NonNull
    public final PlayerView playerView;

    @Bindable
    protected LiveTV mItem;

    protected FragmentTVBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chromecastConnected, ProgressBar loaderMain, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chromecastConnected = chromecastConnected;
        this.loaderMain = loaderMain;
        this.playerView = playerView;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted and empties the bound
     * fields.
     */
    public abstract void setItem(@Nullable LiveTV item);

    @Nullable
    public LiveTV getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentTVBinding>inflateInternal(inflater, R.layout.fragment_t_v, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root.
        return ViewDataBinding.<FragmentTVBinding>inflateInternal(inflater, R.layout.fragment_t_v, null, false, component);
    }

    public static FragmentTVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTVBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_t_v, the layout id used for the lookup.
        return (FragmentTVBinding)bind(component, view, R.layout.fragment_t_v);
    }
}
