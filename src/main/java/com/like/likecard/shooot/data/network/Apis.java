/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method names a GET or POST path
 * relative to the base URL of the Retrofit instance that implements it. Retrofit fills the request
 * from the @Path, @Query and @Body parameters and delivers the decoded response as an RxJava3
 * Single. That Single sends nothing until subscribed, then emits once or fails. Most calls return
 * a ResponseData wrapper, with paged results inside DataList; the two wp/v2 post calls instead
 * return a bare List<NewObj>.
 */
package com.like.likecard.shooot.data.network;

import com.like.likecard.shooot.data.model.Claim;
import com.like.likecard.shooot.data.model.DataList;
import com.like.likecard.shooot.data.model.GuessesLog;
import com.like.likecard.shooot.data.model.ResponseData;
import com.like.likecard.shooot.data.model.SettingItem;
import com.like.likecard.shooot.data.model.Slider;
import com.like.likecard.shooot.data.model.TokenItem;
import com.like.likecard.shooot.data.model.User;
import com.like.likecard.shooot.data.model.competition.Competition;
import com.like.likecard.shooot.data.model.competition.GiftOrder;
import com.like.likecard.shooot.data.model.competition.HeadToHead;
import com.like.likecard.shooot.data.model.competition.Lineups;
import com.like.likecard.shooot.data.model.competition.MatchEvent;
import com.like.likecard.shooot.data.model.competition.Player;
import com.like.likecard.shooot.data.model.competition.Statistic;
import com.like.likecard.shooot.data.model.competition.Team;
import com.like.likecard.shooot.data.model.competition.TopGuess;
import com.like.likecard.shooot.data.model.competition.UserGuess;
import com.like.likecard.shooot.data.model.leaderboard.LeaderBoard;
import com.like.likecard.shooot.data.model.leaderboard.League;
import com.like.likecard.shooot.data.model.leaderboard.ResponseLeaderBoard;
import com.like.likecard.shooot.data.model.news.NewObj;
import com.like.likecard.shooot.data.model.requests.AddressRequest;
import com.like.likecard.shooot.data.model.requests.LoginWLCRequest;
import com.like.likecard.shooot.data.model.requests.RefreshTokenRequest;
import com.like.likecard.shooot.data.model.requests.RequestGuess;
import com.like.likecard.shooot.data.model.requests.SettingRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Apis {

    @GET("v1/guessX/app/info/userGuesses")
    Single<ResponseData<LeaderBoard>> userGuesses();

    @GET("v1/guessX/app/leaderBoards")
    Single<ResponseData<List<League>>> getLeaguesLeader();

    /**
     * encoded = true inserts the value into the path without URL-encoding it; an int's digits need
     * none anyway.
     */
    @GET("v1/guessX/app/champions/{lgId}")
    Single<ResponseData<ResponseLeaderBoard>> getLeaderBoard(@Path(encoded = true, value = "lgId") int lgId);

    @GET("v1/guessX/app/sliders")
    Single<ResponseData<List<Slider>>> getSliders();

    @GET("v1/guessX/app/liveMatches")
    Single<ResponseData<DataList<Competition>>> liveMatches();

    @GET("v1/guessX/app/leagues")
    Single<ResponseData<List<Team>>> getLeagues();

    @GET("v1/guessX/app/teams")
    Single<ResponseData<List<Team>>> getTeams();

    /**
     * Retrofit repeats a List query parameter once per element, so leagues [3, 5] yields
     * Leagues=3&Leagues=5, and a null list or SearchWord omits that parameter. page and pageSize
     * are ints, so they are always sent.
     */
    @GET("v1/guessX/app/competitions")
    Single<ResponseData<DataList<Competition>>> getAllCompetitions(@Query("Leagues") List<Integer> leagues, @Query("Teams") List<Integer> teams, @Query("SearchWord") String SearchTask, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This takes the same filters and paging as getAllCompetitions but targets the myCompetitions
     * path.
     */
    @GET("v1/guessX/app/myCompetitions")
    Single<ResponseData<DataList<Competition>>> getMyCompetitions(@Query("Leagues") List<Integer> leagues, @Query("Teams") List<Integer> teams, @Query("SearchWord") String SearchTask, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The fixed query string limits the response to the listed fields and ten posts per page, and
     * Retrofit appends the page argument after it, so page 2 adds &page=2.
     */
    @GET("wp/v2/posts?_fields=id,date,link,title,content,excerpt,featured_media,_embedded,featured_media_src&per_page=10")
    Single<List<NewObj>> getTopNews(@Query("page") int page);

    /**
     * This works like getTopNews but also adds a categories filter holding the given integer.
     */
    @GET("wp/v2/posts?_fields=id,date,link,title,content,excerpt,featured_media,_embedded,featured_media_src&per_page=10")
    Single<List<NewObj>> getNewsByCategory(@Query("page") int page, @Query("categories") int category);

    /**
     * The configured converter serializes the RequestGuess body directly, without toMap, and the
     * result data is typed Object, so callers get whatever the converter produces for it.
     */
    @POST("v1/guessX/app/guess/{competitionId}")
    Single<ResponseData<Object>> guess(@Body RequestGuess requestGuess, @Path(encoded = true, value = "competitionId") int id);

    @GET("v1/guessX/app/guess/checkCanClaim")
    Single<ResponseData<Claim>> checkCanClaim();

    /**
     * This POST sends no body, path or query values.
     */
    @POST("v1/guessX/app/guess/claim")
    Single<ResponseData<Object>> claim();

    @GET("v1/guessX/app/players/{competitionId}/{teamId}")
    Single<ResponseData<List<Player>>> getPlayers(@Path(encoded = true, value = "competitionId") int competition, @Path(encoded = true, value = "teamId") int team);

    /**
     * SettingRequest is sent as the request body, so huaweiRegistrationToken travels here even
     * though toMap leaves it out.
     */
    @POST("v1/guessX/app/settings")
    Single<ResponseData<List<SettingItem>>> settings(@Body SettingRequest requestSetting);

    @POST("v1/guessX/app/refresh-token")
    Single<ResponseData<TokenItem>> refreshToken(@Body RefreshTokenRequest requestRefreshToken);

    /**
     * Like refreshToken, this sign-in POST returns a TokenItem inside ResponseData.
     */
    @POST("v1/guessX/app/sign-in/like-card")
    Single<ResponseData<TokenItem>> loginCXWLC(@Body LoginWLCRequest requestLoginWLC);

    @GET("v1/guessX/app/competitions/{competitionId}")
    Single<ResponseData<Competition>> competitionDetails(@Path(encoded = true, value = "competitionId") int competition);

    @GET("v1/guessX/app/match/{matchId}/lineup")
    Single<ResponseData<Lineups>> matchLineups(@Path(encoded = true, value = "matchId") int matchId);

    @GET("v1/guessX/app/match/{matchId}/statistics")
    Single<ResponseData<List<Statistic>>> matchStatistics(@Path(encoded = true, value = "matchId") int matchId);

    @GET("v1/guessX/app/match/{matchId}/events")
    Single<ResponseData<List<MatchEvent>>> matchEvents(@Path(encoded = true, value = "matchId") int matchId);

    /**
     * The competition id fills the path while page and pageSize go in the query string.
     */
    @GET("v1/guessX/app/headToHead/{competitionId}")
    Single<ResponseData<DataList<HeadToHead>>> headToHead(@Path(encoded = true, value = "competitionId") int competition, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("v1/guessX/app/account")
    Single<ResponseData<User>> getMyProfile();

    @GET("v1/guessX/app/userGuessesLog")
    Single<ResponseData<DataList<GuessesLog>>> getGuessesLog(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("v1/guessX/app/giftsLog")
    Single<ResponseData<DataList<GiftOrder>>> getGiftsOrders(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("v1/guessX/app/giftsLog/{orderId}")
    Single<ResponseData<GiftOrder>> getGiftOrderDetails(@Path(encoded = true, value = "orderId") int orderId);

    /**
     * The path value comes first and the body second; Retrofit matches them by annotation, not by
     * position.
     */
    @POST("v1/guessX/app/address/{giftLogId}")
    Single<ResponseData<Object>> addAddress(@Path(encoded = true, value = "giftLogId") int orderId, @Body AddressRequest address);

    @GET("v1/guessX/app/competitions/{competitionId}/lastGuesses")
    Single<ResponseData<DataList<UserGuess>>> lastGuesses(@Path(encoded = true, value = "competitionId") int orderId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This is the only v2 path, and the argument named orderId fills {competitionId}.
     */
    @GET("v2/guessX/app/topGuesses/{competitionId}")
    Single<ResponseData<DataList<TopGuess>>> topGuesses(@Path(encoded = true, value = "competitionId") int orderId, @Query("page") int page, @Query("pageSize") int pageSize);

}
