package com.evtenix.livecrickettv.utility;

import com.evtenix.livecrickettv.model.GetAllPlayersPojo;
import com.evtenix.livecrickettv.model.MatchOddsModel;
import com.evtenix.livecrickettv.model.MatchResultModel;
import com.evtenix.livecrickettv.model.MatchStatsModel;
import com.evtenix.livecrickettv.model.MultimatchPojo;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit calls of the cricket data server: each is GET base_url + the method name, with the
 * caller's map as query parameters.
 */
public interface ApiCall {

    /**
     * The only call without a query map; the answer is a bare JSON array, not an object that wraps
     * one.
     */
    @GET("getAllLiveMatchs")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    /**
     * Each map entry becomes one query parameter. Retrofit throws on a null key or value, and an
     * empty map sends only the path.
     */
    @GET("getAllMatchesResult")
    Call<MatchResultModel> getAllMatchesResult(@QueryMap Map<String, String> params);

    @GET("getAllPlayers")
    Call<GetAllPlayersPojo> getAllPlayers(@QueryMap Map<String, String> params);

    @GET("getMatchOdds")
    Call<MatchOddsModel> getMatchOdds(@QueryMap Map<String, String> params);

    @GET("getMatchStats")
    Call<MatchStatsModel> getMatchStats(@QueryMap Map<String, String> params);
}
