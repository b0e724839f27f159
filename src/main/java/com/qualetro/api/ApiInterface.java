package com.qualetro.api;

import com.qualetro.api.model.analystic.AnalysticResponse;
import com.qualetro.api.model.global.globle_Res;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The calls of the older API layer (ApiManager's clients). */
public interface ApiInterface {

    /** The user's chat (QuickBlox) credentials: jabber name, jabber password and chat id. */
    @FormUrlEncoded
    @POST(RetrofitUrlPathUtil.GET_CHAT_CREDENTIAL)
    Call<globle_Res> get_chat_credential(@Field("user_auth_key") String authKey, @Field("lang") String lang, @Field("version") String version);

    /** Posts the batched analytics logs; the answer names the session ids the server stored. */
    @POST
    Observable<AnalysticResponse> postAnalysticRecord(@Url String url, @Body RequestBody body);

    /** postAnalysticRecord with the batch given as JSON text. */
    default Observable<AnalysticResponse> getAnalysticRecord(String url, String json) {
        return postAnalysticRecord(url, RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
    }
}
