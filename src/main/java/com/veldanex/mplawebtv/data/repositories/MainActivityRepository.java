/*
 * Gives the splash, radio and feedback screens a LiveData for each API call. The constructor first
 * makes sure the shared Retrofit client matches the saved base URL, then creates the MyApi service
 * from it. Each method passes its call to callRetrofitObjectResponse, which posts the body on
 * success and shows the error in a Toast otherwise.
 */
package com.veldanex.mplawebtv.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanex.mplawebtv.data.network.MyApi;
import com.veldanex.mplawebtv.data.network.SafeApiRequest;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.data.network.responses.BackgroundImage;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.data.network.responses.Response;
import com.veldanex.mplawebtv.data.network.responses.Status;
import com.veldanex.mplawebtv.ui.feedback.Feedback;

/**
 * Repository for the splash status, the radio screen and feedback, built the same way as
 * TVRepository.
 */
public class MainActivityRepository extends SafeApiRequest {

    private MyApi api;
    private Context mContext;
    public MainActivityRepository(Context context) {
        // Keeps the application context, so the repository holds no reference to a screen.
        mContext = context.getApplicationContext();
        // Must run before createService, which reads the static client that this constructor
        // builds or keeps.
        new SetupRetrofit(context);
        api = SetupRetrofit.createService(MyApi.class);
    }

    public MutableLiveData<Status> getTvStatus() {
        // Each call returns a new LiveData, so observers of an earlier one do not see later
        // results.
        return callRetrofitObjectResponse(mContext, api.getTvStatus("status"));
    }

    public MutableLiveData<Radio> getRadio() {
        return callRetrofitObjectResponse(mContext, api.getRadio("radio"));
    }

    public MutableLiveData<BackgroundImage> getBackgroundImage() {
        return callRetrofitObjectResponse(mContext, api.getBackgroundImage("background-image"));
    }

    public MutableLiveData<Response> sendFeedback(Feedback feedback) {
        return callRetrofitObjectResponse(mContext, api.sendFeedback("feedback", feedback));
    }

    public MutableLiveData<Response> reportRadio() {
        return callRetrofitObjectResponse(mContext, api.reportRadio("report-radio"));
    }
}
