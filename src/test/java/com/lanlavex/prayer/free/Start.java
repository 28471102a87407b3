/*
 * Resolves the launcher activity from the package manager's launch intent, so the run follows
 * whatever the manifest declares. It waits for the countdown to fill, then prints one labelled
 * line per screen field and renders the decor view into a PNG.
 */
package com.lanlavex.prayer.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The README's start: launches the app's launcher activity under Robolectric, prints what the main
 * screen shows and saves it as target/start.png. Run with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Gives every media source an empty info, so the shadow player accepts whatever sound the
        // screen prepares.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TextView countdown = activity.findViewById(R.id.diffrenttime);
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each time; if the
        // countdown never fills, it carries on and prints it empty.
        for (int i = 0; i < 500 && countdown.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each inner array is one printed line, and Country/City joins two views; lines and labels
        // must keep the same length and order.
        int[][] lines = {{R.id.yearmonthday}, {R.id.Higritime}, {R.id.button1text1}, {R.id.button1text2, R.id.button2text2},
                {R.id.time1}, {R.id.time2}, {R.id.time3}, {R.id.time4}, {R.id.time5}, {R.id.time6}, {R.id.time}, {R.id.diffrenttime}};
        String[] labels = {"Date", "Hijri", "Country", "City", "Fajar", "Shorook", "Zuher", "Asar", "Maghrib", "Isha", "Clock", "Next"};
        for (int i = 0; i < lines.length; i++) {
            // The label is left-aligned and padded to 8 characters, e.g. "Next" becomes "Next
            // ".
            StringBuilder line = new StringBuilder(String.format("%-8s", labels[i]));
            for (int id : lines[i]) line.append(' ').append(((TextView) activity.findViewById(id)).getText());
            System.out.println(line);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and drawing real pixels relies on the
        // native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }
}
