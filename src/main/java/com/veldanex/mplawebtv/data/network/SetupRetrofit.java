/*
 * Builds the shared Retrofit client from the base URL stored in preferences, falling back to
 * BASE_URL when none is saved. Constructing an instance is what builds or rebuilds the client.
 * createService then reads that static client, so a constructor call must come first. Every
 * request passes through an interceptor that throws NoConnectivityException when no connected
 * network is reported.
 */
package com.veldanex.mplawebtv.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.GsonBuilder;
import com.veldanex.mplawebtv.data.preferences.PrefManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance that all repositories share; it is rebuilt when the base URL
 * setting (BASE_URL_KEY) changes.
 */
public class SetupRetrofit {

    public static final String BASE_URL = "https://apphost.example/api/";
    public static final String BASE_URL_KEY = "base_url";

    private static Retrofit sRetrofit;
    private static String sBaseUrl;

    public SetupRetrofit(Context context) {
        Context appContext = context.getApplicationContext();
        // Read outside the lock. The String cast relies on PrefManager.get returning a value of
        // the default's type.
        String baseUrl = (String) new PrefManager<SetupRetrofit>(appContext).get(BASE_URL_KEY, BASE_URL);
        synchronized (SetupRetrofit.class) {
            // Already built for the same URL: the existing client and the services made from it
            // stay in use.
            if (sRetrofit != null && baseUrl.equals(sBaseUrl)) return;
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                ConnectivityManager manager =
                        (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                // Stops the request before it is sent when the system reports no active connected
                // network.
                if (info == null || !info.isConnected()) throw new NoConnectivityException();
                return chain.proceed(chain.request());
            }).build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(
                            new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .build();
            // Recorded only after the build succeeds, so a failed build leaves the old URL and the
            // next constructor call tries again.
            sBaseUrl = baseUrl;
        }
    }

    public static <S> S createService(Class<S> serviceClass) {
        // sRetrofit is null until a SetupRetrofit has been constructed. Services created before a
        // rebuild keep the client they were made from.
        return sRetrofit.create(serviceClass);
    }
}
