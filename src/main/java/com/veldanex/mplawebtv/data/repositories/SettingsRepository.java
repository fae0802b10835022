/*
 * Fetches the social link by passing the "social-link" call to the inherited
 * callRetrofitObjectResponse and returning the MutableLiveData it gives back.
 */
package com.veldanex.mplawebtv.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanex.mplawebtv.data.network.MyApi;
import com.veldanex.mplawebtv.data.network.SafeApiRequest;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.data.network.responses.SocialLink;

public class SettingsRepository extends SafeApiRequest {

    private MyApi api;
    private Context mContext;
    public SettingsRepository(Context context) {
        // Only the application context is kept, so no Activity is held; SetupRetrofit is
        // constructed before createService is called.
        mContext = context.getApplicationContext();
        new SetupRetrofit(context);
        api = SetupRetrofit.createService(MyApi.class);
    }


    public MutableLiveData<SocialLink> getSocialLink() {

        return callRetrofitObjectResponse(
                mContext, api.getSocialLink("social-link")
        );
    }


}
