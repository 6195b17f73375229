/*
 * Single host activity for the app's screens. Before inflating its layout it copies the stored
 * user and tokens into the Constant singleton. It then ties the bottom navigation to the
 * NavController and observes MainActivityViewModel for master data and countries. A network
 * callback reports connectivity to one screen listener on the main thread. Screens use it as a hub
 * for navigation, Razorpay payments, back presses, download state updates and a bound
 * MusicPlayerService for radio. Each listener setter fills a single slot, and onDestroy
 * unregisters the network callback and unbinds the radio service.
 */
package com.selsanex.ambecine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.galsavik.jioads.adinterfaces.JioAdError;
import com.galsavik.jioads.adinterfaces.JioAdListener;
import com.galsavik.jioads.adinterfaces.JioAdView;
import com.galsavik.jioads.util.Constants;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.selsanex.ambecine.data.api.ApiHelper;
import com.selsanex.ambecine.data.api.RetrofitBuilder;
import com.selsanex.ambecine.data.model.LanguageData;
import com.selsanex.ambecine.data.model.category.CategoryResponseData;
import com.selsanex.ambecine.data.model.country.CountryDataItem;
import com.selsanex.ambecine.data.model.download.DownloadFile;
import com.selsanex.ambecine.data.model.download.DownloadQuality;
import com.selsanex.ambecine.data.model.download.EntityDownloadProgress;
import com.selsanex.ambecine.data.model.genre.GenreData;
import com.selsanex.ambecine.data.model.home.Ad;
import com.selsanex.ambecine.data.model.login.UserInfo;
import com.selsanex.ambecine.data.model.radio.RadioData;
import com.selsanex.ambecine.data.model.state.StateDataItem;
import com.selsanex.ambecine.databinding.ActivityMainBinding;
import com.selsanex.ambecine.jioads.JioAdsManager;
import com.selsanex.ambecine.ui.base.DatabaseViewModelFactory;
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue;
import com.selsanex.ambecine.ui.main.viewModel.MainActivityViewModel;
import com.selsanex.ambecine.utils.App;
import com.selsanex.ambecine.utils.AppUtilsKt;
import com.selsanex.ambecine.utils.Constant;
import com.selsanex.ambecine.utils.ContextUtils;
import com.selsanex.ambecine.utils.IDownloadCallback;
import com.selsanex.ambecine.utils.PaymentResponseListener;
import com.selsanex.ambecine.utils.Status;
import com.selsanex.ambecine.utils.player.MusicPlayerService;
import com.selsanex.ambecine.utils.player.PlayerState;
import com.selsanex.ambecine.utils.player.PlayerUpdateListener;
import com.selsanex.ambecine.utils.player.RadioConstant;
import com.selsanex.ambecine.utils.backPressInterface;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Host of the main navigation graph and its bottom navigation. Restores the signed-in user stored by
 * AuthActivity, holds the master data the screens share and tells the showing screen about the network.
 */
public class MainActivity extends AppCompatActivity implements IDownloadCallback, PaymentResultWithDataListener {

    /**
     * Called on the main thread through tellConnection; after a lost network it gets the
     * re-checked state, not a plain false.
     */
    public interface OnNetworkStateChangedListener {
        void onConnected(boolean isConnected);
    }

    public ActivityMainBinding binding;
    public NavController navController;
    public SharedPreferences sharedPref;
    public boolean backCheck = false;
    /**
     * cultureList is refilled in place, while genreList and reasonList are replaced by the
     * response's lists, so code holding an earlier reference to those two keeps the old contents.
     */
    public ArrayList<GenreData> cultureList = new ArrayList<>();
    public List<GenreData> genreList = new ArrayList<>();
    public List<GenreData> reasonList = new ArrayList<>();
    public List<GenreData> selectedUserCulture = new ArrayList<>();
    public List<CountryDataItem> countryArray = new ArrayList<>();
    public HashMap<CountryDataItem, List<StateDataItem>> countryStateHashMap = new HashMap<>();

    private MainActivityViewModel viewModel;
    private FirebaseAnalytics firebaseAnalytics;
    private ProgressDialogue dialog;
    private OnNetworkStateChangedListener connectionListener;
    /**
     * Pages whose local ad has already opened in this activity instance; it starts empty again
     * whenever the activity is recreated, for example after changeLanguage.
     */
    private final HashSet<String> shownAds = new HashSet<>();
    /**
     * Main-looper handler; NetworkCallback methods do not run on the main thread, so
     * tellConnection posts through this before touching screen code.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered with a default NetworkRequest, so it hears about any network; onLost re-checks
     * the active network, because losing Wi-Fi while mobile data is up should still report
     * connected.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            tellConnection(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            tellConnection(isNetworkConnected());
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so sharedPref is not set yet and the preference is read through
        // newBase; with nothing stored the language is "hi".
        String language = newBase.getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE).getString(Constant.LANGUAGE_TYPE, "hi");
        // The API language code: "hi" maps to "2", and any other stored type such as "en" maps to
        // "1".
        Constant.INSTANCE.setLANGUAGE_CODE("hi".equals(language) ? "2" : "1");
        // Wraps the base context in the stored language with country "in", so the activity's
        // resources resolve in that language; recreate() in changeLanguage runs this again with
        // the new value.
        super.attachBaseContext(ContextUtils.INSTANCE.updateLocale(newBase, new Locale(language, "in")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedPref = getSharedPreferences(Constant.PREF_NAME, MODE_PRIVATE);
        // checkUser reads sharedPref, so it must follow the line above; it runs before the layout
        // and nav host are inflated, so the Constant user and tokens are already in place then.
        checkUser();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        dialog = new ProgressDialogue(this);
        // Not cancelable, so back presses do not dismiss the progress dialog; only hideDialog
        // closes it.
        dialog.setCancelable(false);
        // Scoped to this activity, so the same instance and its LiveData outlive the recreate()
        // call in changeLanguage.
        viewModel = new ViewModelProvider(this, new DatabaseViewModelFactory(new ApiHelper(RetrofitBuilder.INSTANCE.getApiService()), App.database))
                .get(MainActivityViewModel.class);
        viewModel.getCategoryResponseData().observe(this, resource -> {
            // Boolean.TRUE.equals treats a null isSuccess as failure; on any failed or partial
            // response the shared lists keep what they held before.
            if (resource != null && resource.getStatus() == Status.SUCCESS && resource.getData() != null
                    && Boolean.TRUE.equals(resource.getData().isSuccess()) && resource.getData().getData() != null) {
                CategoryResponseData data = resource.getData().getData();
                cultureList.clear();
                if (data.getCultures() != null) cultureList.addAll(data.getCultures());
                if (data.getGenres() != null) genreList = data.getGenres();
                if (data.getReportReasons() != null) reasonList = data.getReportReasons();
            }
        });

        // The cast expects nav_host_fragment in activity_main to be a NavHostFragment, which
        // exists only after setContentView above.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        // Every tab tap goes through openFragment, so a tab already on the back stack is popped
        // back to rather than pushed again; returning true marks the item selected.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            openFragment(item.getItemId(), null);
            return true;
        });
        // Keeps the bottom menu in step however navigation happened; a destination with no menu
        // item of the same id leaves the current check as it is.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            MenuItem item = binding.bottomNavigation.getMenu().findItem(destination.getId());
            if (item != null) item.setChecked(true);
        });

        loadCountries();
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        // The advertising-id lookup blocks, so it runs on a plain background thread; if it throws,
        // DEVICE_ID keeps whatever value it had.
        new Thread(() -> {
            try {
                Constant.INSTANCE.setDEVICE_ID(AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId());
            } catch (Exception ignored) {
                // without Play services there is no advertising id, as AuthActivity finds too
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        // Unbinds only when the earlier bindService reported success; since the service was also
        // started with startService, unbinding alone does not stop it.
        if (radioBound) unbindService(radioConnection);
    }

    /** The user AuthActivity stored, as its checkUser reads it. */
    private void checkUser() {
        // With no stored USER_DATA nothing is set and Constant keeps its defaults; a missing token
        // still produces USER_AUTH_TOKEN as the "Bearer " prefix with nothing after it.
        String userData = sharedPref.getString(Constant.USER_DATA, null);
        if (userData != null) {
            UserInfo info = new Gson().fromJson(userData, UserInfo.class);
            String token = sharedPref.getString(Constant.INSTANCE.getACCESS_TOKEN(), "");
            Constant.INSTANCE.setUSER_INFO(info);
            Constant.INSTANCE.setUSER_AUTH_TOKEN("Bearer " + token);
            Constant.INSTANCE.setAUTH_TOKEN(token);
            Constant.INSTANCE.setOBJECT_ID(info.getObjectID());
        }
    }

    // ---- navigation

    /** Goes back to the destination when it is on the back stack, else opens it with the bundle. */
    public void openFragment(int fragmentId, Bundle screenBundle) {
        // popBackStack(id, false) pops everything above that destination and returns false when it
        // is not on the stack; only then is a new copy pushed, so screenBundle is ignored when
        // going back.
        if (!navController.popBackStack(fragmentId, false)) {
            navController.navigate(fragmentId, screenBundle);
        }
    }

    // ---- player: a title opened from the cast list or a related row is a new player screen on top

    public void openFragment(int fragmentId, Bundle screenBundle, boolean newScreen) {
        // With newScreen the destination is pushed even if it is already on the stack, so a player
        // opened from a player's related row stacks a second player instead of returning to the
        // first.
        if (newScreen) navController.navigate(fragmentId, screenBundle);
        else openFragment(fragmentId, screenBundle);
    }

    /** Opens the promotional pop-up of the page once, when the home data brought an ad for it. */
    public void showLocalAds(String page) {
        // The ad is looked up by page key in Constant's shared map; shownAds.add returns false on
        // a repeat, so calling showLocalAds("home") twice opens the pop-up once.
        Ad ad = Constant.INSTANCE.getAdsHashMap().get(page);
        if (ad != null && shownAds.add(page)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.ADS, ad);
            openFragment(R.id.localAdsFragment, bundle);
        }
    }

    // ---- network

    public void setConnectionListener(OnNetworkStateChangedListener listener) {
        // Single slot: each call replaces the earlier listener, and setting null stops network
        // events from reaching any screen.
        connectionListener = listener;
    }

    private void tellConnection(boolean isConnected) {
        // connectionListener is read when the posted task runs, so the event goes to whichever
        // listener is set at that moment.
        handler.post(() -> {
            if (connectionListener != null) connectionListener.onConnected(isConnected);
        });
    }

    public boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Constant.NETWORK_TYPE_WIFI, NETWORK_TYPE_DATA or NO_NETWORK. */
    public int getCurrentNetworkType() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return Constant.NO_NETWORK;
        // Any connected network that is not Wi-Fi, such as mobile or Ethernet, counts as
        // NETWORK_TYPE_DATA.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? Constant.NETWORK_TYPE_WIFI : Constant.NETWORK_TYPE_DATA;
    }

    // ---- subscriptions and payment: Razorpay's checkout result and back presses go to the payment screen

    private PaymentResponseListener paymentListener;
    private backPressInterface backListener;

    /**
     * One payment screen at a time receives checkout results; results that arrive while no
     * listener is set are dropped by the two callbacks below.
     */
    public void setPaymentUpdateListener(PaymentResponseListener listener) {
        paymentListener = listener;
    }

    public void setOnDataListener(backPressInterface listener) {
        backListener = listener;
    }

    @Override
    public void onBackPressed() {
        // While a listener is set it takes every back press and default back navigation never
        // runs; setting null restores it.
        if (backListener != null) backListener.activityBackPressCalls();
        else super.onBackPressed();
    }

    /** Opens Razorpay's checkout for the order; the amount comes in rupees, Razorpay takes paise. */
    public void startPayment(String orderId, String planName, String amount) {
        // Checkout reports its result to this activity through PaymentResultWithDataListener,
        // whose methods below forward it to paymentListener.
        Checkout checkout = new Checkout();
        checkout.setKeyID(getString(R.string.razorpay_key_id));
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", planName);
            options.put("order_id", orderId);
            options.put("currency", "INR");
            // Rupees to paise, rounded: "499.99" becomes 49999 and "199" becomes 19900; a
            // non-numeric amount throws NumberFormatException into the catch below.
            options.put("amount", Math.round(Double.parseDouble(amount) * 100));
            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening checkout reaches the screen as
            // INVALID_OPTIONS with the exception message and no payment data.
            onPaymentError(Checkout.INVALID_OPTIONS, e.getMessage(), null);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        if (paymentListener != null) paymentListener.onPaymentSuccess(razorpayPaymentID, paymentData);
    }

    @Override
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        if (paymentListener != null) paymentListener.onPaymentError(errorCode, response, paymentData);
    }

    // ---- shared data and user

    /** Cultures, genres and report reasons from Home/GetMasterData. */
    public void loadCulture() {
        // The result arrives through the categoryResponseData observer set in onCreate, which
        // fills the shared lists.
        viewModel.getCulture();
    }

    public String getOldDate() {
        // Null until setOldDate has run once.
        return sharedPref.getString(Constant.OLD_DATE_EDIT_PROFILE_DIALOG, null);
    }

    public void setOldDate() {
        // Uses the English locale so the digits stay ASCII whatever the app language; the time is
        // in the device's default time zone.
        sharedPref.edit().putString(Constant.OLD_DATE_EDIT_PROFILE_DIALOG,
                new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date())).apply();
    }

    public void updateUserDetails(UserInfo user) {
        // A null user is ignored so the stored profile is not overwritten; unlike checkUser, this
        // leaves the tokens untouched.
        if (user == null) return;
        sharedPref.edit().putString(Constant.USER_DATA, new Gson().toJson(user)).apply();
        Constant.INSTANCE.setUSER_INFO(user);
        Constant.INSTANCE.setOBJECT_ID(user.getObjectID());
    }

    /** Content is fetched in the chosen language, so the cached pages are dropped before recreating. */
    public void changeLanguage(LanguageData item) {
        // attachBaseContext reads this value back when recreate() rebuilds the activity, applying
        // the new locale and LANGUAGE_CODE.
        sharedPref.edit().putString(Constant.LANGUAGE_TYPE, item.getType()).apply();
        Constant.INSTANCE.setHomeFragmentData(null);
        Constant.INSTANCE.setCommunityFragmentData(null);
        recreate();
    }

    public void signOutAndPutToHome() {
        AppUtilsKt.signOutAndPutToHome(this);
    }

    public void uploadLog(String logName, Bundle params) {
        firebaseAnalytics.logEvent(logName, params);
    }

    public int getStatusBarHeight() {
        return Constant.INSTANCE.getStatusBarHeight(getResources());
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        // Cancels only when the dialog is showing, so a call with no matching showDialog does
        // nothing.
        if (dialog.isShowing()) dialog.cancel();
    }

    // ---- profile and account

    /** The countries profile editing matches the phone code picker against, from Home/GetCountries. */
    private void loadCountries() {
        // A failed or empty response keeps the previous countryArray, which starts out empty.
        viewModel.getCountryResponseData().observe(this, resource -> {
            if (resource != null && resource.getStatus() == Status.SUCCESS && resource.getData() != null
                    && resource.getData().getData() != null) countryArray = resource.getData().getData();
        });
        viewModel.getCountries();
    }

    // ---- downloads: the file is fetched by MainActivityViewModel, its state kept in the Room table

    private DownloadFile downloadingFile;

    public void startDownload(String fileName, String url, String dirPath, DownloadFile file) {
        // Only one file is tracked: onPreExecute and showProgress report against the file started
        // last, while onSuccess and onFailure use the file handed back with the result.
        downloadingFile = file;
        viewModel.startDownload(this, fileName, url, dirPath, file);
    }

    public void pauseDownload(DownloadFile file) {
        // The file argument is not used; cancelling the job stops whatever download the view model
        // is running.
        viewModel.cancelJob();
    }

    public void stopAndDeleteDownload(DownloadFile file) {
        viewModel.cancelJob();
        // The partial file is deleted after the job is cancelled; File.delete returns false
        // without throwing when the file does not exist.
        if (file != null && file.getLocalFileUrl() != null) new File(file.getLocalFileUrl()).delete();
    }

    public void removeVideoFile(String mediaId) {
        viewModel.deleteVideoFileContent(mediaId);
    }

    @Override
    public void onPreExecute() {
        // Status values written by these callbacks are 0 when a download starts, 1 on success and
        // 2 on failure.
        viewModel.updateDownloadStatus(downloadingFile.getMediaId(), 0);
    }

    @Override
    public void showProgress(@NonNull EntityDownloadProgress progress) {
        viewModel.updateDownloadProgress(downloadingFile.getMediaId(), progress.getProgress());
    }

    @Override
    public void onSuccess(@NonNull String path, Object any) {
        DownloadFile file = (DownloadFile) any;
        viewModel.updateDownloadStatus(file.getMediaId(), 1);
        UserInfo user = Constant.INSTANCE.getUSER_INFO();
        // Records the finished file's path and quality under the signed-in user's id; with no user
        // the owner id is null.
        viewModel.updateDownloadCompleteStatus(new DownloadQuality(path, file.getMediaId(), file.getDownloadQuality(), false, false,
                user == null ? null : String.valueOf(user.getId()), null, null, null, false));
    }

    @Override
    public void onFailure(Object any) {
        viewModel.updateDownloadStatus(((DownloadFile) any).getMediaId(), 2);
    }

    // ---- radio and blogs: MusicPlayerService is started and bound here, RadioFragment drives it and hears it

    public MusicPlayerService musicPlayerService;
    public PlayerUpdateListener playerListener;
    /** Blogs opened, counted by BlogFragment before each detail opens. */
    public int counter;
    /**
     * True once bindService succeeds; it prevents a second bind while the first connection is
     * still pending.
     */
    private boolean radioBound;
    /**
     * Holds only the latest play request, so if station 2 and then station 5 are tapped before the
     * service connects, station 5 plays.
     */
    private Runnable pendingRadio;
    /**
     * Forwards service playback events to whichever PlayerUpdateListener is set; setError does
     * nothing, so errors are not passed on.
     */
    private final PlayerState radioState = new PlayerState() {
        @Override
        public void onPlaybackStateChanged(Integer state, boolean playback) {
            if (playerListener != null) playerListener.onStateChange(state, playback);
        }

        @Override
        public void onSongPositionUpdate(Integer position) {
            if (playerListener != null) playerListener.onSongPositionUpdate(position);
        }

        @Override
        public void setError() {
        }

        @Override
        public void setPause(boolean isPlaying) {
            if (playerListener != null) playerListener.setListenerPlayPause(isPlaying);
        }
    };
    private final ServiceConnection radioConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            musicPlayerService = ((MusicPlayerService.MyBinder) binder).getService();
            // The service gets this callback before the queued request runs, so the first playback
            // events already reach playerListener.
            musicPlayerService.initializeActivity(radioState);
            pendingRadio.run();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays registered and radioBound stays true; if the system restarts the
            // service, onServiceConnected runs again and plays the latest pendingRadio.
            musicPlayerService = null;
        }
    };

    public void setPlayerUpdateListener(PlayerUpdateListener listener) {
        playerListener = listener;
    }

    /** Plays station position of the list; the first call starts and binds the service, which then plays it. */
    public void playExoPlayerRadio(int position, List<RadioData> list) {
        // The request is kept as a Runnable so the same code serves both a connected service and
        // one still connecting.
        pendingRadio = () -> musicPlayerService.playRadio(list, position);
        if (musicPlayerService != null) {
            pendingRadio.run();
        } else if (!radioBound) {
            Intent intent = new Intent(this, MusicPlayerService.class);
            // Starting the service separately from binding keeps it alive after this activity
            // unbinds; the copied intent carries the start-foreground action, while the bind uses
            // the plain intent.
            startService(new Intent(intent).setAction(RadioConstant.ACTION.STARTFOREGROUND_ACTION));
            radioBound = bindService(intent, radioConnection, BIND_AUTO_CREATE);
        }
    }

    public void updateCounter() {
        counter++;
    }

    // ---- shorts: a full-screen ad between shorts, shown when the ads SDK has one
    private final JioAdsManager shortsAdsManager = new JioAdsManager();

    /**
     * Fetches a new ad on every call and shows it as soon as it is prepared; load failures and
     * closing are ignored, so nothing else happens when no ad comes.
     */
    public void viewAds() {
        shortsAdsManager.fetchAd(this, "YOUR_JIO_ADSPOT_ID", JioAdView.AD_TYPE.INTERSTITIAL, Constants.DynamicDisplaySize.SIZE_300x250, new JioAdListener() {
            @Override public void onAdPrepared(JioAdView jioAdView) { shortsAdsManager.showAd(); }
            @Override public void onAdRender(JioAdView jioAdView) { }
            @Override public void onAdMediaEnd(JioAdView jioAdView) { }
            @Override public void onAdClosed(JioAdView jioAdView, boolean isVideoCompleted, boolean isEligibleForReward) { }
            @Override public void onAdFailedToLoad(JioAdView jioAdView, JioAdError jioAdError) { }
        });
    }
}
