/*
 * Drives LoginActivity under Robolectric against a local HTTP stub of the hotpot service, which
 * AppHost starts before each test and which is stopped after it. Each test opens its own activity,
 * fills the account and password inputs through login, and clicks the login button. Replies arrive
 * asynchronously, so the tests poll with AppHost.waitUntil for the toast, the finishing state or
 * the stored login that a reply leaves. The request code extra of 7 given at open is checked when
 * a successful login hands it back in the result intent.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hotpotstub.HotpotServiceStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Replaced in every setUp; serviceErrorsAreShown stops it part way to turn an HTTP error into
     * a refused connection.
     */
    private HotpotServiceStub stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHost.startService();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("RequestCodeKey", 7);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void login(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.qaet_input)).setText(account);
        ((EditText) activity.findViewById(R.id.qpet_input)).setText(password);
        // Validation and sending both start from this click, so setting the text alone sends
        // nothing.
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSendNothing() {
        LoginActivity activity = open();
        // An account of only spaces is rejected as empty, which means the account is trimmed
        // before the empty check.
        login(activity, "  ", "123456");
        assertEquals(activity.getString(R.string.username_empty), ShadowToast.getTextOfLatestToast());
        login(activity, "1001", "");
        assertEquals(activity.getString(R.string.password_empty), ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt opened any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWrongPasswordShowsTheServiceMessageAndTheScreenStays() {
        LoginActivity activity = open();
        login(activity, "1001", "hotpot");
        // The expected toast is the service's own message, shown word for word.
        AppHost.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(SecurityUtil.HasLogined(activity));
    }

    @Test
    public void theRightPasswordStoresTheLoginAndReturnsIt() {
        LoginActivity activity = open();
        // The padded account is stored as "1001", so the spaces are trimmed before sending.
        login(activity, " 1001 ", "123456");
        AppHost.waitUntil(activity::isFinishing);
        assertTrue(SecurityUtil.HasLogined(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        LoginServiceResult login = result.getParcelableExtra("LoginResult");
        assertEquals("1001", login.EmployeeID);
        assertEquals("张三", login.UserName);
        assertEquals(7, result.getIntExtra("RequestCodeKey", 0));
    }

    @Test
    public void serviceErrorsAreShown() {
        // A path the stub does not serve gives a 404, which the activity formats as "Error
        // Code:404 Message:Not Found".
        AppHost.pointAt(stub.hostAndPort() + "/nowhere");
        LoginActivity activity = open();
        login(activity, "1001", "123456");
        AppHost.waitUntil(() -> "Error Code:404 Message:Not Found".equals(ShadowToast.getTextOfLatestToast()));
        stub.stop();
        // The same activity is used again after the failure, which shows that a failed login
        // leaves the screen usable.
        login(activity, "1001", "123456");
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelAndTheBackButtonCloseTheScreen() {
        LoginActivity activity = open();
        activity.findViewById(R.id.cancel_btn).performClick();
        assertTrue(activity.isFinishing());
        activity = open();
        activity.findViewById(R.id.left_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingTheStoredAccountFillsItAndMovesToThePassword() {
        LoginServiceResult stored = new LoginServiceResult();
        stored.EmployeeID = "1002";
        // With this login stored, "1002" is the one suggestion that the account dropdown offers.
        SecurityUtil.Login(RuntimeEnvironment.getApplication(), stored);
        LoginActivity activity = open();
        AutoCompleteTextView account = activity.findViewById(R.id.qaet_input);
        account.showDropDown();
        // Idling lets the dropdown's filtering post its rows before one is selected.
        shadowOf(Looper.getMainLooper()).idle();
        account.setListSelection(0);
        account.performCompletion();
        assertEquals("1002", account.getText().toString());
        assertTrue(activity.findViewById(R.id.qpet_input).isFocused());
    }
}
