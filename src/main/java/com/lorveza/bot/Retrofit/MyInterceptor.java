/*
 * Applies the header map from Theme's settings to every request, reading the map afresh for each
 * one so changes take effect without rebuilding the client.
 */
package com.lorveza.bot.Retrofit;

import com.lorveza.bot.Theme.Theme;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

       Map<String, String> headers = Theme.getInstance().getSettingsModel().getHeadersMap();
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder() ;

        // Request.Builder.headers replaces every header already on the request, including ones
        // from @Headers or @Header, with the map's entries.
        if(headers != null && !headers.isEmpty())
        newRequest.headers(Headers.of(headers)) ;

        return chain.proceed(newRequest.build());
    }
}
