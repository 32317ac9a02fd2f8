package dy.job;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.CheckCodeResp;
import dy.server.AppServer;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J4] The resume: personal info, its preview and the editors each section opens. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
    }

    private CheckCodeResp seeker(String mobile) {
        CheckCodeResp account = AppHarness.newAccount(app, mobile, "王芳", "女", "1995-03-02");
        AppHarness.signIn(app, account, false);
        return account;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the list entry with this text in the category dialog that is showing. */
    private static void pick(String entry) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.panel_content);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.item_condition_textview)).getText().toString().equals(entry)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Turns the number wheel of the dialog that is showing to the value and confirms it. */
    private static void wheel(int value, int min) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelView)).setCurrentItem(value - min);
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void personalInfoEditedFromThePreviewIsSavedAndShownInIt() throws Exception {
        seeker("13800000101");
        PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(preview) != null);
        assertEquals("王芳", text(preview, R.id.preview_resume_name));

        preview.findViewById(R.id.preview_resume_profile_main).performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(InputPersonalInfoActivity.class.getName(), edit.getComponent().getClassName());
        InputPersonalInfoActivity form = Robolectric.buildActivity(InputPersonalInfoActivity.class, edit).setup().get();
        assertEquals("王芳", text(form, R.id.tvUserFullName));

        // The form checks its fields before it posts: without a height nothing is sent.
        int posts = AppServer.hits("User/updateResume");
        form.findViewById(R.id.btnSubmitResume).performClick();
        assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, AppServer.hits("User/updateResume"));

        form.findViewById(R.id.rlHeight).performClick();
        wheel(172, 150);
        form.findViewById(R.id.rlWeight).performClick();
        wheel(55, 30);
        form.findViewById(R.id.rlEducationLevel).performClick();
        pick("高中");
        form.findViewById(R.id.rlWorkExperience).performClick();
        pick("2年");
        form.findViewById(R.id.btnSubmitResume).performClick();
        waitFor(form::isFinishing);

        PreviewResumeActivity shown = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(shown) != null);
        assertEquals("1.72", text(shown, R.id.preview_resume_height));
        assertEquals("55", text(shown, R.id.preview_resume_weight));
        assertTrue(text(shown, R.id.preview_resume_base_info).contains("高中"));
        assertTrue(text(shown, R.id.preview_resume_base_info).contains("2年经验"));
    }
}
