package melledor.yhf5.emn8.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.privacy.PrivacyActivity;
import app.ui.PageRouter;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PolicyWebActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /**
     * The privacy policy page shows the policy with a revoke button; revoking opens the consent's
     * disagree page, and leaving it withdraws the consent and closes the page.
     */
    @Test
    public void policyPageRevokesTheConsent() throws Exception {
        run.firstLaunch();
        PageRouter.openPrivacyPolicy(run.main);
        PolicyWebActivity policy = (PolicyWebActivity) AppRun.next(run.main);
        assertTrue(shadowOf(policy.getWebView()).getLastLoadedUrl().contains("page/help/privacy_protocol"));
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.title_tv)).getText().toString());

        ViewGroup panel = (ViewGroup) policy.getSwipeRefreshLayout().getParent();
        View revoke = panel.getChildAt(panel.getChildCount() - 1);
        assertEquals("删除同意政策", ((TextView) revoke).getText().toString());
        revoke.performClick();
        ShadowActivity.IntentForResult disagree = shadowOf(policy).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), disagree.intent.getComponent().getClassName());
        assertTrue(PrivacyActivity.isPrivacyAccepted(policy));

        // leaving the disagree page ends the app, which here stops at its System.exit
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            shadowOf(policy).receiveResult(disagree.intent, Activity.RESULT_CANCELED, null);
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertFalse(PrivacyActivity.isPrivacyAccepted(policy));
    }
}
