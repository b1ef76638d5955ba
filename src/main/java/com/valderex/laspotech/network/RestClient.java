package com.valderex.laspotech.network;

import com.google.gson.GsonBuilder;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. Each request carries the API key in a "key" header and, when a user
 * id is given, the user id and password as HTTP Basic authorization.
 * The host of any base URL is replaced by the app.baseUrl setting (default http://127.0.0.1:8080/);
 * the path and query after the host are kept, so https://api.example/academics/ becomes
 * http://127.0.0.1:8080/academics/.
 */
public class RestClient {

    public static String societyId;

    public static <S> S createService(Class<S> serviceClass, String baseUrl, String apiKey) {
        return createService(serviceClass, baseUrl, apiKey, null, null);
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrl, String apiKey, String userId, String password) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if (apiKey != null) {
                builder.header("key", apiKey);
            }
            if (userId != null) {
                builder.header("Authorization", Credentials.basic(userId, password));
            }
            return chain.proceed(builder.build());
        }).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(localBaseUrl(baseUrl))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
        return retrofit.create(serviceClass);
    }

    // The app.baseUrl setting with the path (and query) of the given URL after it.
    public static String localBaseUrl(String baseUrl) {
        HttpUrl local = HttpUrl.get(System.getProperty("app.baseUrl", "http://127.0.0.1:8080/"));
        HttpUrl given = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        return given == null ? local.toString() : local.resolve(given.encodedPath().substring(1)
                + (given.encodedQuery() == null ? "" : "?" + given.encodedQuery())).toString();
    }

    // Keeps the society id the app switched to (ChatViewGroupActivity.changeSociety).
    public static void init(String societyId) {
        RestClient.societyId = societyId;
    }

    /**
     * True when the server was reached: it answered with an error status (HttpException) or with a
     * body that does not parse (Gson errors). False when the request never got an answer (refused,
     * timed out, unknown host, cut off).
     */
    public static boolean isNetworkAvailable(Throwable e) {
        return !(e instanceof IOException) || e instanceof MalformedJsonException;
    }
}
