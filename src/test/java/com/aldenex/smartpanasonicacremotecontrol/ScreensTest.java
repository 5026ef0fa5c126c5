/*
 * Drives each screen under Robolectric and checks the navigation chain: splash, start, options,
 * the intermediate screen and the remote, plus each back step. It also checks the remote's own
 * state: mode cycling, the 16 to 30 temperature range, and a beep plus vibration on the other
 * keys. Every test builds its own activities and checks navigation through the intents a screen
 * started and whether it is finishing. Splashactivity.splashAds is static, so its value carries
 * from one test to the next in the same process.
 */
package com.aldenex.smartpanasonicacremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final int[] OPTIONS = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5};

    /**
     * Before each test, gives every media source a 100 ms duration and no preparation delay, so a
     * beep completes within the 100 ms idle in otherKeysBeepAndVibrate.
     */
    @Before
    public void describeBeep() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen asked for exactly one next screen, and finished. */
    private static void assertOpened(Activity from, Class<? extends Activity> to) {
        // The first call takes the oldest started intent; a null from the second shows nothing
        // else was queued.
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivity());
        assertTrue(from.isFinishing());
    }

    @Test
    public void launcherOpensStartScreenOnceAdsAreReady() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splashactivity.class.getName(), launch.getComponent().getClassName());
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class, launch).setup().get();
        // Expects the start screen within 100 ms of simulated time, with splashAds as
        // App.onCreate's ads callback leaves it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpened(splash, StartActivity.class);
    }

    @Test
    public void splashMovesOnOnceAndOnlyWhileShown() {
        // Set to 0 before the build so the splash waits. The recreate, pause and stop leave it
        // hidden when the flag turns 1, so the idle must start nothing; only after restart and
        // resume does exactly one start come.
        Splashactivity.splashAds = 0;
        ActivityController<Splashactivity> splash = Robolectric.buildActivity(Splashactivity.class).setup();
        splash.recreate().pause().stop();
        Splashactivity.splashAds = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // splash.get() is the recreated instance; starts by the first instance are not checked.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpened(splash.get(), StartActivity.class);
    }

    @Test
    public void startScreenOpensOptionsAndBackFinishes() {
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.start1).performClick();
        assertOpened(start, MainActivity.class);

        StartActivity back = open(StartActivity.class);
        back.onBackPressed();
        assertNull(shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());
    }

    @Test
    public void startHandlerIgnoresOtherViews() {
        StartActivity start = open(StartActivity.class);
        // Called directly with a view other than start1: no screen opens and the activity stays.
        start.start(start.findViewById(R.id.tit1));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());
    }

    @Test
    public void optionsScreenHighlightsOneOptionThenGoesOn() {
        MainActivity main = open(MainActivity.class);
        // Each tap is checked against all five options, so the previous selection must be cleared.
        // For example, tapping t3 after t2 leaves t3 with btn_selected and white text, and the
        // other four with btn_unselected and the selected color.
        for (int tapped : OPTIONS) {
            main.findViewById(tapped).performClick();
            for (int id : OPTIONS) {
                TextView option = main.findViewById(id);
                boolean selected = id == tapped;
                assertEquals(selected ? R.drawable.btn_selected : R.drawable.btn_unselected,
                        shadowOf(option.getBackground()).getCreatedFromResId());
                assertEquals(selected ? Color.WHITE : main.getColor(R.color.selected), option.getCurrentTextColor());
            }
        }
        main.findViewById(R.id.start).performClick();
        assertOpened(main, PointActivity.class);

        MainActivity back = open(MainActivity.class);
        back.onBackPressed();
        // Back on the options screen returns to the start screen rather than only finishing.
        assertOpened(back, StartActivity.class);
    }

    @Test
    public void intermediateScreenOpensRemoteAndBackOpensOptions() {
        PointActivity point = open(PointActivity.class);
        point.findViewById(R.id.power).performClick();
        assertOpened(point, RemoteActivity.class);

        PointActivity back = open(PointActivity.class);
        back.onBackPressed();
        assertOpened(back, MainActivity.class);
    }

    @Test
    public void modeKeysStepThroughModes() {
        RemoteActivity remote = open(RemoteActivity.class);
        // Both arrays follow ac_mode's order; the loop starts at index 1, which means the screen
        // opens in Auto.
        String[] modes = {"Auto", "Fan", "Dry", "Heat", "Cool"};
        int[] icons = {R.drawable.auto, R.drawable.fan, R.drawable.dry, R.drawable.heat, R.drawable.cool};
        for (int mode = 1; mode < modes.length; mode++) {
            remote.findViewById(R.id.ac_mode).performClick();
            assertMode(remote, modes[mode], icons[mode]);
        }
        // ac_mode wraps from Cool to Auto. ac_fan steps the other way, wrapping from Auto to Cool,
        // and then the loop walks Heat, Dry, Fan and back to Auto.
        remote.findViewById(R.id.ac_mode).performClick();
        assertMode(remote, "Auto", R.drawable.auto);
        remote.findViewById(R.id.ac_fan).performClick();
        assertMode(remote, "Cool", R.drawable.cool);
        for (int mode = modes.length - 2; mode >= 0; mode--) {
            remote.findViewById(R.id.ac_fan).performClick();
            assertMode(remote, modes[mode], icons[mode]);
        }
    }

    private static void assertMode(RemoteActivity remote, String mode, int icon) {
        assertEquals(mode, ((TextView) remote.findViewById(R.id.display_mode_tv)).getText().toString());
        ImageView iconView = remote.findViewById(R.id.display_mode_iv);
        assertEquals(icon, shadowOf(iconView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void temperatureStaysBetween16And30() {
        RemoteActivity remote = open(RemoteActivity.class);
        // The display starts at 16, so 14 ups reach 30. An extra up stays at 30, downs walk to 16,
        // an extra down stays at 16, and one more up gives 17.
        for (int temp = 17; temp <= 30; temp++) {
            pressAndAssertTemp(remote, R.id.acup, temp);
        }
        pressAndAssertTemp(remote, R.id.acup, 30);
        pressAndAssertTemp(remote, R.id.ac_down, 29);
        for (int temp = 28; temp >= 16; temp--) {
            pressAndAssertTemp(remote, R.id.ac_down, temp);
        }
        pressAndAssertTemp(remote, R.id.ac_down, 16);
        pressAndAssertTemp(remote, R.id.acup, 17);
    }

    private static void pressAndAssertTemp(RemoteActivity remote, int key, int expected) {
        remote.findViewById(key).performClick();
        assertEquals(String.valueOf(expected), ((TextView) remote.findViewById(R.id.display_temp)).getText().toString());
    }

    @Test
    public void otherKeysBeepAndVibrate() {
        RemoteActivity remote = open(RemoteActivity.class);
        Vibrator vibrator = remote.getSystemService(Vibrator.class);
        int[] keys = {R.id.power_btn, R.id.ac_swing, R.id.ac_timer, R.id.ac_turbo, R.id.ac_sleep,
                R.id.ac_lock, R.id.ac_menu, R.id.ac_hour, R.id.ac_display, R.id.ac_setting};
        for (int key : keys) {
            // Cleared before each click so isVibrating reflects this key alone.
            vibrator.cancel();
            remote.findViewById(key).performClick();
            // Read by reflection after every click, so the activity's field must be named mPlayer;
            // a fresh player per click also passes.
            MediaPlayer beep = ReflectionHelpers.getField(remote, "mPlayer");
            assertEquals(R.raw.beep, shadowOf(beep).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(beep).getState());
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(40, shadowOf(vibrator).getMilliseconds());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // END is the state after release, so the activity must release the player once the 100
            // ms beep completes.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(beep).getState());
        }
    }

    @Test
    public void quitBackKeyAndBackOpenIntermediateScreen() {
        // Each key gets a fresh activity, since assertOpened needs the screen to finish; the
        // system back key is checked the same way afterwards.
        for (int key : new int[] {R.id.ac_quit, R.id.back_btn}) {
            RemoteActivity remote = open(RemoteActivity.class);
            remote.findViewById(key).performClick();
            assertOpened(remote, PointActivity.class);
        }
        RemoteActivity remote = open(RemoteActivity.class);
        remote.onBackPressed();
        assertOpened(remote, PointActivity.class);
    }
}
