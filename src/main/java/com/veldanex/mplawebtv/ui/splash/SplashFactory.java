/*
 * Creates a SplashViewModel around the given repository for whichever ViewModel class the provider
 * asks for, so it is meant only for SplashViewModel requests.
 */
package com.veldanex.mplawebtv.ui.splash;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;

public class SplashFactory extends ViewModelProvider.NewInstanceFactory {

    MainActivityRepository mRepository;

    public SplashFactory(MainActivityRepository repository) {
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SplashViewModel(mRepository);
    }
}
