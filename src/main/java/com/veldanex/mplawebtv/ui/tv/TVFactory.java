/*
 * Lets ViewModelProvider build a TVViewModel, which needs a context and a repository. create
 * ignores modelClass and always returns a new TVViewModel, cast to T without a check.
 */
package com.veldanex.mplawebtv.ui.tv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.data.repositories.TVRepository;

public class TVFactory extends ViewModelProvider.NewInstanceFactory {

    TVRepository mRepository;
    Context mContext;

    public TVFactory(TVRepository repository, Context context) {
        mRepository = repository;
        mContext = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new TVViewModel(mContext, mRepository);
    }
}
