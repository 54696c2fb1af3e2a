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
import retrofit2.http.c;
import retrofit2.http.e;
import retrofit2.http.o;

/**
 * acknowledgeCommand through triggerCommand are all declared the same way and all return Common,
 * so choosing one over another changes only the name at the call site.
 */
public interface ApiService {
    // Common response methods
    
    @e
    @o("KalyanSecure")
    Call<Common> acknowledgeCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> dispatchCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> executeCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> invokeCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> confirmCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> callCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> requestCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> notifyCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> runCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> submitCommandRequest(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> performCommand(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> sendCommandRequest(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> postCommandRequest(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<Common> triggerCommand(@c("iamdatakey_data_iamdatakey") String data);

    // Game Methods
    @e
    @o("KalyanSecure")
    Call<GaliDisawarModel> fetchGaliDisawarGames(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * The three game-list calls each read the same kind of request into a different model:
     * GaliDisawarModel, MainGameModel or StarlineModel.
     */
    @e
    @o("KalyanSecure")
    Call<MainGameModel> fetchMainGames(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<StarlineModel> fetchStarlineGames(@c("iamdatakey_data_iamdatakey") String data);

    // WinBid Methods
    @e
    @o("KalyanSecure")
    Call<GaliDisawarWinBidModel> fetchGaliDisawarWinBids(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * Declared exactly like fetchGaliDisawarWinBids. The same pairing holds for getMainGameWinBids
     * and getStarlineWinBids.
     */
    @e
    @o("KalyanSecure")
    Call<GaliDisawarWinBidModel> getGaliDisawarWinBids(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<MainGameWinBidModel> fetchMainGameWinBids(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<MainGameWinBidModel> getMainGameWinBids(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<StarlineWinBidModel> fetchStarlineWinBids(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<StarlineWinBidModel> getStarlineWinBids(@c("iamdatakey_data_iamdatakey") String data);

    // Data Methods
    @e
    @o("KalyanSecure")
    Call<AppLiveGameRate> fetchAppLiveGameRates(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * Game rates come back as GameRatesModel, while the live rates calls read AppLiveGameRate.
     */
    @e
    @o("KalyanSecure")
    Call<GameRatesModel> fetchGameRates(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<AppDetailsModel> fetchAppDetails(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * Nine methods return UserDetailsModel with identical declarations: check, get, fetch, lookup,
     * load, query, reload, refresh and sync.
     */
    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> checkUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> getUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * Transfer checks read the response into TransferVerify.
     */
    @e
    @o("KalyanSecure")
    Call<TransferVerify> verifyTransfer(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<WalletStatementModel> fetchWalletStatement(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * Declared exactly like fetchAppLiveGameRates.
     */
    @e
    @o("KalyanSecure")
    Call<AppLiveGameRate> getAppLiveGameRates(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> fetchUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> lookupUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> loadUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> queryUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> reloadUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> refreshUserDetails(@c("iamdatakey_data_iamdatakey") String data);

    /**
     * The only call that reads UserStatus.
     */
    @e
    @o("KalyanSecure")
    Call<UserStatus> fetchUserStatus(@c("iamdatakey_data_iamdatakey") String data);

    @e
    @o("KalyanSecure")
    Call<UserDetailsModel> syncUserDetails(@c("iamdatakey_data_iamdatakey") String data);
}
