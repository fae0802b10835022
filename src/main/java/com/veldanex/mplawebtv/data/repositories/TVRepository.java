/*
 * Fetches live TV data by passing the "livetv" call to the inherited callRetrofitObjectResponse
 * and returning its MutableLiveData.
 */
package com.veldanex.mplawebtv.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.veldanex.mplawebtv.data.network.MyApi;
import com.veldanex.mplawebtv.data.network.SafeApiRequest;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.data.network.responses.LiveTV;

public class TVRepository extends SafeApiRequest {

    private MyApi api;
    private Context mContext;
    public TVRepository(Context context) {
        // The application context is stored so no Activity is held; the SetupRetrofit instance is
        // not kept, only its construction before createService matters here.
        mContext = context.getApplicationContext();
        new SetupRetrofit(context);
        api = SetupRetrofit.createService(MyApi.class);
    }


    public MutableLiveData<LiveTV> getTV() {

        return callRetrofitObjectResponse(
                mContext, api.getTV("livetv")
        );
    }


}
