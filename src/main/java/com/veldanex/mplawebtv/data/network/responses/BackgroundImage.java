package com.veldanex.mplawebtv.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the radio screen's background image link.
 */
public class BackgroundImage {

    /**
     * Null when the response has no "image" key.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
