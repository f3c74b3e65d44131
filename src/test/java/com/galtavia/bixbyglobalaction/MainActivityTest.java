/*
 * Drives MainActivity through Robolectric and checks what the user sees and hears: the buttons,
 * the start dialog, sounds, vibration, started screens, menu intents and the double back press.
 * Each test starts from a fresh activity built in start. start also indexes every MediaPlayer made
 * during setup by its raw resource, so a test can check which sound is playing. Started intents
 * are read from a queue, so each nextStarted call consumes one, in start order.
 */
package com.galtavia.bixbyglobalaction;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of the store link. The tests check only that intents begin with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Map<Integer, MediaPlayer> players = new HashMap<>();
    private MainActivity activity;

    @Before
    public void start() {
        // Each raw sound is registered as media lasting 1000 ms with no preparation delay, so the
        // shadow can prepare players made for these resource URIs.
        for (int sound : new int[]{R.raw.needed, R.raw.voice, R.raw.bixbyactivation, R.raw.devicesupport, R.raw.activate})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.galtavia.bixbyglobalaction/" + sound),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> created = new ArrayList<>();
        // The listener must be set before the activity is built, or it misses the players the
        // activity creates. Because the map is keyed by source id, a repeated sound keeps only its
        // last player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (MediaPlayer player : created)
            players.put(shadowOf(player).getSourceResId(), player);
    }

    private Intent nextStarted() {
        // Pops the oldest unread started intent. Each call consumes one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsButtonsImageAndActivationDialog() {
        Button[] buttons = {activity.voiceButton, activity.devicesButton, activity.setupButton, activity.tipsButton, activity.visionButton};
        String[] labels = {"Voice", "Devices", "Setup", "Tips", "Vision"};
        for (int i = 0; i < labels.length; i++)
            assertEquals(labels[i], buttons[i].getText().toString());
        assertTrue(activity.bixbyImage.isShown());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Only the start of the message is checked, so later instruction lines can change without
        // breaking the test.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Instructions for Activation:\n\n1. Press and Hold Bixby."));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is idled so that any work posted by the click runs before the dialog is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingImageVibratesPlaysNeededAndRequestsAd() {
        activity.bixbyImage.performClick();

        // The tap must request a vibration of 180 milliseconds.
        assertEquals(180, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        assertTrue(players.get(R.raw.needed).isPlaying());
        // Exactly one matching log line is allowed, so one tap must not request an ad twice.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Starting ad request.")).count());
    }

    @Test
    public void buttonsStartTheirScreenAndSoundAndPauseThePlayingOne() {
        Object[][] cases = {
                {activity.voiceButton, Voice.class, R.raw.voice},
                {activity.devicesButton, Devices.class, R.raw.devicesupport},
                {activity.setupButton, Setup.class, R.raw.bixbyactivation},
                {activity.tipsButton, Tips.class, R.raw.activate}};
        // The image tap starts the needed sound first, so the first button in the cases must pause
        // it.
        activity.bixbyImage.performClick();
        MediaPlayer playing = players.get(R.raw.needed);
        for (Object[] c : cases) {
            ((Button) c[0]).performClick();
            assertEquals(((Class<?>) c[1]).getName(), nextStarted().getComponent().getClassName());
            MediaPlayer own = players.get(c[2]);
            assertTrue(own.isPlaying());
            assertFalse(playing.isPlaying());
            // For example, after Voice, playing is the voice player, so the Devices tap that
            // follows must pause it.
            playing = own;
        }
    }

    @Test
    public void visionButtonOpensStoreLink() {
        activity.visionButton.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith(STORE));
    }

    @Test
    public void backShowsHintThenClosesOnSecondPressWithinTwoSeconds() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.toast_tap), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Idling exactly two seconds lets the first press expire. The second press therefore shows
        // the hint again, bringing the toast count to 2, instead of closing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // No time has passed since the previous press, so this one falls within the window and the
        // activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensAboutStoreAndShare() {
        // The support action bar is a Toolbar under the action_bar id, so its menu is read
        // directly.
        Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
        assertEquals("About", menu.findItem(R.id.about).getTitle().toString());

        menu.performIdentifierAction(R.id.about, 0);
        assertEquals(About.class.getName(), nextStarted().getComponent().getClassName());

        // Intents are popped in the order started: About, then the store, then the chooser.
        menu.performIdentifierAction(R.id.moreapps, 0);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith(STORE));

        menu.performIdentifierAction(R.id.share, 0);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share text must carry the same link that the store item opens.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store.getDataString()));
    }

    /**
     * Builds the activity class named in the intent, with that intent, through full setup.
     * asSubclass throws ClassCastException if the class is not an AppCompatActivity.
     */
    private static AppCompatActivity open(Intent intent) throws ClassNotFoundException {
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class), intent).setup().get();
    }

    @Test
    public void infoScreensShowTitleAndTextAndUpOrBackClosesThem() throws Exception {
        Object[][] screens = {
                {activity.voiceButton, "BIXBY VOICE", "With Bixby Voice"},
                {activity.devicesButton, "SUPPORTED DEVICES", "Galaxy S8"},
                {activity.setupButton, "SETUP AND FAQ", "WHAT IS BIXBY?"},
                {activity.tipsButton, "TIPS", "Quick Commands"},
                {null, "About", "A guide to"}};
        for (Object[] s : screens) {
            // A null button marks About, which has no button and is opened from the menu instead.
            if (s[0] == null)
                shadowOf(activity).clickMenuItem(R.id.about);
            else
                ((Button) s[0]).performClick();
            Intent intent = nextStarted();

            AppCompatActivity screen = open(intent);
            assertEquals(s[1], screen.getSupportActionBar().getTitle());
            assertTrue(((TextView) screen.findViewById(R.id.text)).getText().toString().contains((String) s[2]));
            // Home tests the up path first. A new instance built from the same intent then tests
            // back, because the first instance is already finishing.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());

            screen = open(intent);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
