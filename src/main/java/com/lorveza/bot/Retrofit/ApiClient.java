/*
 * Builds and caches a single Retrofit instance for the bot's HTTP calls, with an OkHttp client
 * shaped by Theme settings: TLS from the platform trust store, timeouts, an optional proxy, header
 * interceptors and body logging. getClient builds lazily on the first call and returns the cached
 * instance afterwards, so settings are read only at build time. resetClient clears the cache so
 * that the next getClient rebuilds with the current settings. getUnsafeOkHttpClient produces the
 * OkHttp client that getClient wraps.
 */
package com.lorveza.bot.Retrofit;

import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import nj.UncheckedRethrow;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * Null until the first getClient call, and null again after resetClient.
     */
    private static Retrofit retrofit = null;
    /**
     * Seconds; stays 60 until a theme timeout is read, and, being static, keeps the last value
     * read across rebuilds even if a later read fails.
     */
    private static int timeout = 60 ;

    public static Retrofit getClient() {

        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if(Theme.getInstance().getThemeModel().isLoggingAdded())
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            else
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);

              OkHttpClient client = getUnsafeOkHttpClient();

            // Scalars comes first because Retrofit uses the first factory that accepts a type:
            // String bodies and responses stay raw text, and model types fall through to Gson.
            // Answers reach the callers on the main thread (the screens' views), as on Android, also off a device.
            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl(Keys.LORVEZA_BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build();

        }
        return retrofit;
    }

    public static void resetClient(){
        retrofit = null;

    }


    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust manager to validate certificate chains
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager alongside the factory so it can check and clean the
            // server's certificate chain.
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if(Theme.getInstance().getThemeModel().isLoggingAdded())
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            else
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            try{
                // If reading the timeout throws, the earlier value stays, for example 60 on the
                // first build.
                timeout = Theme.getInstance().getThemeModel().getTimeout();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try{
                String proxyAddress = Theme.getInstance().getThemeModel().getRequestsSettings().getProxyHost();
                // A proxy is set only for a non-empty host; otherwise OkHttp uses its default
                // proxy selection.
                if(proxyAddress != null && !proxyAddress.isEmpty()){
                    int realPort = Theme.getInstance().getThemeModel().getRequestsSettings().getProxyPort();
                    Proxy.Type proxyType = Theme.getInstance().getThemeModel().getRequestsSettings().getProxyType();
                    // A port outside 0 to 65535 makes InetSocketAddress throw
                    // IllegalArgumentException, which the catch below logs, leaving the client
                    // without a proxy.
                    builder.proxy(new Proxy(proxyType, new InetSocketAddress(proxyAddress, realPort)));
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

            if(Keys.auths != null && Keys.auths.size() > 0)
                builder.addInterceptor(new MyInterceptor());

            if(Theme.getInstance().getSettingsModel().getHeadersMap() != null && !Theme.getInstance().getSettingsModel().getHeadersMap().isEmpty())
                builder.addInterceptor(new MyInterceptor());

            // Application interceptors run in the order added, so logging sees the request after
            // MyInterceptor has rewritten its headers.
            builder.addInterceptor(logging);
            // One value bounds connect, read and write separately; for example, 30 gives each
            // phase up to 30 seconds.
            builder.readTimeout(timeout, TimeUnit.SECONDS);
            builder.writeTimeout(timeout, TimeUnit.SECONDS);
            builder.connectTimeout(timeout, TimeUnit.SECONDS);


            return builder.build();
        } catch (Exception e) {
            UncheckedRethrow.rethrow(e);
            return null;
        }
    }

}
