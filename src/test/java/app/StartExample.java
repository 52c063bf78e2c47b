/*
 * Starts the splash screen under Robolectric with native graphics on a 360 by 640 dp screen, then
 * opens the screen the splash asks for, and captures each screen. For each screen, show prints the
 * text of every visible TextView and Button and writes a PNG under target/screens. Only the intent
 * is taken from the splash, because Robolectric records started activities instead of launching
 * them, so the home screen is built from that intent by hand.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i.love.india.hindivideostatus.activity.HomeActivity;
import com.i.love.india.hindivideostatus.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a device would (see README.md): splash, then the screen it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartExample {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "splash");
        // Advancing the main looper three seconds runs the splash's delayed step, which records
        // the intent read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The host's part: start the activity the splash asked for.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from next gives HomeActivity whatever extras and data the splash put in its
        // intent.
        show(Robolectric.buildActivity(HomeActivity.class, next).setup().get(), "home");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        printTexts(activity.getClass().getSimpleName(), root);
        // The decor view's size comes from the layout pass in setup(); a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first run; the result is ignored when the folder already
        // exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + ": saved " + file);
    }

    private static void printTexts(String screen, View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) { // Buttons are TextViews too
            System.out.println(screen + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
