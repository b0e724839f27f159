package com.qualetro.api;

import android.content.Context;

import com.qualetro.api.header.HeaderNewAPI;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import src.dcapputils.network.DCInitNetworkUtils;

/**
 * Retrofit clients of the older API layer: every request carries the HeaderNewAPI header set, with
 * the app key as basic auth. The calls name their full URL, so the base URL only anchors the client.
 */
public class ApiManager {

    /** The device type the headers report. */
    public static final String DeviceType = "android";

    /**
     * The client of the older webservice calls (server_path), e.g. get_chat_credential: its headers
     * carry the user's auth key, the API and app versions, the language, the country iso code and
     * the device type.
     */
    public static ApiInterface getClientBasicAuthOld(String authKey, String version, String appVersion, String lang, String isoCode) {
        String authToken = Credentials.basic(DCInitNetworkUtils.INSTANCE.getApp_auth(), "");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderNewAPI(authToken, authKey, version, appVersion, lang, isoCode, DeviceType, ""))
                .build();
        return new Retrofit.Builder()
                .baseUrl(DCInitNetworkUtils.INSTANCE.getServer_path())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * A reactive client whose headers carry the user's auth key, the token id, the API and app
     * versions, the language, the country iso code and the device type.
     */
    public static ApiInterface getClientBasicAuthNewReactive(String authKey, String tokenId, String version,
                                                             String appVersion, String lang, String isoCode,
                                                             String deviceType, Context context) {
        String authToken = Credentials.basic(DCInitNetworkUtils.INSTANCE.getApp_auth(), "");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderNewAPI(authToken, authKey, version, appVersion, lang, isoCode, deviceType, tokenId))
                .build();
        return new Retrofit.Builder()
                .baseUrl(DCInitNetworkUtils.INSTANCE.getServer_path2())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
