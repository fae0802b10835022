/*
 * Gives typed access to one settings category row, layout single_settings_category, exposing its
 * nested RecyclerView and keeping a bindable SettingsCategory item. setItem is abstract, so
 * storing the item and refreshing the views happen in the subclass, while getItem only returns the
 * field. The inflate and bind overloads follow the same pattern as the other bindings: the ones
 * without a component fetch the default component and delegate.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.SettingsCategory;

public abstract class SingleSettingsCategoryBinding extends ViewDataBinding {

    /**
     * A separate list inside the row; nothing in this binding sets its adapter or items.
     */
    @NonNull
    public final RecyclerView childRecyclerView;

    @Bindable
    protected SettingsCategory mItem;

    protected SingleSettingsCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView childRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childRecyclerView = childRecyclerView;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind; null empties the title.
     */
    public abstract void setItem(@Nullable SettingsCategory item);

    @Nullable
    public SettingsCategory getItem() {
        return mItem;
    }

    @NonNull
    public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root; otherwise root only supplies layout
        // parameters, as a list item usually needs.
        return ViewDataBinding.<SingleSettingsCategoryBinding>inflateInternal(inflater, R.layout.single_settings_category, root, attachToRoot, component);
    }

    @NonNull
    public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent gives a root with no parent layout parameters.
        return ViewDataBinding.<SingleSettingsCategoryBinding>inflateInternal(inflater, R.layout.single_settings_category, null, false, component);
    }

    public static SingleSettingsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSettingsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from single_settings_category.
        return (SingleSettingsCategoryBinding)bind(component, view, R.layout.single_settings_category);
    }
}
