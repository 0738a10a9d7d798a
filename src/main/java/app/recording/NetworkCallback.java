/*
 * Callback hooks for an OkHttp call: the raw response, parsed JSON with start and end longs, or an
 * IOException.
 */
package app.recording;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONObject;

public interface NetworkCallback {

    void onResponse(Response response);

    void onSuccess(JSONObject json, long start, long end);

    void onFailure(IOException exception);

}
