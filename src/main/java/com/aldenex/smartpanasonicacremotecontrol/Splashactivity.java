/*
 * Shows the splash screen with its entrance animations and then polls the static splashAds flag
 * every 100 ms until other code sets it to 1. Only then does it open StartActivity and finish. The
 * Handler holds the pending poll: onStop clears it and onRestart posts it again, so polling runs
 * only while the screen is visible.
 */
package com.aldenex.smartpanasonicacremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

public class Splashactivity extends AppCompatActivity {
    Animation top, bottom;
    /**
     * These flags are static, so their values outlast any one instance. This class reads only
     * splashAds, and the value 1 lets the splash move on.
     */
    public static boolean bool = true;
    public static boolean ads_ool = false;
    public static int splashAds = 0;
    TextView textView,des;
    LottieAnimationView lottieAnimationView;
    /**
     * Created during construction on the main thread, so every posted poll runs on the main thread
     * and can start the next activity.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashactivity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Animation
        top = AnimationUtils.loadAnimation(Splashactivity.this, R.anim.top_anim);
        bottom = AnimationUtils.loadAnimation(Splashactivity.this, R.anim.bottom_anim);

        lottieAnimationView = findViewById(R.id.animation_view);
        textView = findViewById(R.id.tit);
        des = findViewById(R.id.des);

        //Animation
        lottieAnimationView.setAnimation(top);
        textView.setAnimation(bottom);
        des.setAnimation(bottom);
        WaitingForAds();
    }

    /**
     * Checks splashAds every 100 ms by posting itself again, while the screen is shown. There is no
     * timeout, so if the flag never becomes 1 the screen stays open and keeps polling.
     */
    private void WaitingForAds() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (splashAds == 1) {
                    startActivity(new Intent(getApplicationContext(), StartActivity.class));
                    finish();
                } else {
                    WaitingForAds();
                }
            }
        }, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing every callback stops the self-rescheduling poll while the screen is hidden, so
        // StartActivity is not started from the background.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts the poll again because onStop removed it; onCreate covers the first start.
        WaitingForAds();
    }

}
