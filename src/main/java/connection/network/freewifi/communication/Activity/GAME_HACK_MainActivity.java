/*
 * Home screen with a banner ad, a start button and an options menu. Start checks the audio and
 * storage permissions, then loads an interstitial and opens GAME_HACK_StartActivity for result
 * 512. When that result comes back, a rating dialog is shown. The menu shares the app, opens its
 * store page or a privacy page, or opens GAME_HACK_WebActivity. Back hands off to
 * GAME_HACK_BackActivity when the remote "exit_json" value is non-empty or a network is up, and
 * otherwise needs a second press within 2 s. interstitialAd is shared by loadInterstitialAd and
 * onDestroy, which both destroy it.
 */
package connection.network.freewifi.communication.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.TextHelper;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

import helper.config.AppConfig;
import helper.rating.RatingDialogListener;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifTextView;

public class GAME_HACK_MainActivity extends AppCompatActivity {
    public AdView bannerAd;
    public boolean exitPending = false;
    /**
     * Activity.class is android.app.Activity, so the tag is "Activity".
     */
    public final String logTag = Activity.class.getSimpleName();
    public InterstitialAd interstitialAd;
    /**
     * Set in onCreate and read by onBackPressed to decide where Back goes.
     */
    public AppConfig remoteConfig;
    public GifTextView start;
    /**
     * Builds the store and share links in rateApp and shareApp.
     */
    public String packageName = "gamehack.network.free.connection.wifi.wireless.wefi.freeweb";

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 512 is the code used in openStartScreen. The result code and data are ignored, so the
        // dialog appears however the start screen ended.
        if (i == 512) {
            RatingDialog.Builder builder = new RatingDialog.Builder(this);
            // The builder's fields are set directly, and the dialog is built from builder.context
            // and the builder itself.
            builder.threshold = 3.0f;
            builder.ratingBarColor = R.color.colorAccent;
            builder.ratingThresholdClearedListener = new RatingDialogListener(this);
            new RatingDialog(builder.context, builder).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only request code 200 with a first result of -1 (PERMISSION_DENIED), and the further
        // check passing, explains in a dialog whose button asks for RECORD_AUDIO again.
        if (i == 200 && iArr.length > 0 && iArr[0] != 0 && iArr[0] == -1 && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) {
            // Resolving id 0 gives the context's default alert-dialog theme, used for the dialog
            // below.
            int themeResId = AlertDialog.resolveDialogTheme(this, 0);
            // The inflater is never used.
            LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this, AlertDialog.resolveDialogTheme(this, themeResId))
                    .getSystemService("layout_inflater");
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i2) {
                    // Request code 200 again, so a new denial comes back to this method and can
                    // show the dialog again.
                    ActivityCompat.requestPermissions(GAME_HACK_MainActivity.this, new String[]{"android.permission.RECORD_AUDIO"}, 200);
                }
            };
            new android.app.AlertDialog.Builder(this, themeResId).setMessage(R.string.audio_permission).setPositiveButton(android.R.string.ok, listener).show();
        }
    }

    public void loadInterstitialAd() {
        // The previous ad is destroyed before being replaced, because each start tap creates a new
        // one.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(GAME_HACK_MainActivity.this.logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(GAME_HACK_MainActivity.this.logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Loading is asynchronous, so the ad can show after the start screen has already
                // opened.
                GAME_HACK_MainActivity.this.interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(GAME_HACK_MainActivity.this.logTag, TextHelper.begin("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(GAME_HACK_MainActivity.this.logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(GAME_HACK_MainActivity.this.logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(GAME_HACK_MainActivity.this.logTag, "Interstitial ad impression logged!");
            }
        });
        this.interstitialAd.loadAd();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The SDK is initialized before the AdView is built and loaded.
        AudienceNetworkAds.initialize(this);
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.start = findViewById(R.id.start);
        this.remoteConfig = AppConfig.getInstance(this);
        this.start.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                // Android takes one permission request at a time, so the audio request asks for
                // storage too; the storage request below is then refused at once.
                if (ContextCompat.checkSelfPermission(GAME_HACK_MainActivity.this, "android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(GAME_HACK_MainActivity.this, new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"}, 200);
                }
                // Below API 23 there are no runtime permissions, so control falls through to
                // openStartScreen.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (GAME_HACK_MainActivity.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        // Request code 3 is not handled in onRequestPermissionsResult, so after
                        // granting, the user has to tap start again to go on.
                        GAME_HACK_MainActivity.this.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 3);
                        return;
                    } else {
                        GAME_HACK_MainActivity.this.openStartScreen();
                        return;
                    }
                }
                GAME_HACK_MainActivity.this.openStartScreen();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Intent intent = null;
        // Share and rate start their own activities, so intent stays null for them.
        if (itemId == R.id.share) {
            shareApp();
        } else if (itemId == R.id.rate) {
            rateApp();
        } else if (itemId == R.id.privacy_policy) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policies.example/privacy-policy.html"));
        } else if (itemId == R.id.About_US) {
            intent = new Intent(this, GAME_HACK_WebActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Returns the superclass result rather than true, even for handled items.
        return super.onOptionsItemSelected(menuItem);
    }

    public void rateApp() {
        try {
            // Tries the store app's market: link first; if no activity handles it,
            // ActivityNotFoundException falls back to the web link.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextHelper.begin("market://details?id=").append(this.packageName).toString())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextHelper.begin("https://play.google.com/store/apps/details?id=").append(this.packageName).toString())));
        }
    }

    public void shareApp() {
        try {
            Intent intent = new Intent();
            // NEW_TASK is set on the inner intent, which the chooser wraps.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", "Free Wifi Password\nhttps://play.google.com/store/apps/details?id=" + this.packageName);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share this via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        AdView adView = this.bannerAd;
        if (adView != null) {
            adView.destroy();
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null with no active network, which counts as unavailable; a
        // network that is still connecting counts as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Example: with "exit_json" empty and no network, control skips to the double-press logic
        // below. With either condition met, the exit screen opens on the first press.
        if (!TextUtils.isEmpty(this.remoteConfig.getValue("exit_json")) || isNetworkAvailable()) {
            startActivity(new Intent(this, GAME_HACK_BackActivity.class));
            // Finishing leaves only the exit screen, whose No button starts a fresh main screen.
            finish();
            return;
        }
        if (this.exitPending) {
            super.onBackPressed();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GAME_HACK_MainActivity.this.exitPending = false;
            }
        }, 2000L);
    }

    public void openStartScreen() {
        // The ad starts loading before the start screen opens, and it shows itself once loaded.
        loadInterstitialAd();
        startActivityForResult(new Intent(this, GAME_HACK_StartActivity.class), 512);
    }
}
