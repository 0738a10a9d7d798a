/*
 * Sends the request, then turns certain HTTP status codes into exceptions instead of returning the
 * response. Any other code, such as 200 or 500, passes through unchanged.
 */
package app.network;

import android.util.Log;

import com.like.likecard.karaz.data.network.exceptions.GeneralException;
import com.like.likecard.karaz.data.network.exceptions.NoContentException;
import com.like.likecard.karaz.data.network.exceptions.UnauthorizedException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final public class ResponseCodeInterceptor implements Interceptor {
    public ResponseCodeInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Response response = chain.proceed(builder.build());

        Log.d("GeneralInterceptor", "intercept code: " + response.code());


        // Both 204 and 201 are treated as empty. The response is closed before throwing so its
        // connection is released.
        if (response.code() == 204 || response.code() == 201) {
            response.close();
            throw new NoContentException("There is no content");
        } else if (response.code() == 401) {
            response.close();
            throw new UnauthorizedException("Unauthorized");
        } else if (response.code() == 400 || response.code() == 409) {
            // string() reads the whole body and closes it, so the server's error text becomes the
            // exception message, for example the body of a 409.
            String responseBody = response.body().string();
            Log.d("GeneralInterceptor", "intercept code: " + responseBody);
            throw new GeneralException(responseBody);
        }

        return response;
    }
}
