/*
 * Supplies SettingsViewModel instances built with the repository passed to the constructor,
 * because that ViewModel has no no-argument constructor. create ignores modelClass and returns a
 * SettingsViewModel under an unchecked cast, so it serves only requests for that class.
 */
package com.veldanex.mplawebtv.ui.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.data.repositories.SettingsRepository;

public class SettingsFactory extends ViewModelProvider.NewInstanceFactory {

    SettingsRepository mRepository;
    Context mContext;
    public SettingsFactory(SettingsRepository repository, Context context) {
        this.mRepository = repository;
        mContext = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SettingsViewModel(mRepository);
    }
}
