/*
 * Drives the app's screens under Robolectric, running each activity through its lifecycle and then
 * reading through shadows what it started, requested or showed. The helpers chain screens as a
 * user would: typed fills the start screen and captures its intent, animated opens the Animation
 * screen with that intent and advances virtual time so its delayed work runs, and rate brings up
 * the rating dialog and picks stars. Started-activity queues are consumed as they are read, so
 * each read sees the next start in order.
 */
package connection.network.freewifi.communication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.savedstate.ExtendableSavedState;

import com.facebook.ads.AdView;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String AUDIO = "android.permission.RECORD_AUDIO";
    private static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String ID = "gamehack.network.free.connection.wifi.wireless.wefi.freeweb";
    /**
     * STORE is the https form of the store page and MARKET the market: form; tests tell which one
     * the app started by comparing data strings.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + ID;
    private static final String MARKET = "market://details?id=" + ID;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start, post-create and resume and makes the window visible, so views
     * and menus exist when the caller reads them.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private GAME_HACK_MainActivity main() {
        return open(GAME_HACK_MainActivity.class, new Intent(this.app, GAME_HACK_MainActivity.class));
    }

    /** The activity that from started last, as the intent names it. */
    private static String next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the
        // following start; with no start it returns null and this line throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** What the start screen starts once the name is typed. */
    private Intent typed(String name) {
        GAME_HACK_StartActivity start = open(GAME_HACK_StartActivity.class, new Intent(this.app, GAME_HACK_StartActivity.class));
        start.wifiName.setText(name);
        start.hack.performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    /** The Animation screen for the name, after its timed tasks. */
    private GAME_HACK_Animation animated(String name) {
        GAME_HACK_Animation animation = open(GAME_HACK_Animation.class, typed(name));
        // Advancing the paused main looper by 9500 ms of virtual time runs the delayed tasks the
        // Animation screen posted within that span, up to the start of the password screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        return animation;
    }

    @Test
    public void launchShowsStartBannerAndMenu() {
        GAME_HACK_MainActivity main = main();
        assertEquals("START", main.start.getText().toString());
        // The banner container's first child must be an AdView, so the main activity adds the
        // banner view in code.
        assertTrue(((LinearLayout) main.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append(';');
        }
        // Each title gets a trailing semicolon, so any extra, missing or reordered item changes
        // the string.
        assertEquals("Share;Rate;Privacy policy;About us;", titles.toString());
    }

    @Test
    public void startAsksForPermissionsThenOpensStartScreen() {
        GAME_HACK_MainActivity main = main();
        ShadowActivity shadow = shadowOf(main);
        main.start.performClick();
        // Without storage granted, the click asks for it with request code 3.
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);
        assertEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Any intent from the first click must have no component, so no screen of this app opened;
        // the loop also empties the queue for the later reads.
        for (Intent intent; (intent = shadow.getNextStartedActivity()) != null; ) {
            assertNull(intent.getComponent());
        }
        shadowOf(this.app).grantPermissions(STORAGE);
        main.start.performClick();
        assertEquals(200, shadow.getLastRequestedPermission().requestCode);
        assertEquals(AUDIO, shadow.getLastRequestedPermission().requestedPermissions[0]);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // The start screen is opened for a result with code 512, the code rate later feeds to
        // onActivityResult.
        assertEquals(512, started.requestCode);
        assertEquals(GAME_HACK_StartActivity.class.getName(), started.intent.getComponent().getClassName());
        // InterstitialAd.loadAd calls onError at once in these tests, so the main activity's error
        // path must log under the Activity tag.
        assertTrue(ShadowLog.getLogsForTag("Activity").stream().anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load: ")));
    }

    @Test
    public void startScreenOpensAnimationWithTypedName() {
        Intent intent = typed("HomeNet");
        assertEquals(GAME_HACK_Animation.class.getName(), intent.getComponent().getClassName());
        assertEquals("HomeNet", intent.getStringExtra("Value"));
    }

    @Test
    public void animationShowsTheLogThenStartsPasswordScreen() {
        GAME_HACK_Animation animation = animated("HomeNet");
        assertTrue(animation.animation1.getText().toString().startsWith("Processing  HomeNet"));
        assertTrue(animation.textView2.getText().toString().contains("-f HomeNet"));
        assertTrue(animation.congratulation.getText().toString().contains("Hack successfully"));
        Intent intent = shadowOf(animation).getNextStartedActivity();
        assertEquals(GAME_HACK_PasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("HomeNet", intent.getStringExtra("key"));
        // Only the form is checked: one to ten characters from 0-9 and a-v.
        assertTrue(intent.getStringExtra("pass").matches("[0-9a-v]{1,10}"));
        animation.ic_back.performClick();
        assertTrue(animation.isFinishing());
        // A second Animation screen is left with back and destroyed before its delays elapse;
        // after the same 9500 ms it must start nothing, so its pending work must not outlive it.
        ActivityController<GAME_HACK_Animation> left = Robolectric.buildActivity(GAME_HACK_Animation.class, typed("HomeNet")).setup();
        left.get().ic_back.performClick();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void passwordScreenShowsNameAndPassword() {
        Intent intent = shadowOf(animated("HomeNet")).getNextStartedActivity();
        GAME_HACK_PasswordActivity password = open(GAME_HACK_PasswordActivity.class, intent);
        assertEquals("Wi-Fi: HomeNet", password.name.getText().toString());
        assertEquals("Password: " + intent.getStringExtra("pass"), password.password.getText().toString());
    }

    private static Dialog rate(GAME_HACK_MainActivity main, float rating) {
        // A cancelled result with null data for request 512 is enough to show the rating dialog,
        // which becomes the latest dialog.
        main.onActivityResult(512, Activity.RESULT_CANCELED, null);
        // The RatingBar is the first child of the dialog's content frame; setting its rating fires
        // the threshold listener as a user's pick would.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).setRating(rating);
        return dialog;
    }

    @Test
    public void ratingDialogOpensStoreOnlyFromThreeStars() {
        GAME_HACK_MainActivity main = main();
        // Four stars clears the threshold: the store opens with the market: URL and the dialog is
        // dismissed.
        assertFalse(rate(main, 4).isShowing());
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getDataString());
        // Two stars stays below it: the dialog still closes but nothing starts.
        assertFalse(rate(main, 2).isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void menuSharesRatesAndShowsPolicyAndAbout() throws Exception {
        GAME_HACK_MainActivity main = main();
        ShadowActivity shadow = shadowOf(main);
        shadow.clickMenuItem(R.id.share);
        // Share starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        shadow.clickMenuItem(R.id.privacy_policy);
        assertEquals("https://policies.example/privacy-policy.html", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.About_US);
        GAME_HACK_WebActivity about = open(GAME_HACK_WebActivity.class, shadow.getNextStartedActivity());
        assertEquals("file:///android_asset/about.html", shadowOf(about.web).getLastLoadedUrl());
        // Opening the asset throws IOException if about.html is not packaged.
        about.getAssets().open("about.html").close();
        shadow.clickMenuItem(R.id.rate);
        assertEquals(MARKET, shadow.getNextStartedActivity().getDataString());
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(this.app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(this.app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With checks on, starting an intent no activity resolves throws; only an https browser is
        // registered, so the market: start fails and the app must fall back to the https page.
        shadowOf(this.app).checkActivities(true);
        shadow.clickMenuItem(R.id.rate);
        assertEquals(STORE, shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensExitScreenOrExitsOnSecondPressOffline() {
        GAME_HACK_MainActivity online = main();
        // Robolectric reports an active network by default, so this is the online case: the exit
        // screen opens and main finishes.
        online.onBackPressed();
        assertEquals(GAME_HACK_BackActivity.class.getName(), next(online));
        assertTrue(online.isFinishing());
        shadowOf(this.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // An exit_json value in app_config, the preferences AppConfig reads, still opens the exit
        // screen with no network.
        this.app.getSharedPreferences("app_config", 0).edit().putString("exit_json", "{}").commit();
        GAME_HACK_MainActivity configured = main();
        configured.onBackPressed();
        assertEquals(GAME_HACK_BackActivity.class.getName(), next(configured));
        // With the preferences cleared and no network, back becomes press-twice-to-exit.
        this.app.getSharedPreferences("app_config", 0).edit().clear().commit();
        GAME_HACK_MainActivity offline = main();
        offline.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2000 ms of virtual time ends the first press's window, so the next press counts as a
        // first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        offline.onBackPressed();
        assertFalse(offline.isFinishing());
        // A press right after the previous one finishes main without starting a screen.
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void exitScreenYesNoAndBack() {
        Intent intent = new Intent(this.app, GAME_HACK_BackActivity.class);
        GAME_HACK_BackActivity exit = open(GAME_HACK_BackActivity.class, intent);
        exit.yes.performClick();
        assertTrue(exit.isFinishing());
        exit = open(GAME_HACK_BackActivity.class, intent);
        exit.no.performClick();
        assertEquals(GAME_HACK_MainActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());
        exit = open(GAME_HACK_BackActivity.class, intent);
        // Back needs two presses here: the first leaves the screen open.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        // Opened with fromNotification, the confirm layout is hidden and one back press is enough.
        exit = open(GAME_HACK_BackActivity.class, new Intent(intent).putExtra("fromNotification", true));
        assertEquals(View.GONE, exit.findViewById(R.id.llConfirmExit).getVisibility());
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void deniedAudioIsExplainedThenAskedAgainWhileRationaleIsDue() {
        GAME_HACK_MainActivity main = main();
        // Grant result 0 is PERMISSION_GRANTED, so nothing is asked again.
        main.onRequestPermissionsResult(200, new String[]{AUDIO}, new int[]{0});
        assertNull(shadowOf(main).getLastRequestedPermission());
        // With a rationale due, a denied result (-1) shows an explaining dialog instead of asking
        // at once.
        shadowOf(this.app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        main.onRequestPermissionsResult(200, new String[]{AUDIO}, new int[]{-1});
        assertNull(shadowOf(main).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the looper must idle
        // before the new request appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void savedStatesComeBackFromAParcelInOrder() {
        Bundle superState = new Bundle();
        superState.putString("view", "super");
        ExtendableSavedState state = new ExtendableSavedState(superState);
        // Keys go in out of order to check that the parcel keeps the map's own order.
        for (String key : new String[]{"b", "a", "c"}) {
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            state.states.put(key, bundle);
        }
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("super", ((Bundle) copy.getSuperState()).getString("view"));
        assertEquals(3, copy.states.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(state.states.keyAt(i), copy.states.keyAt(i));
            assertEquals(copy.states.keyAt(i), copy.states.valueAt(i).getString("key"));
        }
        // toString must list the states as a, b, c whatever order they were added in.
        assertTrue(copy.toString().matches("ExtendableSavedState\\{\\w+ states=\\{a=.*, b=.*, c=.*}}"));
    }
}
