package com.veldanex.mplawebtv.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the message the API answers feedback and reports with.
 */
public class Response {

    /**
     * Shares its simple name with retrofit2.Response, so a file that uses both must qualify one of
     * them.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
