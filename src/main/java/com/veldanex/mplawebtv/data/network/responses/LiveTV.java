/*
 * Holds one channel's fields as read from JSON. The shared Gson skips fields without @Expose, so
 * each field here carries both annotations.
 */
package com.veldanex.mplawebtv.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the live TV channel.
 */
public class LiveTV {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The JSON key streaming_link is mapped onto this camel-case field.
     */
    @SerializedName("streaming_link")
    @Expose
    private String streamingLink;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The only setter, which lets a caller replace the country after parsing.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public String getImage() {
        return image;
    }

    public String getStreamingLink() {
        return streamingLink;
    }
}
