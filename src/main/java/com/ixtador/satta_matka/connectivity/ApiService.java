/*
 * Declares the server calls as one interface in which every method uses the same path string and
 * sends a single String under the key "iamdatakey_data_iamdatakey". The methods differ only in
 * their names and in the model type the response is read into: Common, game lists, win-bid lists,
 * rates, app and user details, transfer checks, wallet statements and user status. Because the
 * requests are declared alike, the operation the server performs has to be carried inside the data
 * string. RetrofitClient turns this interface into a working instance.
 */
package com.ixtador.satta_matka.connectivity;

import com.ixtador.satta_matka.model.AppDetailsModel;
import com.ixtador.satta_matka.model.AppLiveGameRate;
import com.ixtador.satta_matka.model.Common;
import com.ixtador.satta_matka.model.GaliDisawarModel;
import com.ixtador.satta_matka.model.GaliDisawarWinBidModel;
import com.ixtador.satta_matka.model.GameRatesModel;
import com.ixtador.satta_matka.model.MainGameModel;
import com.ixtador.satta_matka.model.MainGameWinBidModel;
import com.ixtador.satta_matka.model.StarlineModel;
import com.ixtador.satta_matka.model.StarlineWinBidModel;
import com.ixtador.satta_matka.model.TransferVerify;
import com.ixtador.satta_matka.model.UserDetailsModel;
import com.ixtador.satta_matka.model.UserStatus;
import com.ixtador.satta_matka.model.WalletStatementModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * acknowledgeCommand through triggerCommand are all declared the same way and all return Common,
 * so choosing one over another changes only the name at the call site.
 */
public interface ApiService {
    // Common response methods
    
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> acknowledgeCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> dispatchCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> executeCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> invokeCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> confirmCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> callCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> requestCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> notifyCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> runCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> submitCommandRequest(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> performCommand(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> sendCommandRequest(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> postCommandRequest(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<Common> triggerCommand(@Field("iamdatakey_data_iamdatakey") String data);

    // Game Methods
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<GaliDisawarModel> fetchGaliDisawarGames(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * The three game-list calls each read the same kind of request into a different model:
     * GaliDisawarModel, MainGameModel or StarlineModel.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<MainGameModel> fetchMainGames(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<StarlineModel> fetchStarlineGames(@Field("iamdatakey_data_iamdatakey") String data);

    // WinBid Methods
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<GaliDisawarWinBidModel> fetchGaliDisawarWinBids(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * Declared exactly like fetchGaliDisawarWinBids. The same pairing holds for getMainGameWinBids
     * and getStarlineWinBids.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<GaliDisawarWinBidModel> getGaliDisawarWinBids(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<MainGameWinBidModel> fetchMainGameWinBids(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<MainGameWinBidModel> getMainGameWinBids(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<StarlineWinBidModel> fetchStarlineWinBids(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<StarlineWinBidModel> getStarlineWinBids(@Field("iamdatakey_data_iamdatakey") String data);

    // Data Methods
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<AppLiveGameRate> fetchAppLiveGameRates(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * Game rates come back as GameRatesModel, while the live rates calls read AppLiveGameRate.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<GameRatesModel> fetchGameRates(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<AppDetailsModel> fetchAppDetails(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * Nine methods return UserDetailsModel with identical declarations: check, get, fetch, lookup,
     * load, query, reload, refresh and sync.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> checkUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> getUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * Transfer checks read the response into TransferVerify.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<TransferVerify> verifyTransfer(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<WalletStatementModel> fetchWalletStatement(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * Declared exactly like fetchAppLiveGameRates.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<AppLiveGameRate> getAppLiveGameRates(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> fetchUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> lookupUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> loadUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> queryUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> reloadUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> refreshUserDetails(@Field("iamdatakey_data_iamdatakey") String data);

    /**
     * The only call that reads UserStatus.
     */
    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserStatus> fetchUserStatus(@Field("iamdatakey_data_iamdatakey") String data);

    @FormUrlEncoded
    @POST("KalyanSecure")
    Call<UserDetailsModel> syncUserDetails(@Field("iamdatakey_data_iamdatakey") String data);
}
