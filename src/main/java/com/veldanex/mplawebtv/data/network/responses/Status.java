/*
 * Holds a status reply that Gson maps from JSON keys such as "radio_status" and "website_link"
 * into fields reached through plain getters and setters. The @Expose marks matter only if the Gson
 * instance excludes unmarked fields.
 */
package com.veldanex.mplawebtv.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {
    /**
     * The flags are boxed Boolean, so a key missing from the reply stays null rather than false,
     * and unboxing such a getter result into a boolean throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("radio_status")
    @Expose
    private Boolean radioStatus;
    @SerializedName("website_status")
    @Expose
    private Boolean websiteStatus;
    @SerializedName("website_link")
    @Expose
    private String websiteLink;
    @SerializedName("feedback_status")
    @Expose
    private Boolean feedbackStatus;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getRadioStatus() {
        return radioStatus;
    }

    public void setRadioStatus(Boolean radioStatus) {
        this.radioStatus = radioStatus;
    }

    public Boolean getWebsiteStatus() {
        return websiteStatus;
    }

    public void setWebsiteStatus(Boolean websiteStatus) {
        this.websiteStatus = websiteStatus;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public Boolean getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(Boolean feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

}
