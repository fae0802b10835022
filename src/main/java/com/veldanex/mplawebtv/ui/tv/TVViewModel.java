package com.veldanex.mplawebtv.ui.tv;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.mplawebtv.data.network.responses.LiveTV;
import com.veldanex.mplawebtv.data.repositories.TVRepository;

/**
 * Holds the TV LiveData fetched once at construction, so it is kept across rotations and not
 * requested again.
 */
public class TVViewModel extends ViewModel {

    public MutableLiveData<LiveTV> mTVMutableLiveData;
    TVRepository mRepository;
    Context mContext;

    /**
     * The context comes from the fragment and lives as long as this ViewModel, which can outlast
     * that fragment.
     */
    public TVViewModel(Context context, TVRepository repository) {

        mContext = context;
        mRepository = repository;
        mTVMutableLiveData = repository.getTV();
    }

    public MutableLiveData<LiveTV> getTVMutableLiveData() {
        return mTVMutableLiveData;
    }
}
