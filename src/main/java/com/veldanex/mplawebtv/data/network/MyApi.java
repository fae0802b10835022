/*
 * Declares the Retrofit calls the repositories use: six GETs and one POST. Each one takes its
 * whole relative path from the caller instead of fixing it in the annotation. Every method returns
 * an unexecuted Call, so nothing is sent until the caller enqueues or executes it.
 */
package com.veldanex.mplawebtv.data.network;

import com.veldanex.mplawebtv.data.network.responses.BackgroundImage;
import com.veldanex.mplawebtv.data.network.responses.LiveTV;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.data.network.responses.Response;
import com.veldanex.mplawebtv.data.network.responses.SocialLink;
import com.veldanex.mplawebtv.data.network.responses.Status;
import com.veldanex.mplawebtv.ui.feedback.Feedback;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MyApi {

    /**
     * Because encoded is true, the path is inserted exactly as given, so a value such as "livetv",
     * or one containing slashes, is not percent-encoded.
     */
    @GET("{path}")
    Call<LiveTV> getTV(
        @Path(value = "path", encoded = true) String path
    );

    @GET("{path}")
    Call<SocialLink> getSocialLink(
            @Path(value = "path", encoded = true) String path
    );

    @GET("{path}")
    Call<Response> reportRadio(
            @Path(value = "path", encoded = true) String path
    );

    @GET("{path}")
    Call<BackgroundImage> getBackgroundImage(
            @Path(value = "path", encoded = true) String path
    );

    @GET("{path}")
    Call<Radio> getRadio(
            @Path(value = "path", encoded = true) String path
    );

    @GET("{path}")
    Call<Status> getTvStatus(
            @Path(value = "path", encoded = true) String path
    );

    @POST("{path}")
    Call<Response> sendFeedback(
        @Path(value = "path", encoded = true) String path,
        @Body Feedback feedback
    );

}
