/*
 * Runs the whole app under Robolectric. It creates MainActivity through its full lifecycle, takes
 * the Dart executor of its Flutter engine, and plays method calls on the flutter_plugin_ad channel
 * as Dart would. Each reply is judged by its succeeded or notImplemented flag. Messages the app
 * sends back to Dart are read as one ordered list. Pages started by a call are taken from the main
 * activity's started intents and then built with that intent. Main looper work runs only when a
 * test idles it or moves its clock, which lets timed steps be checked.
 */
package com.cymevex.lemi.wxly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android and Flutter do, then plays Dart through the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Recreated by start before each test; destroying it makes later calls come back not
     * implemented.
     */
    private ActivityController<MainActivity> main;
    /**
     * All calls and sent() reads share this executor, so its record of messages to Dart spans the
     * whole test.
     */
    private DartExecutor dart;

    /**
     * setup() runs create, start and resume, so the first CJ log and the permission request exist
     * before any test body runs.
     */
    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        dart = main.get().getFlutterEngine().getDartExecutor();
    }

    /**
     * Delivers method and arguments to the app as a Dart call would, returning the reply; null
     * arguments are passed unchanged.
     */
    private DartExecutor.Reply call(String method, Object arguments) {
        return dart.invokeFromDart("flutter_plugin_ad", method, arguments);
    }

    /** Launches the page that the plugin asked Android to start. */
    private <T extends Activity> ActivityController<T> started(Class<T> page) {
        // Each getNextStartedActivity removes the intent it returns; with nothing started it is
        // null and the next line throws rather than failing with a message.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building from the plugin's own intent carries whatever it holds into the page, which
        // setup() then resumes.
        return Robolectric.buildActivity(page, intent).setup();
    }

    /**
     * Runs tasks already due on the main looper; the clock stays still, so delayed work needs
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans only the direct children of the layout root and clicks the first TextView, Buttons
     * included, whose text equals word; nested views are not searched.
     */
    private static void click(Activity page, String word) {
        // Child 0 of the content frame is the root of the page's own layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // contentEquals works on any CharSequence, so styled text still matches.
            if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
                view.performClick();
                // Posted work from the click, such as toasts and Dart messages, finishes before
                // click returns.
                idle();
                return;
            }
        }
        // Reached only when no matching view exists; the message names the missing label.
        fail("no " + word);
    }

    /**
     * Rendered as a bracketed list of method=argument entries in send order, for example
     * "[checkEmulator=false, checkEmulator=true]"; "[]" means nothing was sent.
     */
    private String sent() {
        return dart.getSentToDart().toString();
    }

    /**
     * A fresh map per call so tests can remove keys safely; each of the seven keys maps to itself
     * plus "-1", for example sign to "sign-1".
     */
    private static Map<String, Object> faceArguments() {
        Map<String, Object> arguments = new HashMap<>();
        for (String key : new String[]{"faceId", "orderNo", "appId", "nonce", "userId", "sign", "licence"}) {
            arguments.put(key, key + "-1");
        }
        return arguments;
    }

    /**
     * Only setup has run: the first CJ log names Common.AppKey, the last permission request holds
     * exactly phone state then coarse location, and the handler already answers.
     */
    @Test
    public void startInitialisesSdkAsksPermissionsAndAnswersDart() {
        assertEquals("init appKey=" + Common.AppKey, ShadowLog.getLogsForTag("CJ").get(0).msg);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(main.get()).getLastRequestedPermission().requestedPermissions);
        assertTrue(call("checkEmulator", null).succeeded);
    }

    @Test
    public void splashShowsThenClosesByItself() {
        assertTrue(call("splash-ad", null).succeeded);
        ActivityController<SplashActivity> splash = started(SplashActivity.class);
        idle();
        // Once queued work runs, fl_splash holds exactly one child.
        assertEquals(1, ((ViewGroup) splash.get().findViewById(R.id.fl_splash)).getChildCount());
        // Three seconds of clock finish the page and send a single close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        assertEquals("[splash-ad-event=close]", sent());
    }

    /**
     * Clicking the splash child and pausing holds the close back, even past three seconds; it is
     * sent only on resume.
     */
    @Test
    public void splashTappedClosesWhenUserComesBack() {
        call("splash-ad", null);
        ActivityController<SplashActivity> splash = started(SplashActivity.class);
        idle();
        ((ViewGroup) splash.get().findViewById(R.id.fl_splash)).getChildAt(0).performClick();
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(splash.get().isFinishing());
        assertEquals("[]", sent());
        splash.resume();
        assertTrue(splash.get().isFinishing());
        assertEquals("[splash-ad-event=close]", sent());
    }

    @Test
    public void rewardVideoRewardsThenCloses() {
        // The one-entry map carries adId, which the CJ log shows reaching the reward load.
        assertTrue(call("reward-video-ad", Map.of("adId", "reward-1")).succeeded);
        ActivityController<RewardVideoActivity> page = started(RewardVideoActivity.class);
        // Before any load, 展示 only gives the load-first toast; the idle inside click also runs
        // work queued since opening, after which reward and close were sent and the page is
        // finishing.
        click(page.get(), "展示");
        assertEquals("请先进行load,并等待load成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("CJ").stream().anyMatch(log -> log.msg.equals("reward video load id=reward-1")));
        assertEquals("[reward-video-ad-event=reward, reward-video-ad-event=close]", sent());
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void loadErrorsTellDartAndClosePages() {
        // An empty adId makes the reward page finish after one idle and report an error.
        call("reward-video-ad", Map.of("adId", ""));
        ActivityController<RewardVideoActivity> reward = started(RewardVideoActivity.class);
        idle();
        assertTrue(reward.get().isFinishing());
        // The two static ids are saved and restored in finally, so blank ids never leak into later
        // tests, even when an assertion fails.
        String splashId = Common.Splash;
        String interstitialId = Common.Interstitial;
        Common.Splash = "";
        Common.Interstitial = "";
        try {
            // A blank splash id still finishes the page, yet Dart gets close, not error.
            call("splash-ad", null);
            ActivityController<SplashActivity> splash = started(SplashActivity.class);
            idle();
            assertTrue(splash.get().isFinishing());
            // With a blank interstitial id only the call and one idle are needed to produce
            // insert-ad=error.
            call("insert-ad", null);
            idle();
        } finally {
            Common.Splash = splashId;
            Common.Interstitial = interstitialId;
        }
        // A single list for all three flows, which also fixes their order.
        assertEquals("[reward-video-ad-event=error, splash-ad-event=close, insert-ad=error]", sent());
    }

    @Test
    public void insertAdShowsAndTellsDartItClosed() {
        // No started page is checked; after idle, close is the only message.
        assertTrue(call("insert-ad", null).succeeded);
        idle();
        assertEquals("[insert-ad=close]", sent());
    }

    @Test
    public void videoPageLoadsContentFragment() {
        // Once idled, fl_content of the started page holds an added fragment and a success toast
        // has shown.
        assertTrue(call("video-page", null).succeeded);
        ActivityController<VideoContentActivity> page = started(VideoContentActivity.class);
        idle();
        assertTrue(page.get().getSupportFragmentManager().findFragmentById(R.id.fl_content).isAdded());
        assertEquals("加载成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceVerifiesAfterLogin() {
        // With all seven arguments the call succeeds, sends callFlutter=success and toasts.
        assertTrue(call("face", faceArguments()).succeeded);
        assertEquals("[callFlutter=success]", sent());
        assertEquals("刷脸成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceFailsOnMissingArgumentAndOnFailedVerification() {
        Map<String, Object> arguments = faceArguments();
        // Without licence the toast names the empty key; the SDK instance is then told to fail the
        // next verification, whose reason ends the second toast. Each failure sends
        // faceError=error.
        arguments.remove("licence");
        call("face", arguments);
        assertEquals("传入参数有误！licence is empty", ShadowToast.getTextOfLatestToast());
        WbCloudFaceVerifySdk.getInstance().failNextVerification("not the same face");
        call("face", faceArguments());
        assertEquals("刷脸失败!not the same face", ShadowToast.getTextOfLatestToast());
        assertEquals("[faceError=error, faceError=error]", sent());
    }

    @Test
    public void checkEmulatorTellsDeviceFromEmulator() {
        // The default fingerprint yields false; an emulator-style fingerprint makes the same call
        // yield true.
        call("checkEmulator", null);
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        call("checkEmulator", null);
        assertEquals("[checkEmulator=false, checkEmulator=true]", sent());
    }

    @Test
    public void unknownMethodIsNotImplementedAndDetachClearsHandler() {
        // Unknown names get not implemented; after the main activity is destroyed so does
        // checkEmulator, and nothing reaches Dart.
        assertTrue(call("no-such-method", null).notImplemented);
        main.destroy();
        assertTrue(call("checkEmulator", null).notImplemented);
        assertEquals("[]", sent());
    }

    @Test
    public void bannerShowsOnlyAfterLoad() {
        // Created directly, no channel call involved.
        BannerActivity page = Robolectric.buildActivity(BannerActivity.class).setup().get();
        // 展示 before 加载 only toasts; after a successful load 展示 places one view into container, and
        // 返回 finishes.
        click(page, "展示");
        assertEquals("请先进行load,并等待load成功", ShadowToast.getTextOfLatestToast());
        click(page, "加载");
        assertEquals("load成功", ShadowToast.getTextOfLatestToast());
        click(page, "展示");
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.container)).getChildCount());
        click(page, "返回");
        assertTrue(page.isFinishing());
    }

    @Test
    public void fullScreenShowsOncePerLoad() {
        // Each load allows one show: a second 展示 brings the load-first toast back.
        FullScreenActivity page = Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        click(page, "加载");
        assertEquals("load成功", ShadowToast.getTextOfLatestToast());
        click(page, "展示");
        assertTrue(ShadowLog.getLogsForTag("CJ").stream().anyMatch(log -> log.msg.equals("full screen video show")));
        click(page, "展示");
        assertEquals("请先进行load,并等待load成功", ShadowToast.getTextOfLatestToast());
        click(page, "返回");
        assertTrue(page.isFinishing());
    }

    @Test
    public void interstitialPageShowsOnOpenAndReportsBack() {
        // Opening and idling alone sends insert-ad=close; a later 展示 only toasts.
        InterstitialActivity page = Robolectric.buildActivity(InterstitialActivity.class).setup().get();
        idle();
        assertEquals("[insert-ad=close]", sent());
        click(page, "展示");
        assertEquals("请先进行load,并等待load成功", ShadowToast.getTextOfLatestToast());
        // Created only, never started or resumed; back(null) called directly still finishes it and
        // sends a second close.
        InterstitialActivity loading = Robolectric.buildActivity(InterstitialActivity.class).create().get();
        loading.back(null);
        assertTrue(loading.isFinishing());
        assertEquals("[insert-ad=close, insert-ad=close]", sent());
    }

    @Test
    public void nativeExpressPutsAnAdEveryFifthRowAndClears() {
        // The adapter captured before loading is checked afterwards, so the list must keep that
        // same adapter object.
        NativeExpressActivity page = Robolectric.buildActivity(NativeExpressActivity.class).setup().get();
        ListView list = page.findViewById(R.id.lv);
        ListAdapter adapter = list.getAdapter();
        click(page, "加载列表");
        StringBuilder adRows = new StringBuilder();
        // Rows come from a null convertView; an ad row shows fl_ad with one child, any other row
        // has tv_desc text starting with "这是第".
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row.findViewById(R.id.fl_ad).getVisibility() == View.VISIBLE) {
                assertEquals(1, ((ViewGroup) row.findViewById(R.id.fl_ad)).getChildCount());
                adRows.append(i).append(' ');
            } else {
                assertTrue(((TextView) row.findViewById(R.id.tv_desc)).getText().toString().startsWith("这是第"));
            }
        }
        // Ads appear only at indices 4, 9, 14, 19 and 24, each index i where (i + 1) is divisible
        // by 5.
        assertEquals("4 9 14 19 24 ", adRows.toString());
        // 单个广告 fills fl_native with one child; 清空 then empties the list and that container.
        click(page, "单个广告");
        ViewGroup single = page.findViewById(R.id.fl_native);
        assertEquals(1, single.getChildCount());
        click(page, "清空");
        assertEquals(0, adapter.getCount());
        assertEquals(0, single.getChildCount());
        click(page, "返回");
        assertTrue(page.isFinishing());
    }
}
