/*
 * Drives an on-screen remote for an air conditioner. Every button press is routed through
 * onViewClicked, which first calls GoogleAdsManager.show_INTERSTIAL and performs the button's
 * action only inside the callback it passes. Most buttons only give feedback: a short beep from
 * R.raw.beep and a 40 ms vibration. The mode, fan, up and down buttons also change the counterMode
 * and counterTemp fields and redraw the mode icon, mode label and temperature text looked up in
 * onCreate. Leaving the screen, by the back key, the quit button or the back button, also goes
 * through an interstitial callback before PointActivity is opened and this activity finishes.
 */
package com.aldenex.smartpanasonicacremotecontrol;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.smartpanasonicacremotecontrol.ads.GoogleAdsManager;

/**
 * Holds the remote's displayed state only for the life of one instance, since both counters start
 * again at 16 and 0 whenever a new activity is created.
 */
public class RemoteActivity extends AppCompatActivity  {

    /**
     * The up and down cases keep counterTemp between 16 and 30. The mode and fan cases keep
     * counterMode between 0 and 4, where 0 is Auto, 1 Fan, 2 Dry, 3 Heat and 4 Cool.
     */
    public int counterTemp = 16,counterMode = 0;
    /**
     * These views are filled in onCreate and written by the click cases, so onViewClicked relies
     * on onCreate having run first.
     */
    TextView display_temp,display_mode_tv;
    ImageView display_mode_iv;
    /**
     * Points at the most recent beep player made by the cases that use this field; the fan, mode
     * and down cases create local players instead and leave it unchanged.
     */
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups would find
        // no views.
        setContentView(R.layout.activity_remote);
        // Banner Ads
        GoogleAdsManager.loadBannerAds(this);
        // Interstitial Ads
        GoogleAdsManager.loadInterestitialAds(this);
        // All ids and var
        display_temp = findViewById(R.id.display_temp);
        display_mode_tv = findViewById(R.id.display_mode_tv);
        display_mode_iv = findViewById(R.id.display_mode_iv);

    }

    // On clicked
    public void onViewClicked(View view) {
        // This is the click handler for every button. The switch sits inside the callback, so no
        // beep, vibration or state change happens until GoogleAdsManager calls callbackCall. The
        // view is read from the enclosing parameter, which the anonymous class can capture because
        // it is never reassigned.
        GoogleAdsManager.show_INTERSTIAL(this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                // Each case matches one button id from the layout. An id that is not listed does
                // nothing beyond the ad step above.
                switch (view.getId()) {
                    // Power only gives feedback, a beep and a vibration, and changes neither
                    // counter nor any view.
                    case R.id.power_btn:
                        // Each press creates a new MediaPlayer, and mPlayer only keeps the latest
                        // one; each player releases itself when its beep ends.
                        mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        // The vibrator is looked up again on each press, and 40 is the vibration
                        // length in milliseconds.
                        Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(40);
                        break;
                    // Fan shares the mode cycle with the mode button but walks it the other way.
                    // From Auto, presses show Cool, then Heat, Dry, Fan and Auto again.
                    case R.id.ac_fan:
                        // Uses a local player rather than mPlayer, and it is still released by its
                        // own completion listener.
                        MediaPlayer fanPlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep);
                        fanPlayer.setOnCompletionListener(MediaPlayer::release);
                        fanPlayer.start();
                        fanPlayer.setLooping(false);
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(40);
                        // Fan steps the mode backwards and wraps round from Auto (0) to Cool (4).
                        counterMode--;
                        // Catches -1, which is the only value below 0 that a single decrement from
                        // the range 0..4 can produce.
                        if (counterMode <= -1) {
                            counterMode = 4;
                        }
                        // Exactly one of these five checks matches, because the wrap above keeps
                        // counterMode in 0..4. Each check sets the icon and the label together, so
                        // the two always show the same mode.
                        if (counterMode == 0) {
                            display_mode_iv.setImageResource(R.drawable.auto);
                            display_mode_tv.setText("Auto");
                        }
                        if (counterMode == 1) {
                            display_mode_iv.setImageResource(R.drawable.fan);
                            display_mode_tv.setText("Fan");
                        }
                        if (counterMode == 2) {
                            display_mode_iv.setImageResource(R.drawable.dry);
                            display_mode_tv.setText("Dry");
                        }
                        if (counterMode == 3) {
                            display_mode_iv.setImageResource(R.drawable.heat);
                            display_mode_tv.setText("Heat");
                        }
                        if (counterMode == 4) {
                            display_mode_iv.setImageResource(R.drawable.cool);
                            display_mode_tv.setText("Cool");
                        }
                        break;
                    // Swing, timer, turbo, sleep, lock, menu, hour, display and setting all give
                    // the same beep and vibration as power and change no state.
                    case R.id.ac_swing:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator Swing= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        Swing.vibrate(40);
                        break;
                    case R.id.ac_timer:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator Time= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        Time.vibrate(40);
                        break;
                    case R.id.ac_turbo:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator Turbo= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        Turbo.vibrate(40);
                        break;
                    case R.id.ac_sleep:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator sleep= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        sleep.vibrate(40);
                        break;
                    case R.id.ac_lock:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator lock= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        lock.vibrate(40);
                        break;
                    case R.id.ac_menu:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator menu= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        menu.vibrate(40);
                        break;
                    // Quit beeps and vibrates first, then calls onBackPressed, which asks for a
                    // second interstitial before moving to PointActivity.
                    case R.id.ac_quit:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator Quit= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        Quit.vibrate(40);
                        onBackPressed();
                        break;
                    case R.id.ac_hour:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator hour= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        hour.vibrate(40);
                        break;
                    case R.id.ac_display:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator display= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        display.vibrate(40);
                        break;
                    // Mode walks the same cycle as fan in the forward direction. Starting from the
                    // initial 0, the first press shows Fan, and five presses bring it back to
                    // Auto.
                    case R.id.ac_mode:
                        MediaPlayer modePlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep);
                        modePlayer.setOnCompletionListener(MediaPlayer::release);
                        modePlayer.start();
                        modePlayer.setLooping(false);
                        Vibrator vibrator1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator1.vibrate(40);
                        // Mode steps forward, and after Cool (4) it wraps round to Auto (0).
                        counterMode++;
                        // Catches 5, the single value above the range that one increment can
                        // produce; the checks below then read 0 and show Auto.
                        if (counterMode >= 5) {
                            counterMode = 0;
                        }
                        if (counterMode == 0) {
                            display_mode_iv.setImageResource(R.drawable.auto);
                            display_mode_tv.setText("Auto");
                        }
                        if (counterMode == 1) {
                            display_mode_iv.setImageResource(R.drawable.fan);
                            display_mode_tv.setText("Fan");
                        }
                        if (counterMode == 2) {
                            display_mode_iv.setImageResource(R.drawable.dry);
                            display_mode_tv.setText("Dry");
                        }
                        if (counterMode == 3) {
                            display_mode_iv.setImageResource(R.drawable.heat);
                            display_mode_tv.setText("Heat");
                        }
                        if (counterMode == 4) {
                            display_mode_iv.setImageResource(R.drawable.cool);
                            display_mode_tv.setText("Cool");
                        }
                        break;
                    // Raises the temperature. The increment runs before the display checks, so a
                    // press at the initial 16 shows 17.
                    case R.id.acup:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator acup= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        acup.vibrate(40);
                        counterTemp++;
                        // Each check writes its own number as text, so only values 16 to 30 change
                        // the view. At 30 a press gives 31, which matches none, so the text keeps
                        // showing 30.
                        if (counterTemp == 16) {
                            display_temp.setText("16");
                        }
                        if (counterTemp == 17) {
                            display_temp.setText("17");
                        }
                        if (counterTemp == 18) {
                            display_temp.setText("18");
                        }
                        if (counterTemp == 19) {
                            display_temp.setText("19");
                        }
                        if (counterTemp == 20) {
                            display_temp.setText("20");
                        }
                        if (counterTemp == 21) {
                            display_temp.setText("21");
                        }
                        if (counterTemp == 22) {
                            display_temp.setText("22");
                        }
                        if (counterTemp == 23) {
                            display_temp.setText("23");
                        }
                        if (counterTemp == 24) {
                            display_temp.setText("24");
                        }
                        if (counterTemp == 25) {
                            display_temp.setText("25");
                        }
                        if (counterTemp == 26) {
                            display_temp.setText("26");
                        }
                        if (counterTemp == 27) {
                            display_temp.setText("27");
                        }
                        if (counterTemp == 28) {
                            display_temp.setText("28");
                        }
                        if (counterTemp == 29) {
                            display_temp.setText("29");
                        }
                        if (counterTemp == 30) {
                            display_temp.setText("30");
                        }
                        // The clamp runs after the checks, so the counter never stays at 31. After
                        // 30 → 31 → 30, the next down press gives 29 and shows it at once.
                        if (counterTemp >= 31) {
                            counterTemp = 30;
                        }
                        break;
                    // Lowers the temperature in the same way as the up case, using a local player;
                    // a press at 17 shows 16.
                    case R.id.ac_down:
                        MediaPlayer downPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        downPlayer.setOnCompletionListener(MediaPlayer::release);
                        downPlayer.start();
                        downPlayer.setLooping(false);
                        Vibrator down= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        down.vibrate(40);
                        counterTemp--;
                        if (counterTemp == 16) {
                            display_temp.setText("16");
                        }
                        if (counterTemp == 17) {
                            display_temp.setText("17");
                        }
                        if (counterTemp == 18) {
                            display_temp.setText("18");
                        }
                        if (counterTemp == 19) {
                            display_temp.setText("19");
                        }
                        if (counterTemp == 20) {
                            display_temp.setText("20");
                        }
                        if (counterTemp == 21) {
                            display_temp.setText("21");
                        }
                        if (counterTemp == 22) {
                            display_temp.setText("22");
                        }
                        if (counterTemp == 23) {
                            display_temp.setText("23");
                        }
                        if (counterTemp == 24) {
                            display_temp.setText("24");
                        }
                        if (counterTemp == 25) {
                            display_temp.setText("25");
                        }
                        if (counterTemp == 26) {
                            display_temp.setText("26");
                        }
                        if (counterTemp == 27) {
                            display_temp.setText("27");
                        }
                        if (counterTemp == 28) {
                            display_temp.setText("28");
                        }
                        if (counterTemp == 29) {
                            display_temp.setText("29");
                        }
                        if (counterTemp == 30) {
                            display_temp.setText("30");
                        }
                        // At 16 a press gives 15, which no check matches, so the text stays at 16
                        // and the counter returns to 16. The next up press then shows 17.
                        if (counterTemp <= 15) {
                            counterTemp = 16;
                        }
                        break;
                    // Setting is another feedback-only button and changes no view.
                    case R.id.ac_setting:
                        mPlayer = MediaPlayer.create(getApplicationContext(),R.raw.beep);
                        mPlayer.setOnCompletionListener(MediaPlayer::release);
                        mPlayer.start();
                        mPlayer.setLooping(false);
                        Vibrator setting= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        setting.vibrate(40);
                        break;
                    // The back button skips the beep and vibration. It calls onBackPressed, which
                    // shows its own interstitial, so this path goes through show_INTERSTIAL twice.
                    case R.id.back_btn:
                        onBackPressed();
                        break;
                }
            }
        });
    }

    // On Back Pressed
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen is left only when the interstitial
        // callback runs, which opens PointActivity and finishes this activity.
        GoogleAdsManager.show_INTERSTIAL(this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(getApplicationContext(), PointActivity.class);
                startActivity(intent);
                // Finishing after startActivity removes this remote, so it is not left underneath
                // PointActivity.
                finish();
            }
        });
    }
}
