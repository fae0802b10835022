/*
 * Creates MainActivityViewModel from the stored context and repository for any requested class;
 * the view model keeps only the application context, so passing an activity here does not tie it
 * to that activity.
 */
package com.veldanex.mplawebtv.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;

public class MainActivityFactory extends ViewModelProvider.NewInstanceFactory {

    MainActivityRepository mRepository;
    Context mContext;

    public MainActivityFactory(MainActivityRepository repository, Context context) {
        mRepository = repository;
        mContext = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new MainActivityViewModel(mContext, mRepository);
    }
}
