/*
 * Holds five social handle or link strings parsed from JSON, each with a getter and none with a
 * setter. Fields missing from the response stay null.
 */
package com.veldanex.mplawebtv.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the social network handles and links.
 */
public class SocialLink {

    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("twitter")
    @Expose
    private String twitter;

    public String getFacebook() {
        return facebook;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getTwitter() {
        return twitter;
    }
}
