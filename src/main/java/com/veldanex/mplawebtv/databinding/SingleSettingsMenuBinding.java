/*
 * Gives typed access to a single settings entry, layout single_settings_menu, exposing its
 * SwitchCompat and keeping a bindable Settings item. setItem is abstract and is implemented by the
 * subclass, which pushes the item into the views; getItem only returns the stored field. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overload that passes the layout id to ViewDataBinding.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Settings;

public abstract class SingleSettingsMenuBinding extends ViewDataBinding {

    /**
     * Nothing in this binding sets the switch's checked state or listener; only the icon and title
     * come from the item.
     */
    @NonNull
    public final SwitchCompat settingSwitch;

    @Bindable
    protected Settings mItem;

    protected SingleSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat settingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingSwitch = settingSwitch;
    }

    /**
     * Implementations store the item and schedule a rebind; null clears the icon and title.
     */
    public abstract void setItem(@Nullable Settings item);

    @Nullable
    public Settings getItem() {
        return mItem;
    }

    @NonNull
    public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SingleSettingsMenuBinding>inflateInternal(inflater, R.layout.single_settings_menu, root, attachToRoot, component);
    }

    @NonNull
    public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent yields a detached root.
        return ViewDataBinding.<SingleSettingsMenuBinding>inflateInternal(inflater, R.layout.single_settings_menu, null, false, component);
    }

    public static SingleSettingsMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSettingsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from single_settings_menu.
        return (SingleSettingsMenuBinding)bind(component, view, R.layout.single_settings_menu);
    }
}
