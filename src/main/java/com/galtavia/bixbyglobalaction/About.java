/*
 * Shows a full-screen about page titled About with an up arrow, and starts loading one
 * interstitial ad during onCreate. The listener registered before loadAd calls showAdIfLoaded when
 * the load completes, so the ad opens over this page with no user action. Up, the back key and any
 * options item all call finish(), returning to the screen that launched this one.
 */
package com.galtavia.bixbyglobalaction;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class About extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    /**
     * Only the onAdLoaded listener calls this; the isLoaded check keeps show() from running when
     * no ad is ready.
     */
    private void showAdIfLoaded() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;

    }

    @Override
    public void onBackPressed() {
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("About");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest request3 = new AdRequest.Builder().build();

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAdIfLoaded();

            }
        });
        interstitialAd.loadAd(request3);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;

    }


}
