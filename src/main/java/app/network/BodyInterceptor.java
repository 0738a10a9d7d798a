package app.network;

import android.util.Log;

import com.like.likecard.likecard.Utilities.AppUtilities;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Re-encodes every request as multipart form data and adds a userBodyParam part; a GET, which
 * can carry no body, sends the same fields in its query.
 */
final public class BodyInterceptor implements Interceptor {
    public BodyInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        RequestBody body = original.body();

        // With no body, the parsing below yields no pairs, so only userBodyParam is sent.
        if (body == null) {
            // Handle cases with no body (e.g., GET requests)
            body = new FormBody.Builder().build();
        }

        Request newRequest;
        try {
            // Read the original body into a buffer
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String originalBodyString = buffer.readUtf8();

            Log.d("BodyInterceptor", "Original Body length: " + originalBodyString.length());

            // Parse the body
            Map<String, String> params = new HashMap<>();
            String[] pairs = originalBodyString.split("&");
            for (String pair : pairs) {
                // Only exact key=value pairs are kept. "a=1&b=&c=x=y" keeps only a=1, because "b="
                // splits to one item and "x=y" to three. A repeated key keeps its last value.
                String[] keyValue = pair.split("=");
                if (keyValue.length == 2) {
                    params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                }
            }

            // The hash covers only the parsed pairs, since it is computed before its own key is
            // added.
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));

            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            HttpUrl.Builder urlBuilder = original.url().newBuilder();

            // HashMap iteration order is unspecified, so the order of the parts can vary.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            MultipartBody newBody = multipartBuilder.build();

            // A GET can carry no body, so its fields go into the query instead.
            if ("GET".equals(original.method())) {
                newRequest = original.newBuilder()
                        .url(urlBuilder.build())
                        .build();
            } else {
                newRequest = original.newBuilder()
                        .method(original.method(), newBody)
                        .build();
            }
        } catch (Exception e) {
            Log.d("BodyInterceptor", "Error in interceptor", e);
            // If something goes wrong, proceed with the original request
            return chain.proceed(original);
        }
        return chain.proceed(newRequest);
    }
}
