/*
 * Holds the status LiveData that the repository returns, so SplashScreenActivity can observe it.
 * The repository is asked only once, in the constructor, and the same object is handed to every
 * caller.
 */
package com.veldanex.mplawebtv.ui.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.mplawebtv.data.network.responses.Status;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;

public class SplashViewModel extends ViewModel {

    private MutableLiveData<Status> mTvStatusLiveData;
    private MainActivityRepository mRepository;

    public SplashViewModel(MainActivityRepository repository) {
        mRepository = repository;
        mTvStatusLiveData = repository.getTvStatus();
    }

    public MutableLiveData<Status> getTvStatusLiveData () {
        return mTvStatusLiveData;
    }
}
