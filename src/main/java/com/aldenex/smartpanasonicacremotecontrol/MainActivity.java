/*
 * Shows a screen with five mutually exclusive choices, t1 to t5, and a start control, and starts
 * banner and interstitial ad loading in onCreate. Every click handled by seleton and every back
 * press goes through GoogleAdsManager.show_INTERSTIAL. The real work runs only inside the
 * MyCallback passed to it: restyling the choice row, moving forward to PointActivity, or moving
 * back to StartActivity. The five TextView fields are the only state. They are set once in
 * onCreate and read from those callbacks, so onCreate must run before any callback fires.
 */
package com.aldenex.smartpanasonicacremotecontrol;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.smartpanasonicacremotecontrol.ads.GoogleAdsManager;

public class MainActivity extends AppCompatActivity {
    /**
     * The callback in seleton treats these five views as one radio-style group. After a tap on any
     * of them, that one has the selected look and the other four have the unselected look.
     */
    TextView t1,t2,t3,t4,t5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GoogleAdsManager.loadBannerAds(this);
        GoogleAdsManager.loadInterestitialAds(this);
        // Each id must exist in activity_main. Otherwise findViewById returns null, and the first
        // tap that restyles the group throws.
        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);

    }

    /**
     * Click handler that receives the tapped view. The view's id, not its position, picks one of
     * six cases, and an id that matches none of them does nothing. The view is captured by the
     * anonymous callback and read only when callbackCall runs, so nothing changes on screen until
     * GoogleAdsManager invokes it.
     */
    public void seleton(View view) {
        GoogleAdsManager.show_INTERSTIAL(MainActivity.this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                switch (view.getId()) {
                    // All five styling cases follow one pattern. For example, tapping t3 gives t3
                    // the btn_selected background and white text, and resets t1, t2, t4 and t5 to
                    // btn_unselected with the color named selected. A sixth choice would need its
                    // own case plus a reset line in every other case.
                    case R.id.t1:
                        t1.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                        t1.setTextColor(Color.WHITE);
                        t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t2.setTextColor(getResources().getColor(R.color.selected));
                        t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t3.setTextColor(getResources().getColor(R.color.selected));
                        t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t4.setTextColor(getResources().getColor(R.color.selected));
                        t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t5.setTextColor(getResources().getColor(R.color.selected));
                        break;
                    case R.id.t2:
                        t2.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                        t2.setTextColor(Color.WHITE);
                        t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t1.setTextColor(getResources().getColor(R.color.selected));
                        t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t3.setTextColor(getResources().getColor(R.color.selected));
                        t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t4.setTextColor(getResources().getColor(R.color.selected));
                        t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t5.setTextColor(getResources().getColor(R.color.selected));
                        break;
                    case R.id.t3:
                        t3.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                        t3.setTextColor(Color.WHITE);
                        t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t1.setTextColor(getResources().getColor(R.color.selected));
                        t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t2.setTextColor(getResources().getColor(R.color.selected));
                        t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t4.setTextColor(getResources().getColor(R.color.selected));
                        t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t5.setTextColor(getResources().getColor(R.color.selected));
                        break;
                    case R.id.t4:
                        t4.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                        t4.setTextColor(Color.WHITE);
                        t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t1.setTextColor(getResources().getColor(R.color.selected));
                        t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t2.setTextColor(getResources().getColor(R.color.selected));
                        t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t3.setTextColor(getResources().getColor(R.color.selected));
                        t5.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t5.setTextColor(getResources().getColor(R.color.selected));
                        break;
                    case R.id.t5:
                        t5.setBackground(getResources().getDrawable(R.drawable.btn_selected));
                        t5.setTextColor(Color.WHITE);
                        t1.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t1.setTextColor(getResources().getColor(R.color.selected));
                        t2.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t2.setTextColor(getResources().getColor(R.color.selected));
                        t3.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t3.setTextColor(getResources().getColor(R.color.selected));
                        t4.setBackground(getResources().getDrawable(R.drawable.btn_unselected));
                        t4.setTextColor(getResources().getColor(R.color.selected));
                        break;
                    // Opens PointActivity and finishes this activity so it does not stay in the
                    // back stack beneath it. The choice made among t1 to t5 is not put into the
                    // intent, so it does not reach the next screen.
                    case R.id.start:
                        Intent intent = new Intent(getApplicationContext(), PointActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Replaces the default back behavior without calling super, so back never just closes this
     * screen. Once the callback runs, StartActivity is opened and this activity is finished.
     */
    @Override
    public void onBackPressed() {
        GoogleAdsManager.show_INTERSTIAL(MainActivity.this, new GoogleAdsManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(getApplicationContext(),StartActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
