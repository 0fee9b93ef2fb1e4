/*
 * Robolectric tests that walk the screens and pin the splash delay, every button and back route,
 * the exit dialog, the native ad fallback, network detection, the first-launch flag and the
 * StartApp interstitial chain. That chain keeps its state in static fields of
 * AllInterstitialAdsCommon, so setUp clears the flags by reflection and settle, run after each
 * test, advances time until RequestFlag drops. Time is virtual: idle moves the paused main looper
 * forward, and press idles 2 s after every tap or back so a delayed start has happened before it
 * is read.
 */
package com.cytavia.girlfriendvideocallguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;


import com.cytavia.girlfriendvideocallguide.Activites.DetailAct;
import com.cytavia.girlfriendvideocallguide.Activites.DetailAct1;
import com.cytavia.girlfriendvideocallguide.Activites.ExitActivity;
import com.cytavia.girlfriendvideocallguide.Activites.Live_chat;
import com.cytavia.girlfriendvideocallguide.Activites.MainActivity;
import com.cytavia.girlfriendvideocallguide.Activites.SplashActivity;
import com.cytavia.girlfriendvideocallguide.Activites.VideoCall;
import com.cytavia.girlfriendvideocallguide.Activites.pp1;
import com.cytavia.girlfriendvideocallguide.Activites.pp2;
import com.cytavia.girlfriendvideocallguide.Activites.pp3;
import com.cytavia.girlfriendvideocallguide.Activites.pp4;
import com.cytavia.girlfriendvideocallguide.Activites.pp5;
import com.cytavia.girlfriendvideocallguide.Activites.ppinfo;
import com.cytavia.girlfriendvideocallguide.Ad.AllInterstitialAdsCommon;
import com.cytavia.girlfriendvideocallguide.CommonUtilities.ConnectionDetector;
import com.cytavia.girlfriendvideocallguide.Intro.IntroAppPrefs;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Stands for the back key in route tables and press; a generated resource id is never 0, so
     * the two cannot clash.
     */
    private static final int BACK = 0;

    /**
     * Robolectric's application, whose ConnectivityManager and shared preferences the tests below
     * read and change.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // FacebookSdk waits on an advertising-id service that Robolectric binds with a null binder.
        shadowOf((android.app.Application) app)
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // The ad state is static and outlives a test: start every test with no load made.
        for (String flag : new String[]{"LoadedFlag", "RequestFlag", "BackPressedLoadedFlag", "BackPressedRequestFlag"}) {
            // The receiver is null because the fields are static; renaming one makes
            // getDeclaredField throw and fails every test here.
            adField(flag).set(null, false);
        }
    }

    @Test
    public void splashOpensMainActivityAfterThreeSeconds() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo start = app.getPackageManager().resolveActivity(launcher, 0);
        // Checks that the manifest's launcher entry resolves to SplashActivity before the test
        // times it.
        assertEquals(SplashActivity.class.getName(), start.activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        // Nothing has started at 2900 ms and MainActivity has started at 3000 ms, which pins the
        // splash delay to between 2.9 and 3 s.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void buttonsAndBackLeadWhereTheScreensSay() {
        // Each row is a source screen, the clicked view id or BACK, and the screen expected next;
        // for example, VideoCall with btn2 must start ppinfo, and every source must finish itself.
        Object[][] routes = {
                {MainActivity.class, R.id.btn1, VideoCall.class},
                {MainActivity.class, BACK, ExitActivity.class},
                {VideoCall.class, R.id.btn1, DetailAct.class},
                {VideoCall.class, R.id.btn2, ppinfo.class},
                {VideoCall.class, R.id.btn3, pp1.class},
                {VideoCall.class, R.id.btn4, DetailAct1.class},
                {VideoCall.class, BACK, MainActivity.class},
                {DetailAct.class, R.id.btn1, pp1.class},
                {DetailAct.class, R.id.btn2, pp2.class},
                {DetailAct.class, R.id.btn3, pp3.class},
                {DetailAct.class, BACK, VideoCall.class},
                {DetailAct1.class, R.id.btn1, pp1.class},
                {DetailAct1.class, R.id.btn2, pp4.class},
                {DetailAct1.class, R.id.btn3, pp5.class},
                {DetailAct1.class, BACK, VideoCall.class},
                {pp1.class, R.id.btn2, pp2.class},
                {pp1.class, BACK, DetailAct.class},
                {pp2.class, R.id.btn3, pp3.class},
                {pp2.class, BACK, DetailAct.class},
                {pp3.class, BACK, VideoCall.class},
                {pp4.class, R.id.btn3, pp3.class},
                {pp4.class, R.id.btn1, pp1.class},
                {pp4.class, BACK, DetailAct1.class},
                {pp5.class, R.id.btn2, pp2.class},
                {pp5.class, R.id.btn1, pp1.class},
                {pp5.class, BACK, DetailAct1.class},
                {ppinfo.class, R.id.backbuttoninfo, Live_chat.class},
                {ppinfo.class, BACK, VideoCall.class},
                {Live_chat.class, BACK, ppinfo.class},
        };
        for (Object[] route : routes) {
            // Each row builds a fresh activity, so one row's finish or started intent never leaks
            // into the next.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) route[0]).setup().get();
            int id = (Integer) route[1];
            String what = ((Class<?>) route[0]).getSimpleName() + " "
                    + (id == BACK ? "back" : screen.getResources().getResourceEntryName(id));
            press(screen, id);
            // getNextStartedActivity consumes the intent; if nothing was started it returns null,
            // and the next line then fails with a NullPointerException instead of the row message.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(what, ((Class<?>) route[2]).getName(), next.getComponent().getClassName());
            assertTrue(what, screen.isFinishing());
        }
    }

    @Test
    public void exitYesClosesTheTaskNoGoesBackToMainAndBackDoesNothing() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Back on the exit screen must start nothing and leave the screen open, which is why the
        // same instance can then take the No tap.
        press(exit, BACK);
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertFalse(exit.isFinishing());

        press(exit, R.id.txt_no);
        assertEquals(MainActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

        // Yes gets a separate instance, so its check does not depend on what the No tap did to the
        // first one.
        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // No idle follows, so Yes must mark the activity as finishing at once.
        again.findViewById(R.id.txt_yes).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void nativeAdSlotsKeepImgfreeWhenTheOfflineLoadFails() {
        VideoCall screen = Robolectric.buildActivity(VideoCall.class).setup().get();
        // 1.5 s gives both Facebook native loads time to report. After that, neither container may
        // hold a view and both imgfree placeholders must still be visible.
        idle(1500);
        for (int[] slot : new int[][]{{R.id.native_ad_container, R.id.imgfree},
                {R.id.native_ad_container1, R.id.imgfree1}}) {
            assertEquals(0, ((LinearLayout) screen.findViewById(slot[0])).getChildCount());
            assertEquals(View.VISIBLE, screen.findViewById(slot[1]).getVisibility());
        }
    }

    @Test
    public void connectionDetectorFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network must read as online, and then no active network must read as
        // offline, which covers both outcomes of the null check.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(new ConnectionDetector(app).isConnectingToInternet());
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(new ConnectionDetector(app).isConnectingToInternet());
    }

    @Test
    public void firstLaunchFlagIsKeptInPrefs() {
        IntroAppPrefs prefs = new IntroAppPrefs(app);
        // A fresh preference store reports a first launch; a second IntroAppPrefs that sees false
        // shows the flag is kept in preferences and not in the object.
        assertTrue(prefs.isFirstTimeLaunch());
        prefs.setFirstTimeLaunch(false);
        assertFalse(new IntroAppPrefs(app).isFirstTimeLaunch());
    }

    @Test
    public void changeActivityNavigatesAtOnceWhileTheChainIsPending() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AllInterstitialAdsCommon.RequestFlag);
        // The button is clicked directly instead of through press, because press's 2 s idle would
        // hide the timing checked below.
        main.findViewById(R.id.btn1).performClick();
        assertTrue(AllInterstitialAdsCommon.progressdialog.isShowing());
        // Nothing has started at 1900 ms; at 2000 ms the dialog is gone and VideoCall has started,
        // so a pending chain costs exactly a 2 s wait.
        idle(1900);
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(100);
        assertFalse(AllInterstitialAdsCommon.progressdialog.isShowing());
        assertEquals(VideoCall.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeActivityShowsTheStartAppAdOnceTheChainHasSettled() throws Exception {
        MainActivity main = settledMain();
        StartAppAd ad = (StartAppAd) adField("startAppAd").get(null);
        assertTrue(ad.isReady());
        press(main, R.id.btn1);
        // showAd clears ready, so false proves this slot's ad was the one shown; RequestFlag being
        // true afterwards proves adHidden started a new load.
        assertFalse(ad.isReady());
        // adHidden reloads the chain, then navigates.
        assertTrue(AllInterstitialAdsCommon.RequestFlag);
        assertEquals(VideoCall.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backPressUsesOnlyItsOwnStartAppAd() throws Exception {
        MainActivity main = settledMain();
        StartAppAd mainAd = (StartAppAd) adField("startAppAd").get(null);
        StartAppAd backAd = (StartAppAd) adField("startAppAdBackPressed").get(null);
        // Back must use up startAppAdBackPressed and leave startAppAd ready, so each path keeps
        // its own ad.
        assertTrue(backAd.isReady());
        press(main, BACK);
        assertFalse(backAd.isReady());
        assertTrue(mainAd.isReady());
        assertEquals(ExitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenChangeAndBackPressStillNavigateWhenEveryAdFailedToLoad() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the default connected network can be restored for the last checks.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network every load fails, StartAppAd's included, yet both the button and
        // back must still navigate.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity main = settledMain();
        press(main, R.id.btn1);
        assertEquals(VideoCall.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        press(main, BACK);
        assertEquals(ExitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Both slots load again on the next screen.
        shadowOf(manager).setActiveNetworkInfo(online);
        // Once the device is back online, one more settled MainActivity must leave both StartApp
        // slots ready, so a failed load does not block later ones.
        settledMain();
        assertTrue(((StartAppAd) adField("startAppAd").get(null)).isReady());
        assertTrue(((StartAppAd) adField("startAppAdBackPressed").get(null)).isReady());
    }

    /** MainActivity once Facebook and AdMob have failed offline and StartApp has settled. */
    private MainActivity settledMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Fails the test if the chain is still pending after settle's 100 rounds.
        assertFalse(AllInterstitialAdsCommon.RequestFlag);
        return main;
    }

    /**
     * A load that a test cuts off keeps AdMob from answering any later test's load, so each test
     * lets its loads settle.
     */
    @After
    public void settle() throws InterruptedException {
        // Runs up to 100 rounds, each moving the main looper 10 s forward and sleeping 100 ms of
        // real time so SDK background threads can post their answers. It stops as soon as
        // RequestFlag drops, so it spends at most about 10 s of real time.
        for (int i = 0; i < 100 && AllInterstitialAdsCommon.RequestFlag; i++) {
            idle(10000);
            Thread.sleep(100);
        }
    }

    /** Clicks the view, or presses back for BACK, and lets ChangeActivity's 2 s wait run. */
    private static void press(Activity screen, int id) {
        if (id == BACK) {
            screen.onBackPressed();
        } else {
            screen.findViewById(id).performClick();
        }
        // 2000 ms matches the wait ChangeActivity takes before starting the next screen while a
        // load is pending, as changeActivityNavigatesAtOnceWhileTheChainIsPending shows.
        idle(2000);
    }

    private static void idle(long millis) {
        // idleFor runs every main-looper task that falls due within the window and advances the
        // looper's virtual clock; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Field adField(String name) throws NoSuchFieldException {
        // getDeclaredField can reach non-public static fields, and setAccessible lets get and set
        // ignore their access modifiers.
        Field field = AllInterstitialAdsCommon.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
