/*
 * Drives the login path on Robolectric activities: a main screen started with no stored token, the
 * login screen's checks on its inputs, a login that succeeds, and the link to the privacy page.
 * Each test clicks views, then reads the latest dialog, toast or next started intent to see what
 * the screen did. Tests that need the login screen go through loginScreen, so the battery request
 * it fires is used up before any later intent is read.
 */
package com.beltanex.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.beltanex.rider.activity.LoginActivity;
import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.activity.WebViewActivity;
import com.beltanex.rider.config.Contants;

import org.junit.Test;

/** The not-logged-in start, logging in and the privacy agreement. */
public class LoginTest extends AppTest {

    @Test
    public void startWithoutTokenLeadsToLogin() {
        // No loggedIn call comes first, so the screen opens on its agreement dialog; agreeing must
        // close it and open the login screen.
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.tv_CommonAgree));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    private LoginActivity loginScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Starting the login screen fires a battery-optimisation request at once; reading it here
        // keeps later nextActivity checks from mistaking it for the next screen.
        Intent battery = nextActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        return login;
    }

    private void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_InputPhoneNum)).setText(phone);
        ((EditText) login.findViewById(R.id.et_PassWord)).setText(password);
    }

    @Test
    public void loginKeepsTokenAndOpensMainScreen() {
        LoginActivity login = loginScreen();
        type(login, PHONE, "123456");
        // The button is marked selected once both fields hold text, before any check has run.
        assertTrue(login.findViewById(R.id.ll_Login).isSelected());
        click(login.findViewById(R.id.ll_Checked));
        click(login.findViewById(R.id.ll_Login));
        waitFor("main screen", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertFalse(Contants.token.isEmpty());
        assertEquals(Contants.token, app.getSharedPreferences("beltanex", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void loginChecksEachInputInTurn() throws Exception {
        LoginActivity login = loginScreen();
        // The checks run in a fixed order (phone, password, agreement tick, then the server), and
        // each step fills only what the previous toast asked for.
        click(login.findViewById(R.id.ll_Login));
        waitForToast("请输入手机号");
        type(login, PHONE, "");
        // With the password empty the button is not marked selected, yet a click still runs the
        // checks.
        assertFalse(login.findViewById(R.id.ll_Login).isSelected());
        click(login.findViewById(R.id.ll_Login));
        waitForToast("请输入密码");
        type(login, PHONE, "wrong-password");
        click(login.findViewById(R.id.ll_Login));
        waitForToast("请先勾选《隐私政策》");
        // The tick stays set for the rest of the test, so the server-error half below gets past
        // the agreement check.
        click(login.findViewById(R.id.ll_Checked));
        click(login.findViewById(R.id.ll_Login));
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(nextActivity());

        // From here the backend fails, and a failed login must leave the screen open with its
        // login label shown again.
        serverErrors();
        type(login, PHONE, "123456");
        click(login.findViewById(R.id.ll_Login));
        waitForToast("数据异常");
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_Login).getVisibility());
    }

    @Test
    public void agreementLinkOpensThePrivacyPage() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_user_agree));
        Intent intent = nextActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = start(WebViewActivity.class, intent);
        assertEquals(Contants.url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
