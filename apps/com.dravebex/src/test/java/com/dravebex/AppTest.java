/*
 * Checks, under Robolectric, that this app's MainActivity asks for two permissions at start
 * without writing any "CJ" log line and answers checkEmulator on the "flutter_plugin_ad" channel.
 * It also checks that a reward-video call from Dart opens the shopping package's
 * RewardVideoActivity, which sends reward and then close back to Dart and finishes.
 */
package com.dravebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.zennono.shopping.RewardVideoActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android and Flutter do, then plays Dart through the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;
    private DartExecutor dart;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the permission request
        // and the Flutter engine exist before any test runs.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = main.getFlutterEngine().getDartExecutor();
    }

    @Test
    public void startAsksPermissionsWithoutAdSdkAndAnswersDart() {
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Each CJ ad call logs one line under "CJ", so an empty list means start-up made no such
        // call.
        assertTrue(ShadowLog.getLogsForTag("CJ").isEmpty());
        dart.invokeFromDart("flutter_plugin_ad", "checkEmulator", null);
        assertEquals("[checkEmulator=false]", dart.getSentToDart().toString());
    }

    @Test
    public void shoppingPluginOpensItsRewardPageWithThisAppsResources() {
        dart.invokeFromDart("flutter_plugin_ad", "reward-video-ad", Map.of("adId", "reward-1"));
        // getNextStartedActivity removes the Intent from the queue, so it is read once and then
        // handed to the new page unchanged.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RewardVideoActivity> page = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
        // Nothing is pressed on the page; the reward and close events come only from callbacks
        // posted to the main looper, which this drains.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[reward-video-ad-event=reward, reward-video-ad-event=close]", dart.getSentToDart().toString());
        assertTrue(page.get().isFinishing());
    }
}
