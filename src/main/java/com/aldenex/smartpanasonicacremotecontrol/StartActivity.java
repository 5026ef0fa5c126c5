/*
 * Welcome screen opened by the splash. At creation it starts loading an interstitial and a native
 * ad and slides the title in from the right. The start button opens MainActivity and finishes this
 * screen, while the back key only finishes it. Both happen only when GoogleAdsManager runs the
 * callback.
 */
package com.aldenex.smartpanasonicacremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.smartpanasonicacremotecontrol.ads.GoogleAdsManager;

public class StartActivity extends AppCompatActivity {
    Animation left;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Interstitial Ad
        GoogleAdsManager.loadInterestitialAds(this);
        GoogleAdsManager.loaNative(this);

      //Animation
        textView = findViewById(R.id.tit1);
        left = AnimationUtils.loadAnimation(this, R.anim.righttoleft);
        textView.setAnimation(left);
    }

    //    Start Button
    public void start(View view) {
        // Only the start1 view acts; any other view passed to this handler is ignored.
        if (view.getId() == R.id.start1){
         GoogleAdsManager.show_INTERSTIAL(this, new GoogleAdsManager.MyCallback() {
             @Override
             public void callbackCall() {
                 startActivity(new Intent(getApplicationContext(), MainActivity.class));
                 finish();
             }
         });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back closes the screen only after the ad callback
        // runs.
        GoogleAdsManager.show_INTERSTIAL(this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }
}
