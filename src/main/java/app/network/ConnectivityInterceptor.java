/*
 * Blocks a request before it is sent when the device has no connected network, throwing
 * NoConnectivityException instead. Otherwise it sends an unchanged copy of the request down the
 * chain.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.like.likecard.karaz.data.network.exceptions.NoConnectivityException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final public class ConnectivityInterceptor implements Interceptor {
    public final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means no active network, and an active network can still be disconnected;
        // both cases fail here.
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NoConnectivityException();
        }

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        return chain.proceed(builder.build());
    }
}
