package com.qualetro.api;

import com.qualetro.api.model.analystic.AnalysticResponse;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The calls of the older API layer (ApiManager's clients). */
public interface ApiInterface {

    /** Posts the batched analytics logs; the answer names the session ids the server stored. */
    @POST
    Observable<AnalysticResponse> postAnalysticRecord(@Url String url, @Body RequestBody body);

    /** postAnalysticRecord with the batch given as JSON text. */
    default Observable<AnalysticResponse> getAnalysticRecord(String url, String json) {
        return postAnalysticRecord(url, RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
    }
}
