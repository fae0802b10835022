/*
 * Starts the radio and background image requests as soon as it is constructed and hands out the
 * repository's LiveData for them unchanged. reportRadio() sends a report and shows the reply as a
 * toast. It observes the reply without a lifecycle owner, so the toast shows even when no screen
 * is observing.
 */
package com.veldanex.mplawebtv.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.veldanex.mplawebtv.data.network.responses.BackgroundImage;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.data.network.responses.Response;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;

/**
 * The radio screen's data: the radio and background image, both requested once at construction,
 * and the report action of its report button.
 */
public class MainActivityViewModel extends ViewModel {

    public Radio radio;
    public MutableLiveData<Radio> radioObjectLiveData;
    private MutableLiveData<BackgroundImage> mBackgroundImage;
    private MainActivityRepository mRepository;
    private Context mContext;

    public MainActivityViewModel(Context context, MainActivityRepository repository) {
        // Keeps the application context so the view model, which outlives activities, can still
        // show toasts after a rotation.
        mContext = context.getApplicationContext();
        mRepository = repository;
        radioObjectLiveData = repository.getRadio();
        mBackgroundImage = repository.getBackgroundImage();
    }

    public MutableLiveData<Radio> getRadioLiveData() {
        return radioObjectLiveData;
    }

    public MutableLiveData<BackgroundImage> getBackgroundImage() {
        return mBackgroundImage;
    }

    public void reportRadio(View view) {
        MutableLiveData<Response> answer = mRepository.reportRadio();
        // observeForever needs no lifecycle owner; the observer removes itself on the first value,
        // so each report shows one toast and leaves nothing registered.
        answer.observeForever(new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                answer.removeObserver(this);
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
