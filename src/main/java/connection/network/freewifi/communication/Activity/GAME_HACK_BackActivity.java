/*
 * Exit-confirmation screen with a banner ad at the top. Yes either loads an interstitial ad, when
 * adPending is set, or finishes this screen. No reopens GAME_HACK_MainActivity and finishes this
 * one. Back needs a second press within 2 s to leave, unless the screen was opened with the
 * "fromNotification" extra, which also hides the confirmation panel.
 */
package connection.network.freewifi.communication.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.TextHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

import helper.config.AppConfig;

import java.util.ArrayList;

public class GAME_HACK_BackActivity extends AppCompatActivity {
    public AdView bannerAd;
    /**
     * Set by the first Back press and reset 2 s later by onBackPressed's delayed task.
     */
    public boolean exitPending = false;
    /**
     * Activity.class is android.app.Activity, so every log line here is tagged "Activity".
     */
    public final String logTag = Activity.class.getSimpleName();
    public TextView no;
    public TextView yes;

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(16)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_back);
        // The SDK is initialized before the AdView is built and loaded.
        AudienceNetworkAds.initialize(this);
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        getSupportActionBar().hide();
        // The returned instance is not kept; the call is made only for whatever getInstance does
        // on first use.
        AppConfig.getInstance(this);
        // When opened from a notification, the exit confirmation panel is hidden.
        if (getIntent().hasExtra("fromNotification")) {
            findViewById(R.id.llConfirmExit).setVisibility(View.GONE);
        }
        this.yes = (TextView) findViewById(R.id.btnYes);
        this.no = (TextView) findViewById(R.id.btnNo);
        this.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adPending starts false, so unless it is set elsewhere, Yes just finishes. When
                // it is true, Yes only starts loading an ad and leaves the activity open.
                if (GAME_HACK_BackActivity.this.adPending) {
                    GAME_HACK_BackActivity.this.loadInterstitialAd();
                } else {
                    GAME_HACK_BackActivity.this.finish();
                }
            }
        });
        this.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local is this activity, typed as Activity for startActivity.
                Activity activity = GAME_HACK_BackActivity.this;
                activity.startActivity(new Intent(activity, GAME_HACK_MainActivity.class));
                // Finishing after the start removes this screen from the back stack, so Back from
                // main does not return here.
                GAME_HACK_BackActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        AdView adView = this.bannerAd;
        if (adView != null) {
            // Releases the banner's resources when the screen goes away.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each call builds a new ad and overwrites the field; the listener below shows it as soon as
     * it loads.
     */
    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(GAME_HACK_BackActivity.this.logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(GAME_HACK_BackActivity.this.logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Showing from the load callback makes the ad appear as soon as it is ready, with
                // no separate show step.
                GAME_HACK_BackActivity.this.interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(GAME_HACK_BackActivity.this.logTag, TextHelper.begin("Interstitial ad failed to load: ").append(adError.getErrorMessage()).toString());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(GAME_HACK_BackActivity.this.logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(GAME_HACK_BackActivity.this.logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(GAME_HACK_BackActivity.this.logTag, "Interstitial ad impression logged!");
            }
        });
        this.interstitialAd.loadAd();
    }

    public boolean adPending = false;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Launched from a notification, a single press exits.
        if (getIntent().hasExtra("fromNotification") || this.exitPending) {
            super.onBackPressed();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Example: a press at 0 s shows the toast, a press at 1.5 s exits, and a press at 2.5 s
        // would show the toast again, because the flag was cleared at 2 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GAME_HACK_BackActivity.this.exitPending = false;
            }
        }, 2000L);
    }
}
