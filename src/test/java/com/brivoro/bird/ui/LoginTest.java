/*
 * Checks LoginActivity end to end. A good login stores the account in shared preferences and opens
 * MainActivity, while empty or wrong input is refused with a toast and nothing is saved. The
 * keyboard's done action logs in only from the password field. Back must be pressed twice to
 * leave. Skip opens MainActivity with the local home fragment. Every test starts from Ui.phone().
 */
package com.brivoro.bird.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.fragment.FragmentHomeLocal;
import com.brivoro.bird.utils.PassWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestHost {

    @Before
    public void setUp() {
        Ui.phone();
    }


    @Test
    public void loginStoresTheAccountAndOpensMain() {
        Ui.login();
        DruidApp app = DruidApp.mInstance;
        // The logged-in flag is set, the account is stored as typed, and the password is stored
        // only as PassWord.getPassword's result for that account and password pair.
        assertTrue((boolean) app.getSP("X01000A", "_1000_10000", false));
        assertEquals("ranger", app.getSP("X01000A", "_1000_10002", ""));
        assertEquals(PassWord.getPassword("ranger", "ranger2024"), app.getSP("X01000A", "_1000_10003", ""));
        assertNotEquals("token", app.token());
        assertEquals("ranger@lakeside.example", app.getSP("X02000A", "_2000_10004", ""));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        final LoginActivity login = Ui.open(LoginActivity.class, null);
        // Blanks count as empty: a whitespace account gives empty_account and a whitespace
        // password gives empty_pwd. Both toasts appear at once, with no wait.
        Ui.type(login, "  ", "ranger2024");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.empty_account), TestHost.toast());

        Ui.type(login, "ranger", " ");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.empty_pwd), TestHost.toast());

        // A wrong password is only known after the request, so the toast is waited for. Then
        // nothing starts, the screen stays open and the logged-in flag remains false.
        Ui.type(login, "ranger", "wrong");
        login.findViewById(R.id.btn_login).performClick();
        TestHost.waitFor(() -> login.getString(R.string.login_error).equals(TestHost.toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse((boolean) DruidApp.mInstance.getSP("X01000A", "_1000_10000", false));
    }

    @Test
    public void doneOnThePasswordLogsInAndBackLeavesOnlyWhenPressedTwice() {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        Ui.type(login, "ranger", "ranger2024");
        ((EditText) login.findViewById(R.id.et_account)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // settle lets any work from the account field's done action run, so the null below shows
        // that it started nothing.
        TestHost.settle();
        assertNull(shadowOf(login).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(MainActivity.class.getName(), Ui.next(login).getComponent().getClassName());

        LoginActivity again = Ui.open(LoginActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the exit hint; the same press again finishes the screen.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(again.getString(R.string.back_keys_exit_tips), TestHost.toast());
        assertFalse(again.isFinishing());
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipOpensMainWithTheLocalRecords() {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        login.findViewById(R.id.tv_skip).performClick();
        MainActivity main = Ui.follow(login, MainActivity.class);
        // Skip finishes the login screen as it opens MainActivity, whose container then holds
        // FragmentHomeLocal.
        assertTrue(login.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentHomeLocal);
    }
}
