package com.zalrator.utils;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the body and the message texts of a server answer.
 */
public class ServerResponseHandler {

    /**
     * The body as text. It can be read only once.
     */
    public static String getResponseBody(Response<ResponseBody> response) throws IOException {
        return response.body().string();
    }

    /**
     * Error text of a failed answer, or of one of its "error" entries.
     */
    public static String checkJsonErrorBody(JSONObject jsonObject) {
        return jsonObject.optString("message");
    }

    /**
     * Message text of a successful answer.
     */
    public static String checkJsonMessageBody(JSONObject jsonObject) {
        return jsonObject.optString("message");
    }
}
