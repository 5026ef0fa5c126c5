/*
 * Shows an intermediate screen that starts banner, interstitial and native ad loading on creation,
 * then sends the user forward to RemoteActivity or back to MainActivity. Both the power click
 * handler and the back press wrap their navigation in a MyCallback passed to
 * GoogleAdsManager.show_INTERSTIAL. The screen changes only when that callback runs, and each path
 * finishes this activity after starting the next one.
 */
package com.aldenex.smartpanasonicacremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.smartpanasonicacremotecontrol.ads.GoogleAdsManager;

public class PointActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        GoogleAdsManager.loadBannerAds(this);
        GoogleAdsManager.loadInterestitialAds(this);
        GoogleAdsManager.loaNative(this);

    }

    public void power(View view) {
        GoogleAdsManager.show_INTERSTIAL(PointActivity.this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(getApplicationContext(), RemoteActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * There is no super call, so back never falls through to the default finish. A new
     * MainActivity is started, because MainActivity's start path finishes it before opening this
     * screen.
     */
    @Override
    public void onBackPressed() {
        GoogleAdsManager.show_INTERSTIAL(PointActivity.this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
