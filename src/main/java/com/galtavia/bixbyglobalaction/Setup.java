/*
 * Shows a full-screen setup and FAQ page: a fixed HTML string is converted with Html.fromHtml into
 * styled text and placed in the layout's text view. It follows the same ad pattern as the other
 * screens, building one interstitial in onCreate and showing it from the listener as soon as
 * loadAd completes. Up, back and any options item all end in finish().
 */
package com.galtavia.bixbyglobalaction;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Setup extends AppCompatActivity {
    TextView faqText;
    private InterstitialAd interstitialAd;

    /**
     * Only the listener calls this; the isLoaded check means nothing is shown unless an ad is
     * ready.
     */
    private void showAdIfLoaded() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }

    /**
     * Handles the action-bar up arrow enabled in onCreate; returning true marks the navigation as
     * handled after finish().
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;

    }

    /**
     * Back only finishes this screen, without the double-press exit used on the home screen.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_span supplies the view with id text that is filled below.
        setContentView(R.layout.activity_span);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("SETUP AND FAQ");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest request = new AdRequest.Builder().build();

        // The listener is attached before loadAd, so the completion callback already has a
        // receiver when the load finishes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAdIfLoaded();
            }
        });
        interstitialAd.loadAd(request);

        faqText = findViewById(R.id.text);
        // Html.fromHtml turns the h1, p and strong tags into styled spans and decodes entities
        // such as &nbsp;, &rsquo; and &mdash; into characters, so no markup appears as literal
        // text. SPANNABLE stores the result in the view as a Spannable, so its spans can still be
        // changed after it is set. The pieces are joined into one literal string, and nothing in
        // it comes from input.
        faqText.setText(Html.fromHtml(
                "<h1>WHAT IS BIXBY?</h1>" +
                        "<p>Bixby is an intelligent, personalized, multi-modal voice interface for your phone. " +
                        "It enables you to seamlessly switch between voice and touch modes of operation &ndash; bringing ease of use and " +
                        "joy to your everyday device use.</p><p>With Bixby, you don&rsquo;t need to learn a new command or vocabulary; just speak " +
                        "using natural language and Bixby will do its best to understand and execute your command.</p>" +
                        "<h1><strong>&nbsp;</strong><strong>SETUP</strong></h1><p>Bixby is a digital personal assistant for your Galaxy smartphone that will learn your habits and interests over time. " +
                        "Once set up, Bixby adjusts automatically to your lifestyle and needs.</p><p>There are four key features to Bixby: Home, Vision, Reminder, and Voice. " +
                        "Each feature must be set up separately before they can be used. To get started, continue reading below.</p><h1><strong>&nbsp;</strong><strong>Bixby Home</strong></h1>" +
                        "<p>&nbsp;Bixby puts all the information that's important to you on one page. The information is displayed as cards. " +
                        "The arrangement of your cards depends on where you are and what time it is. In the morning you might see the weather and news, " +
                        "and at night, an alarm and step count. Bixby is an ever-learning assistant, and will learn as you use it.</p><p>&nbsp;To access Bixby Home, press the Bixby key or swipe right from the Home screen." +
                        "Touch NEXT.</p><p>Select which language you would like to use to communicate to Bixby and then touch CONFIRM.</p><p>&nbsp;Follow the instructions to utilize the features of Bixby and " +
                        "then touch NEXT, or touch SKIP, to set up Bixby features later.</p><p>&nbsp;1. Touch SIGN IN.</p><p>&nbsp;2. Enter your Samsung account information, " +
                        "and then touch SIGN IN.</p><p>&nbsp;3. Review and agree to all of the Terms and Conditions, and then touch NEXT.</p><p>&nbsp;4. Bixby Home is now set up and ready to go.</p>" +
                        "<p>&nbsp;5. Add and disable cards to personalize Bixby Home!</p><h1>&nbsp;Bixby Vision</h1><p>Bixby Vision is built into your Camera, Gallery, and Samsung Internet so you can identify landmarks, " +
                        "translate foreign languages, or shop for products online right when you see them." +
                        " Focus on an object on your camera, or open an image on your gallery app, and touch Bixby Vision to get a deeper understanding of what you&rsquo;re looking at.</p>" +
                        "<p>From Bixby Home, touch Vision.</p><p>&nbsp;1. Touch START.</p><p>2. Review the Terms of Service and Privacy Policy, agree to them, and then touch OK.</p><p>3. " +
                        "Touch ALLOW for the three following permissions.</p><p>4. Bixby Vision is now setup and ready to go!</p><h1><strong>&nbsp;Bixby Reminder</strong></h1><p>Never miss another event, " +
                        "appointment, or assignment&mdash;big or small! Whether it&rsquo;s a to-do list or a specific reminder that needs to be brought up at the right place, Bixby Reminder can handle it.</p>" +
                        "<p>&nbsp;Ask Bixby to keep track of content, like a video you might want to watch when you get home, or where you left off in an online article. " +
                        "No matter what the task, use Bixby Reminder and never miss a thing again.</p><p>&nbsp;1. From Bixby Home, touch Reminder.</p><p>2. To complete the tutorial, touch Next, and then touch START.</p><p>3. Bixby Reminder is now set up and ready to go!</p>"
        ), TextView.BufferType.SPANNABLE);
    }

    /**
     * Any item, including the up arrow, is handled here by calling onBackPressed, so every path
     * ends in finish(). AppCompat offers the up arrow to this method before onSupportNavigateUp.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;

    }

}
