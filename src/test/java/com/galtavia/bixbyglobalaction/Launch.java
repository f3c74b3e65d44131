/*
 * Native graphics mode makes drawing produce real pixels. The test asserts nothing, so it fails
 * only on an exception, for example when the output folder is absent.
 */
package com.galtavia.bixbyglobalaction;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: MainActivity as a launcher starts it. Prints the screen and saves it as target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        for (Button button : new Button[]{activity.voiceButton, activity.devicesButton,
                activity.setupButton, activity.tipsButton, activity.visionButton})
            System.out.println("[" + button.getText() + "]");
        // The latest alert dialog is the one shown while setup ran, so its message is the start
        // screen's text.
        System.out.println("Dialog:\n" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        View screen = activity.getWindow().getDecorView();
        // The decor view gets its size from setup's layout pass. A zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }
}
