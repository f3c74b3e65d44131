/*
 * Base for the static help screens. A subclass calls show from onCreate with a title and an HTML
 * text, and every way out (the up arrow, back, or any menu item) ends in finish.
 * onOptionsItemSelected routes to onBackPressed, so changing back here also changes what the menu
 * does.
 */
package com.galtavia.bixbyglobalaction;

import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

/** An info screen laid out as Setup is: full screen, its title and an up arrow in the action bar, an HTML text. */
public abstract class InfoActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Must run after super.onCreate. The content view is set first because R.id.text is found only
     * inside that layout.
     */
    protected void show(String title, String html) {
        setContentView(R.layout.activity_span);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        ((TextView) findViewById(R.id.text)).setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item id, not just android.R.id.home, closes the screen and is reported as handled.
        onBackPressed();
        return true;
    }
}
