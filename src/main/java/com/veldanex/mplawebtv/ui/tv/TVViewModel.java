/*
 * Gives TVFragment the LiveTV data that TVRepository returns, asking the repository once when the
 * ViewModel is built. Because ViewModelProvider keeps the instance, later lookups from the same
 * owner reuse this data instead of fetching it again.
 */
package com.veldanex.mplawebtv.ui.tv;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.mplawebtv.data.network.responses.LiveTV;
import com.veldanex.mplawebtv.data.repositories.TVRepository;

public class TVViewModel extends ViewModel {

    public MutableLiveData<LiveTV> mTVMutableLiveData;
    TVRepository mRepository;
    Context mContext;

    /**
     * Keeps the application's context rather than the fragment's, since this ViewModel can outlast
     * that fragment.
     */
    public TVViewModel(Context context, TVRepository repository) {

        mContext = context.getApplicationContext();
        mRepository = repository;
        mTVMutableLiveData = repository.getTV();
    }

    public MutableLiveData<LiveTV> getTVMutableLiveData() {
        return mTVMutableLiveData;
    }
}
