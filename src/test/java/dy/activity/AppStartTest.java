/*
 * Robolectric tests of app start-up, each reset to the harness server in setUp. chooser drives a
 * first launch from the splash screen to the side chooser, checking that a device id was stored
 * and that one update check reached the server. The two side tests click through the chooser into
 * each side's main activity and tap its tabs, waiting with shown until a fragment under a given
 * tag is visible. For tabs that need an account, the tests check which login activity is started
 * instead. The back-to-exit and flip-demo tests build their activities directly.
 */
package dy.activity;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import dy.AppHarness;
import dy.dz.DzMainActivity;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;
import dy.dz.fragment.RecruitFragment;
import dy.fragment.AcademyFragment;
import dy.fragment.FindJobFragment;
import dy.fragment.MyFragment;
import dy.fragment.PinFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.MainActivity;
import dy.job.R;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** [F13] The start from the launcher to each side's main screen, its tabs, and the seeker side's back-to-exit. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // chooser compares hit counts taken before and after, so it doesn't depend on the server's
        // counters starting at zero.
        AppHarness.useServer();
    }

    /** Launcher → (device registered, update checked) → side chooser, as a first start goes. */
    private Activity chooser() throws Exception {
        // This is read before launching, so the check below counts only this launch's update
        // request.
        int updateChecks = AppServer.hits("FastRecruit/checkUpdate");
        assertTrue(AppHarness.launch() instanceof SplashActivity);
        Activity chooser = AppHarness.follow();
        assertTrue(chooser instanceof ChangeActerActivity);
        assertFalse(SharedPreferenceUtil.getInfoString(chooser, "did").isEmpty());
        assertEquals(updateChecks + 1, AppServer.hits("FastRecruit/checkUpdate"));
        return chooser;
    }

    private static Fragment shown(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is attached but hidden counts as not shown, so after a tab switch the
        // previous tab's tag yields null.
        return f != null && f.isVisible() ? f : null;
    }

    private static void tap(final FragmentActivity activity, int tab, final String tag) throws Exception {
        activity.findViewById(tab).performClick();
        // tap returns only once some fragment under tag is visible; it doesn't check the
        // fragment's type, which the callers assert themselves.
        waitFor(() -> shown(activity, tag) != null);
    }

    @Test
    public void theSeekersSideOpensOnThePinTabAndEachTabShowsItsFragment() throws Exception {
        chooser().findViewById(R.id.rlFindJob).performClick();
        final MainActivity main = (MainActivity) AppHarness.follow();
        waitFor(() -> shown(main, "dyone") instanceof PinFragment);
        // The default is true, so this passes only if choosing the seeker side stored false.
        assertFalse(SharedPreferenceUtil.getInfoBoolean(main, "is_dz", true));
        assertFalse(SharedPreferenceUtil.getInfoString(main, "uid").isEmpty());

        tap(main, R.id.tab_findjob, "dytwo");
        assertTrue(shown(main, "dytwo") instanceof FindJobFragment);
        tap(main, R.id.tab_academy, "dythree");
        assertTrue(shown(main, "dythree") instanceof AcademyFragment);
        tap(main, R.id.tab_me, "dyfive");
        assertTrue(shown(main, "dyfive") instanceof MyFragment);
        // Once another tab is picked, the academy fragment is no longer visible.
        assertEquals(null, shown(main, "dythree"));
        // the chat tab needs an account: a new user gets the login screen
        main.findViewById(R.id.tab_message).performClick();
        assertEquals(CheckCodeLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the login detour, switching tabs must still work.
        tap(main, R.id.tab_pin, "dyone");
    }

    @Test
    public void theMerchantsSideOpensOnTheRecruitTab() throws Exception {
        chooser().findViewById(R.id.rlDz).performClick();
        final DzMainActivity main = (DzMainActivity) AppHarness.follow();
        waitFor(() -> shown(main, "dzone") instanceof RecruitFragment);
        // The default is false here, mirroring the seeker check, so only a stored true passes.
        assertTrue(SharedPreferenceUtil.getInfoBoolean(main, "is_dz", false));

        tap(main, R.id.imageViewTab_store, "dzfour");
        assertTrue(shown(main, "dzfour") instanceof HomeFragment);
        // the chat and recruit tabs need an account: a new user gets the merchant's login
        main.findViewById(R.id.imageViewTab_dialog).performClick();
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.imageViewTab_camera).performClick();
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back from another tab lands on the recruit tab again instead of leaving.
        main.onBackPressed();
        waitFor(() -> shown(main, "dzone") instanceof RecruitFragment);
    }

    @Test
    public void backOnThePinTabExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main, "dyone") != null);

        // The first press only shows the toast.
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2100 ms passes the two-second window, so the next press counts as a first press again
        // and must not finish the activity.
        AppHarness.advance(2100);
        back(main);
        assertFalse(main.isFinishing());
        // This press comes right after the previous one, inside the window, so it finishes the
        // activity.
        back(main);
        assertTrue(main.isFinishing());
        AppHarness.advance(2100);
    }

    @Test
    public void theFlipDemoOpensAndATapOnItsPictureTurnsTheCard() throws Exception {
        dy.view.Rotate3DDemo demo = Robolectric.buildActivity(dy.view.Rotate3DDemo.class).setup().get();
        demo.findViewById(R.id.image).performClick();
        // A non-null animation on the container is taken as the card having started to turn.
        assertTrue(demo.container.getAnimation() != null);
    }

    private static void back(Activity activity) {
        // Both down and up are sent, the pair a real key press produces.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
