/*
 * Builds the main screen after sign-in. onCreate binds the navigation drawer, its header and the
 * home tiles, and fills them from the "appName" preferences. It then shows or hides features from
 * stored flags. requestBuilder, payloadCipher and sessionHelper are created before any fetch,
 * because fetchUserStatus, fetchUserDetails and sessionHelper.load all use them. Both fetch methods
 * reuse the shared requestParams and requestHeaders maps, clearing them first, and hand the reply
 * to a callback class that holds this activity. A poster pager at the top is advanced by a Timer
 * that sliderPoster starts and onDestroy cancels.
 */
package com.ixtador.satta_matka.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;
import com.ixtador.satta_matka.adapter.TitlePagerAdapter;
import com.ixtador.satta_matka.connectivity.PayloadCipher;
import com.ixtador.satta_matka.connectivity.RequestSigner;
import com.ixtador.satta_matka.connectivity.RetrofitClient;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;
import com.ixtador.satta_matka.utilities.dashboard.MainGamesLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * Main dashboard activity — shell கட்டுப்படுத்துகிறது:
 * NavigationView, ViewPager slider, WhatsApp/Starline/Telegram clicks,
 * marquee, 2 sec auto-scroll, liveUser visibility.
 */
public class Dashboard extends AppCompatActivity {

    /**
     * Three entries read from preferences keys posterImages1 to posterImages3. A missing key
     * leaves a null slot, which is passed to the pager adapter as is.
     */
    public String[] posterImages;
    /**
     * Starts at 0; the slider task (SliderStep) advances it.
     */
    public int currentPage = 0;
    /**
     * The slider Timer fires first after DELAY_MS (1000 ms) and then repeats every PERIOD_MS (2000
     * ms).
     */
    public final long DELAY_MS = 1000;
    public final long PERIOD_MS = 2000;
    public Timer sliderTimer;
    /**
     * These are static, so they keep pointing at the header views of the most recently created
     * Dashboard.
     */
    public static MaterialTextView userNameText,mobileNumberText;
    public LinearLayout whatsAppItem, addPointsItem, starlineItem,withdrawItem,extraLayout;
    public FrameLayout stripLayout;
    public FrameLayout viewPagerFrame;
    public MaterialToolbar toolbar;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    /**
     * Shared by every instance and never cleared by this class.
     */
    public static ArrayList<ViewPagerModel>list=new ArrayList<>();
    public MenuItem addFundsItem, withdrawFundsItem, walletStatementItem, transferPointsItem, winHistoryItem, bidHistoryItem, informationItem,
            gameRatesItem;
    public LinearLayout coinsLayout;
    public ProgressBar progressBar;
    /**
     * Both fetch methods clear and refill this map and requestHeaders synchronously before
     * building their payload. Calls from different threads must therefore not overlap.
     */
    public final HashMap requestParams = new HashMap<>();
    public final HashMap requestHeaders = new HashMap<>();
    /**
     * Null until onCreate assigns it. It is passed to every tokenBuilder.b call and into
     * sessionHelper, so no fetch may run before onCreate reaches that point.
     */
    public RequestSigner requestBuilder;
    public PayloadCipher payloadCipher;
    /**
     * Built from requestBuilder and payloadCipher. Its s method runs in onCreate when online and
     * again in every onResume.
     */
    public MainGamesLoader sessionHelper;
    public SwipeRefreshLayout swipeRefresh;
    public ViewPager viewPager;
    public SwitchMaterial notificationSwitch;
    public TabLayout tabLayout;
    public static Vibrator vibrator;
    public static RecyclerView posterRecycler;
    public static MaterialTextView marqueeText;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitydashboard);
        // One DashboardListener class serves as the insets listener here and later as the drawer
        // item listener and the refresh listener, each instance bound to this activity.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.rrrrr_drawerLayout_rrrrr), new DashboardListener(this));
        drawerLayout = findViewById(ViewIds.rrrrr_drawerLayout_rrrrr);
        toolbar = findViewById(ViewIds.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Kalyan Matka");
        navigationView = findViewById(ViewIds.rrrrr_navigationView_rrrrr);
        swipeRefresh = findViewById(ViewIds.rrrrr_swipe_ref_lyt_rrrrr);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        tabLayout = findViewById(ViewIds.rrrrr_tabs_rrrrr);
        // A null tint list keeps each menu icon's own colours instead of tinting them from the
        // theme.
        navigationView.setItemIconTintList(null);
        // Header lookups use header index 0, the first header view of the NavigationView.
        userNameText = (MaterialTextView) navigationView.getHeaderView(0).findViewById(ViewIds.rrrrr_userDName_rrrrr);
        mobileNumberText = (MaterialTextView) navigationView.getHeaderView(0).findViewById(ViewIds.rrrrr_mobile_nav_num_rrrrr);
        notificationSwitch = (SwitchMaterial) navigationView.getHeaderView(0).findViewById(ViewIds.rrrrr_notiSwitchBtn_rrrrr);
        addFundsItem = navigationView.getMenu().findItem(ViewIds.rrrrr_addFunds_rrrrr);
        addFundsItem.setTitle("Add Funds");
        withdrawFundsItem = navigationView.getMenu().findItem(ViewIds.rrrrr_withdrawPoints_rrrrr);
        walletStatementItem = navigationView.getMenu().findItem(ViewIds.rrrrr_walletStatement_rrrrr);
        transferPointsItem = navigationView.getMenu().findItem(ViewIds.rrrrr_transferPoints_rrrrr);
        winHistoryItem = navigationView.getMenu().findItem(ViewIds.rrrrr_winHistory_rrrrr);
        bidHistoryItem = navigationView.getMenu().findItem(ViewIds.rrrrr_bidHistory_rrrrr);
        coinsLayout = findViewById(ViewIds.rrrrr_coins_rrrrr);
        // coinsLayout reuses TelegramClickListener with mode 1, while the Telegram tile uses mode
        // 0.
        coinsLayout.setOnClickListener(new TelegramClickListener(this, 1));
        informationItem = navigationView.getMenu().findItem(ViewIds.rrrrr_how_to_learn_rrrrr);
        gameRatesItem = navigationView.getMenu().findItem(ViewIds.rrrrr_game_values_rrrrr);
        // If the key is absent the stored value is null, and setText(null) leaves the view empty.
        // The same applies to the phone number below.
        userNameText.setText(getSharedPreferences("appName",MODE_PRIVATE).getString("userName",null));
        mobileNumberText.setText(getSharedPreferences("appName",MODE_PRIVATE).getString("phoneNumber",null));
        // The switch shows on when firebaseAllow was never stored.
        notificationSwitch.setChecked(getSharedPreferences("appName",MODE_PRIVATE).getBoolean("firebaseAllow",true));
        MenuItem seeFullProfile = navigationView.getMenu().findItem(ViewIds.rrrrr_seeFullProfile_rrrrr);
        seeFullProfile.setTitle("Profile");
        MenuItem extraItem = navigationView.getMenu().findItem(ViewIds.rrrrr_contactUs_rrrrr);
        extraItem.setTitle("Support");
        MenuItem changePassword = navigationView.getMenu().findItem(ViewIds.rrrrr_changePassword_rrrrr);
        changePassword.setTitle("Change password");
        MenuItem logout = navigationView.getMenu().findItem(ViewIds.rrrrr_logout_rrrrr);
        logout.setTitle("Logout");
        navigationView.getMenu().findItem(ViewIds.rrrrr_home_rrrrr).setTitle("Home");
        navigationView.getMenu().findItem(ViewIds.rrrrr_shareWithFriends_rrrrr).setTitle("Share with friends");
        navigationView.getMenu().findItem(ViewIds.rrrrr_rateApp_rrrrr).setTitle("Rate App");
        ((TextView)findViewById(ViewIds.rrrrr_whats_app_n_rrrrr)).setText("WhatsApp");
        ((TextView)findViewById(ViewIds.rrrrr_starlineitem1_rrrrr)).setText("Starline");
        ((TextView)findViewById(ViewIds.rrrrr_addpoints1_rrrrr)).setText("Add Points");
        ((TextView)findViewById(ViewIds.rrrrr_withdb_rrrrr)).setText("Withdraw");
        withdrawFundsItem.setTitle("Withdraw Funds");
        walletStatementItem.setTitle("Wallet Statement");
        transferPointsItem.setTitle("Share Points");
        winHistoryItem.setTitle("Win History");
        bidHistoryItem.setTitle("Bid History");
        informationItem.setTitle("Information");
        gameRatesItem.setTitle("Game Rates");
        viewPager = findViewById(ViewIds.rrrrr_mViewPager_rrrrr);
        viewPagerFrame = findViewById(ViewIds.rrrrr_mViewPagerFrame_rrrrr);
        posterRecycler = findViewById(ViewIds.rrrrr_recyclerView_rrrrr);
        marqueeText = findViewById(ViewIds.rrrrr_text_marque_rrrrr);
        progressBar = findViewById(ViewIds.rrrrr_progressBar_rrrrr);
        stripLayout=findViewById(ViewIds.rrrrr_stripLayout_rrrrr);
        whatsAppItem = findViewById(ViewIds.rrrrr__WhatsAppItem_rrrrr);
        addPointsItem = findViewById(ViewIds.rrrrr_addpoints_item_rrrrr);
        starlineItem = findViewById(ViewIds.rrrrr_starline_item_rrrrr);
        withdrawItem = findViewById(ViewIds.rrrrr_withdraw_item_rrrrr);
        extraLayout=findViewById(ViewIds.rrrrr_aaa_rrrrr);
        // Marquee scrolling only runs while the view is selected and single-line. A repeat limit
        // of -1 makes it scroll forever.
        marqueeText.setText(getSharedPreferences("appName", Context.MODE_PRIVATE).getString("marTxt",null));
        marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marqueeText.setSelected(true);
        marqueeText.setSingleLine(true);
        marqueeText.setMarqueeRepeatLimit(-1);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        posterImages=new String[]{getSharedPreferences("appName", Context.MODE_PRIVATE).getString("posterImages1",null),
                getSharedPreferences("appName", Context.MODE_PRIVATE).getString("posterImages2",null),
                getSharedPreferences("appName", Context.MODE_PRIVATE).getString("posterImages3",null)};
        // In developerMode the title is centred, the profile, support and change-password entries
        // are hidden, logout becomes Exit App, and the header name and number are hidden. The else
        // branch sets every one of these back explicitly.
        if (getSharedPreferences("appName",MODE_PRIVATE).getBoolean("developerMode",false)){
            toolbar.setTitleCentered(true);
            toolbar.setTitle("Kalyan Matka");
            seeFullProfile.setVisible(false);
            extraItem.setVisible(false);
            changePassword.setVisible(false);
            logout.setTitle("Exit App");
            userNameText.setVisibility(View.GONE);
            mobileNumberText.setVisibility(View.GONE);
        }else {
            toolbar.setTitleCentered(false);
            seeFullProfile.setVisible(true);
            extraItem.setVisible(true);
            changePassword.setVisible(true);
            logout.setTitle("Logout");
            userNameText.setVisibility(View.VISIBLE);
            mobileNumberText.setVisibility(View.VISIBLE);
        }
        // These three objects must exist before the fetch calls and sessionHelper.load below, and
        // before any onResume.
        requestBuilder = new RequestSigner();
        payloadCipher = new PayloadCipher();
        sessionHelper = new MainGamesLoader(requestBuilder, payloadCipher);
        // Runs only after every menu item, tile and layout it touches has been looked up above;
        // otherwise it would hit null fields.
        applyLiveUserVisibility();
        toolbar.setNavigationOnClickListener(new DashboardClickListener(this, 0));
        navigationView.setNavigationItemSelectedListener(new DashboardListener(this));
        // Requests start only when NetworkStatus reports a connection. Offline, a toast is shown
        // and nothing is fetched, though pull to refresh is still wired below.
        if (NetworkStatus.isNetworkAvailable(this)) {
            fetchUserStatus();
            sessionHelper.load(this);
            // Runs right after fetchUserStatus. This is possible because each fetch finishes
            // building its payload from the shared maps before returning.
            fetchUserDetails(this,getSharedPreferences("appName",MODE_PRIVATE).getString("SignInToken",null));
        } else {
            Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        swipeRefresh.setOnRefreshListener(new DashboardListener(this));
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        whatsAppItem.setOnClickListener(new DashboardClickListener(this, 1));
        starlineItem.setOnClickListener(new DashboardClickListener(this, 2));
        addPointsItem.setOnClickListener(new DashboardClickListener(this, 3));
        withdrawItem.setOnClickListener(new DashboardClickListener(this, 4));
        // Called after viewPagerFrame and viewPager are bound, since sliderPoster resizes the
        // frame and sets the pager's adapter.
        sliderPoster(posterImages);
        findViewById(ViewIds.rrrrr__TelegramItem_rrrrr).setOnClickListener(new TelegramClickListener(Dashboard.this,0));
        // The extra layout is the Gali Disawar entry.
        extraLayout.setOnClickListener(v -> startActivity(new Intent(this, Disawar.class)));
        startService(new Intent(this, NetworkStatus.class));
        // Registers an enabled back callback tied to this activity's lifecycle, so it is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new RootBackCallback(this, true, 1));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // onResume always follows onCreate, so when online sessionHelper.load runs twice at launch.
        // Offline, this is the only place it runs.
        sessionHelper.load(this);
    }
    /**
     * Puts owner, method and the stored SignInToken into requestParams, builds a string through a
     * fresh tokenBuilder and payloadCipher.encrypt, shows the swipe spinner and enqueues fetchUserStatus.
     * UserStatusCallback receives the reply.
     */
    public final void fetchUserStatus(){
        requestParams.clear();
        requestHeaders.clear();
        requestParams.put("owner", "Kalyan Matka");
        requestParams.put("method", "iamprekey_user_status_methodnames001");
        // If no SignInToken is stored, null is sent as the token value.
        requestParams.put("token",getSharedPreferences("appName",MODE_PRIVATE).getString("SignInToken",null));
        // The header value here is "string", while fetchUserDetails sends an empty string under
        // the same key.
        requestHeaders.put("string","string");
        com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
        tokenBuilder.withHeader(requestParams);
        tokenBuilder.withPayload(requestHeaders);
        String signedToken = tokenBuilder.sign(requestBuilder);
        String json = payloadCipher.encrypt(signedToken);
        // Nothing in this class turns the spinner off again.
        swipeRefresh.setRefreshing(true);
        RetrofitClient.getApiService().fetchUserStatus(json).enqueue(new UserStatusCallback(this));
    }
    /**
     * Uses the same pipeline as fetchUserStatus, but with the details method and the token passed
     * in as an argument. It shows progressBar rather than the swipe spinner, and passes both this
     * and dashboard to UserDetailsCallback.
     */
    public final void fetchUserDetails(Dashboard dashboard, String userToken){
        requestParams.clear();
        requestHeaders.clear();
        requestParams.put("owner", "Kalyan Matka");
        requestParams.put("method", "iamprekey_get_user_details_methodnames001");
        requestParams.put("token", userToken);
        requestHeaders.put("string", "");
        com.auth0.jwt.JWTCreator.Builder tokenBuilder = com.auth0.jwt.JWT.create();
        tokenBuilder.withHeader(requestParams);
        tokenBuilder.withPayload(requestHeaders);
        String signedToken = tokenBuilder.sign(requestBuilder);
        String json = payloadCipher.encrypt(signedToken);
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getUserDetails(json).enqueue(new UserDetailsCallback(this,dashboard));
    }
    /**
     * Reads each flag from the object k.b returns, with false as the default. If liveUser is
     * false, all fund, history, information and rate entries, the coins layout and the add-points,
     * withdraw and starline tiles are hidden. If liveUser is true, transmitcoins decides only the
     * add and withdraw tiles and menu items, and the rest, Share Points included, are shown.
     */
    public final void applyLiveUserVisibility() {
        if (!com.facebook.appevents.k.b(this).getBoolean("liveUser", false)) {
            addFundsItem.setVisible(false);
            withdrawFundsItem.setVisible(false);
            walletStatementItem.setVisible(false);
            transferPointsItem.setVisible(false);
            winHistoryItem.setVisible(false);
            bidHistoryItem.setVisible(false);
            coinsLayout.setVisibility(View.GONE);
            informationItem.setVisible(false);
            gameRatesItem.setVisible(false);
            tabLayout.setVisibility(View.GONE);
            addPointsItem.setVisibility(View.GONE);
            withdrawItem.setVisibility(View.GONE);
            starlineItem.setVisibility(View.GONE);
        } else {
            // Example: with liveUser true and transmitcoins false, wallet statement, histories and
            // starline are visible, but both add and withdraw tiles and the Add Funds and Withdraw
            // Funds menu items stay hidden.
            if (com.facebook.appevents.k.b(this).getBoolean("transmitcoins", false)) {
                addPointsItem.setVisibility(View.VISIBLE);
                withdrawItem.setVisibility(View.VISIBLE);
            } else {
                addPointsItem.setVisibility(View.GONE);
                withdrawItem.setVisibility(View.GONE);
            }
            addFundsItem.setVisible(com.facebook.appevents.k.b(this).getBoolean("transmitcoins", false));
            withdrawFundsItem.setVisible(com.facebook.appevents.k.b(this).getBoolean("transmitcoins", false));
            walletStatementItem.setVisible(true);
            transferPointsItem.setVisible(true);
            winHistoryItem.setVisible(true);
            bidHistoryItem.setVisible(true);
            coinsLayout.setVisibility(View.VISIBLE);
            informationItem.setVisible(true);
            gameRatesItem.setVisible(true);
            starlineItem.setVisibility(View.VISIBLE);
            // tabLayout is hidden in both branches, so this method never shows it.
            tabLayout.setVisibility(View.GONE);
        }
        // This is checked separately from liveUser. developerMode hides the slider frame, the
        // strip and the extra layout whether or not the user is live.
        if (com.facebook.appevents.k.b(this).getBoolean("developerMode",false)){
            viewPagerFrame.setVisibility(View.GONE);
            stripLayout.setVisibility(View.GONE);
            extraLayout.setVisibility(View.GONE);
        }else {
            extraLayout.setVisibility(View.VISIBLE);
            viewPagerFrame.setVisibility(View.VISIBLE);
            stripLayout.setVisibility(View.VISIBLE);
        }
    }

    // Poster slider: frame height is 40% of the screen width, pages advance on a timer.
    private void sliderPoster(String[]images) {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a screen 1080 px wide gives 1080 × 0.40 = 432.0, which is cast to 432 px. The
        // cast drops any fraction, so 1079 px gives 431.
        int heightPixels = (int) (displayMetrics.widthPixels * 0.40);
        // The existing layout params are edited in place. This works without a new layout request
        // because the method is called from onCreate, before the first layout pass.
        viewPagerFrame.getLayoutParams().height = heightPixels;
        TitlePagerAdapter adapter = new TitlePagerAdapter(this, images);
        viewPager.setAdapter(adapter);
        // The Handler is created on the thread running onCreate. It is given, with update, to
        // RunnablePostTask, which the Timer runs on the Timer's own thread every PERIOD_MS.
        final Handler handler = new Handler();
        final SliderStep update = new SliderStep(this);
        sliderTimer = new Timer();
        sliderTimer.schedule(new RunnablePostTask(handler, update), DELAY_MS, PERIOD_MS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slider's Timer thread would otherwise go on posting to this closed screen.
        sliderTimer.cancel();
    }
}
