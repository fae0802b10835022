/*
 * Creates a FeedbackViewModel around the given repository for whatever class is requested, so it
 * is meant for FeedbackViewModel requests such as FeedbackActivity's.
 */
package com.veldanex.mplawebtv.ui.feedback;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;

public class FeedbackFactory extends ViewModelProvider.NewInstanceFactory {

    MainActivityRepository mRepository;

    public FeedbackFactory(MainActivityRepository repository) {
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new FeedbackViewModel(mRepository);
    }
}
