/*
 * Holds one station's fields as parsed from JSON and exposes them read-only.
 * FragmentHomeBindingImpl shows the name, genre, country and image in its views.
 */
package com.veldanex.mplawebtv.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the radio station.
 */
public class Radio {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Filled from the snake_case key streaming_link. The home binding does not read this field.
     */
    @SerializedName("streaming_link")
    @Expose
    private String streamingLink;

    public String getName() {
        return name;
    }

    public String getGenre() {
        return genre;
    }

    public String getCountry() {
        return country;
    }

    public String getImage() {
        return image;
    }

    public String getStreamingLink() {
        return streamingLink;
    }
}
