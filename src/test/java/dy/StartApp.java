/*
 * Drives the app from launch through the side chooser to the main screen and each of its tabs,
 * saving a PNG after every step. The shots counter numbers the files in the order taken, so a
 * listing of target/screens follows the run. A screen that a tab starts is built from its intent
 * and drawn instead of the main screen.
 */
package dy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import dy.job.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, to look at: it runs the app the way Android starts it, from the manifest's launcher activity,
 * under Robolectric, with the replacement server running and the app's requests pointed at it through the JVM's
 * proxy setting, and writes a PNG of each screen it shows to target/screens/.
 *
 *     mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dside=dz]
 *
 * SplashActivity takes its location fix, registers the device and checks for an update; ChangeActerActivity
 * chooses the seeker's side (or the merchant's with -Dside=dz); then each tab of that side's main screen is
 * tapped, and a screen a tab opens (the login, for a tab that needs an account) is drawn too. Not a test
 * (its name does not end in Test, so `mvn test` leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Every screen is laid out and drawn at this size, whatever the Robolectric display is.
     */
    private static final int WIDTH = 480, HEIGHT = 800;
    private int shots;

    @Test
    public void start() throws Exception {
        AppHarness.useServer();
        // Unset, or any value other than dz, picks the seeker's side.
        boolean merchant = "dz".equals(System.getProperty("side"));
        save(AppHarness.launch());
        Activity chooser = AppHarness.follow();
        save(chooser);
        chooser.findViewById(merchant ? R.id.rlDz : R.id.rlFindJob).performClick();
        Activity main = AppHarness.follow();
        // Three seconds of looper time, with request threads running, lets the screen's first
        // requests answer before it is drawn.
        AppHarness.advance(3000);
        save(main);
        int[] tabs = merchant
                ? new int[] {R.id.imageViewTab_shape, R.id.imageViewTab_dialog, R.id.imageViewTab_store,
                        R.id.imageViewTab_camera}
                : new int[] {R.id.tab_findjob, R.id.tab_academy, R.id.tab_message, R.id.tab_me, R.id.tab_pin};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            AppHarness.advance(3000);
            // Takes the intent the click started, if any. It is consumed, so the next tab sees
            // only what it opens itself.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null) {
                Activity screen = AppHarness.start(opened);
                AppHarness.advance(3000);
                save(screen);
            } else {
                save(main);
            }
        }
    }

    /** Draws the activity's window at 480x800 into target/screens/NN-Screen[-Tab].png. */
    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out by hand so draw has a size to render into.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = activity.getClass().getSimpleName();
        // Visible fragments are added to the name, so each tab of one activity gets its own file
        // name.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible()) {
                    name += "-" + f.getClass().getSimpleName();
                }
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Pre-increment, so the first file is 01. For example, a third save of MainActivity with
        // PinFragment showing writes 03-MainActivity-PinFragment.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        FileOutputStream out = new FileOutputStream(file);
        // finally closes the stream even if compress throws.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        System.out.println("StartApp: " + file.getPath());
    }
}
