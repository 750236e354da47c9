/*
 * Builds MainActivity through Robolectric with native graphics and drains the main looper. It then
 * prints the title and draws the window's decor view into a bitmap saved as a PNG.
 */
package com.sb.ussdcode;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sb.ussdcode.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app on Robolectric, its host here, as a device would: prints the title and writes a
 * picture of the first screen to target/app-start.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup drives the activity through create, start, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment commit, so the first screen is attached and laid out before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started: " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            // PNG is lossless, so the quality value 100 is ignored. Opening the file needs the
            // target directory to exist already.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
