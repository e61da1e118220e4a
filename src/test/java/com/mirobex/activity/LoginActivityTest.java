/*
 * Robolectric tests that drive the SDK's sign-in screens against a local platform server. Each
 * test starts PlatformServer on a free port and points the platform.url property at it, which
 * HttpRequest uses in place of the platform's address. Helpers open the login screen as a game
 * would, follow a button to the screen it starts, fill the account form, and poll while idling the
 * main looper so work posted from request threads runs. Tests then check the shared user, the
 * saved login type and the toasts or dialogs shown.
 */
package com.mirobex.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.EditText;

import com.example.shazamsdk.R;
import com.facebook.login.LoginManager;
import com.mirobex.api.ConstantInfo;
import com.mirobex.api.ShaZamAPI;
import com.mirobex.tools.PUtils;
import com.mirobex.tools.ResourceUtil;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import platform.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final ShaZamAPI api = ShaZamAPI.getInstance();
    private HttpServer server;

    @Before
    public void startPlatform() throws Exception {
        // Port 0 lets the system pick a free port, read back from the server's address.
        server = PlatformServer.start(0);
        System.setProperty("platform.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // ShaZamAPI is one shared instance, so a user left by an earlier test would make the uid
        // and uname checks pass without a new sign-in.
        api.setUserInfos(null, null);
    }

    @After
    public void stopPlatform() {
        server.stop(0);
        System.clearProperty("platform.url");
    }

    /** Opens the login screen as a game does. */
    private LoginActivity open() {
        // A bare Activity acts as the game: it is the context that init and show receive, and the
        // login screen is built from the intent show started on it.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        api.init(game, "1", "test");
        LoginActivity.show(game);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks a button on the login screen, checks that the screen it starts is of the given class,
     * and builds that screen from the same intent.
     */
    private <T extends Activity> T screen(LoginActivity login, String button, Class<T> screen) {
        click(login, button);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity activity, String id) {
        activity.findViewById(ResourceUtil.getId(activity, id)).performClick();
    }

    private static void submit(Activity account, String uname, String pwd) {
        ((EditText) account.findViewById(ResourceUtil.getId(account, "et_uname"))).setText(uname);
        ((EditText) account.findViewById(ResourceUtil.getId(account, "et_pwd"))).setText(pwd);
        click(account, "btn_submit");
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each round
     * so runOnUiThread work from request threads runs; fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static AlertDialog awaitBindDialog() throws InterruptedException {
        // ProgressDialog extends AlertDialog, so the loading dialog is skipped to wait for the
        // bind prompt.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shazam_sdk", 0);
    }

    @Test
    public void opensWithEveryViewAndCloseFinishesEverySdkScreen() {
        LoginActivity login = open();
        for (String id : new String[] {"ll_login", "btn_register", "btn_login", "sign_in_button",
                "facebook_login_Button", "sign_cuest", "ib_close", "tv_privacy"}) {
            assertNotNull(id, login.findViewById(ResourceUtil.getId(login, id)));
        }
        // The account screen adds itself to RemoveActivity, so the close button on the login
        // screen must finish it too.
        Activity account = screen(login, "btn_login", GamesDomLoginActivity.class);
        click(login, "ib_close");
        assertTrue(login.isFinishing() && account.isFinishing());
    }

    @Test
    public void privacyOpensThePage() {
        LoginActivity login = open();
        click(login, "tv_privacy");
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://privacy-site.example/privacy/en", intent.getDataString());
    }

    @Test
    public void guestRegistersThenSignsInWithItsKeptName() throws Exception {
        // Two rounds: the second starts with the guest name and password the first saved.
        for (int round = 0; round < 2; round++) {
            LoginActivity login = open();
            ShadowAlertDialog.reset();
            click(login, "sign_cuest");
            AlertDialog bind = awaitBindDialog();
            assertEquals(login.getString(R.string.nnsdk_email_bind_tis), shadowOf(bind).getMessage());
            assertEquals(4, prefs().getInt("login_type", 0));
            assertNotNull(prefs().getString("GuestPwd", null));
            bind.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(prefs().getString("GuestUname", null), api.uname);
            assertNotNull(api.uid);
            assertTrue(login.isFinishing());
            api.setUserInfos(null, null);
        }
        // Replaces the kept guest name, after which the guest sign-in must end with no user and no
        // bind prompt.
        PUtils.setString(RuntimeEnvironment.getApplication(), "GuestUname", "nobody");
        LoginActivity login = open();
        click(login, "sign_cuest");
        await(() -> !login.dialog.isShowing());
        // A result may be posted after the loading dialog hides, so a short sleep and an idle let
        // it run before the checks.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // The latest dialog still being the loading one shows that no bind prompt appeared.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        assertNull(api.uid);
        assertFalse("the sign key goes out", PlatformServer.lastQuery.contains("key="));
    }

    @Test
    public void facebookSignsInThroughFblogin() throws Exception {
        LoginActivity login = open();
        click(login, "facebook_login_Button");
        // The stub LoginManager starts its own action for a result instead of a Facebook screen.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(LoginManager.ACTION_LOGIN, signIn.getAction());
        // These are the extras the stub CallbackManager reads to build the access token.
        Intent result = new Intent().putExtra("user_id", "fb42").putExtra("token", "t").putExtra("application_id", "a");
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);
        await(login::isFinishing);
        assertEquals("fb42", api.uname);
        assertNotNull(api.uid);
        assertEquals(1, prefs().getInt("login_type", 0));

        // Points requests at port 1, where no server is expected, so the sign-in fails with the
        // generic login error toast.
        System.setProperty("platform.url", "http://127.0.0.1:1");
        LoginActivity offline = open();
        click(offline, "facebook_login_Button");
        shadowOf(offline).receiveResult(signIn, Activity.RESULT_OK, result);
        await(() -> ConstantInfo.getLogin_error().equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void googleAddsAnAccountThenSignsInThroughFblogin() throws Exception {
        LoginActivity login = open();
        click(login, "sign_in_button");
        // Idle so the stub client's posted connect runs; with no Google account it fails and its
        // resolution starts the add-account screen.
        shadowOf(getMainLooper()).idle();
        Intent addAccount = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_ADD_ACCOUNT, addAccount.getAction());
        shadowOf(AccountManager.get(login)).addAccount(new Account("ann@example.com", "com.google"));
        shadowOf(login).receiveResult(addAccount, Activity.RESULT_OK, null);
        await(login::isFinishing);
        assertEquals("ann@example.com", api.uname);
        assertEquals(3, prefs().getInt("login_type", 0));

        // With no active network isNetworkAvailable is false, and the Google button reports it
        // with a toast.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(open(), "sign_in_button");
        assertEquals("check the network connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountScreensRegisterAndSignIn() throws Exception {
        RegisterActivity register = screen(open(), "btn_register", RegisterActivity.class);
        // An empty password stops the click before the loading dialog, so no dialog exists yet.
        submit(register, "ann", "");
        assertEquals(register.getString(R.string.nnsdk_account_empty), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        submit(register, "ann", "pw1");
        await(register::isFinishing);
        assertEquals("ann", api.uname);
        assertEquals(2, prefs().getInt("login_type", 0));
        assertEquals("pw1", prefs().getString("pwd", null));

        submit(screen(open(), "btn_register", RegisterActivity.class), "ann", "pw2");
        await(() -> "user name taken".equals(ShadowToast.getTextOfLatestToast()));

        api.setUserInfos(null, null);
        GamesDomLoginActivity account = screen(open(), "btn_login", GamesDomLoginActivity.class);
        // The account screen stays open after a refused sign-in, so the same screen retries with
        // pw1.
        submit(account, "ann", "pw2");
        await(() -> "wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
        submit(account, "ann", "pw1");
        await(account::isFinishing);
        assertEquals("ann", api.uname);
    }
}
