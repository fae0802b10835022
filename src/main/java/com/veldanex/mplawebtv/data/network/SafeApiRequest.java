package com.veldanex.mplawebtv.data.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the repositories: runs a call and posts its body, or shows why it failed in a Toast and
 * posts nothing.
 */
public class SafeApiRequest {

    /**
     * Returns at once with an empty LiveData. It gets a value only if the call succeeds with a
     * non-null body. Failures post nothing, so observers never fire for them.
     */
    public <T> MutableLiveData<T> callRetrofitObjectResponse(Context context, Call<T> call) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        // The pending call keeps only the application context, not the caller's Activity.
        Context appContext = context.getApplicationContext();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    liveData.postValue(response.body());
                } else {
                    showError(appContext, errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                showError(appContext, t.getMessage());
            }
        });
        return liveData;
    }

    /**
     * The error body's JSON "message" when there is one, else the HTTP reason phrase.
     */
    private static String errorMessage(Response<?> response) {
        try {
            // A missing error body, non-JSON text or a missing "message" key all fall back to the
            // reason phrase. Example: {"message":"Not found"} gives "Not found".
            return new Gson().fromJson(response.errorBody().string(), JsonObject.class)
                    .get("message").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }

    // Retrofit calls back on OkHttp's thread off Android's runtime, so the Toast goes to the main
    // looper.
    private static void showError(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
