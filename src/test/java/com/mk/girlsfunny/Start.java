/*
 * Each screen is built by launch from the class named in an intent's component, after which the
 * main looper is idled. The second screen is found by polling the first screen's shadow for the
 * intent it starts, with real sleeps in between. That screen must contain recycler_view, or
 * reading its card count throws.
 */
package com.mk.girlsfunny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the app's start, with Robolectric as the host (the README's start command). Launches
 * the app as the launcher would, follows Splash to the screen it hands over to, prints which screen
 * is up and writes a screenshot of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(intent);
        System.out.println("Screen up: " + screen.getClass().getSimpleName());
        // Polls every 100 ms with no limit, so a first screen that never starts another activity
        // keeps this loop running forever.
        while ((intent = shadowOf(screen).getNextStartedActivity()) == null) {
            Thread.sleep(100);
        }
        screen = launch(intent);
        RecyclerView cards = screen.findViewById(R.id.recycler_view);
        System.out.println("Screen up: " + screen.getClass().getSimpleName() + ", with "
                + cards.getAdapter().getItemCount() + " cards");

        // The bitmap takes the size of the laid-out decor view; NATIVE graphics mode on the class
        // makes draw render real pixels.
        View view = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // The path is relative to the working directory; if the target directory is missing,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
