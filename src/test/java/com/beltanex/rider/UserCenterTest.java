/*
 * Robolectric tests of the user center reached from the main screen's toolbar, and of every screen
 * it opens, run against the test backend. Screens are reached by tapping and taking the next
 * activity intent from the shadow application (open), then starting it. Waits poll until text,
 * rows, toasts or a new activity appear. Some tests point the system property rider.api away from
 * the server and back again. The 401 test swaps in a fresh RiderServer that does not know the
 * logged-in rider's token. The field main keeps the last main screen so logout and 401 tests can
 * check that it finished.
 */
package com.beltanex.rider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltanex.rider.activity.ChangePassWordActivity;
import com.beltanex.rider.activity.FeedBackActivity;
import com.beltanex.rider.activity.LoginActivity;
import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.activity.RecordActivity;
import com.beltanex.rider.activity.SettingActivity;
import com.beltanex.rider.activity.TiXianActivity;
import com.beltanex.rider.activity.UserCenterActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.service.LocationService;
import com.beltanex.rider.service.LongConnectService;
import com.beltanex.rider.weight.XRecyclerContentLayoutTest;

import backend.RiderServer;

import cn.droidlover.xrecyclerview.XRecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The user center that the main screen's 我的 opens: account figures, withdrawal,
 * records, password, feedback, settings, update check, logging out, and the 401 rule.
 */
public class UserCenterTest extends AppTest {
    /**
     * Set on every mainScreen call; only the logout and 401 tests read it.
     */
    private MainActivity main;

    /** The main screen of a logged-in rider with location granted. */
    @Override
    protected MainActivity mainScreen(String phone) {
        grantLocation();
        return main = super.mainScreen(phone);
    }

    /** Taps 我的 on the main screen and opens the user center it asks for. */
    private ActivityController<UserCenterActivity> userCenter(String phone) {
        // The toolbar's tv_Setting is found inside R.id.toolbar because the user center's toolbar
        // reuses the same id. setup() runs create, start and resume, and the controller is
        // returned so tests can pause and resume the screen later.
        click(mainScreen(phone).findViewById(R.id.toolbar).findViewById(R.id.tv_Setting));
        return Robolectric.buildActivity(UserCenterActivity.class, nextActivity()).setup();
    }

    /** Taps a control and returns the intent of the screen it opens. */
    private Intent open(View control) {
        click(control);
        // Takes the start the tap queued; it is null if the tap opened nothing.
        return nextActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void userCenterShowsAccountFiguresAgainOnEveryResume() throws Exception {
        ActivityController<UserCenterActivity> controller = userCenter(PHONE);
        UserCenterActivity center = controller.get();
        // These figures come from the server's data for PHONE. The total 476.5 equals balance
        // 126.5 + pending 50.0 + withdrawn 300.0.
        waitFor("account figures", () -> text(center, R.id.tv_TotalOrder).equals("6单"));
        assertEquals("126.5元", text(center, R.id.tv_Balance));
        assertEquals("50.0元", text(center, R.id.tv_TXing));
        assertEquals("300.0元", text(center, R.id.tv_TXed));
        assertEquals("476.5元", text(center, R.id.tv_TotalAmount));
        assertEquals("v1.0.9", text(center, R.id.tv_Version));

        // Applying for 26.5 moves it from balance to pending: 126.5 − 26.5 = 100.0 and 50.0 + 26.5
        // = 76.5. The screen shows the new figures only after pause and resume, which proves they
        // are reloaded in the resume path.
        post("/api/run/rider/cash/apply", Contants.token, "{\"type\":2,\"amount\":26.5}");
        controller.pause().resume();
        waitFor("refreshed figures", () -> text(center, R.id.tv_Balance).equals("100.0元"));
        assertEquals("76.5元", text(center, R.id.tv_TXing));
    }

    @Test
    public void feedbackNeedsTextAndThanksAfterTwoSeconds() {
        UserCenterActivity center = userCenter(PHONE).get();
        FeedBackActivity feedback = start(FeedBackActivity.class, open(center.findViewById(R.id.feedBack)));
        // The send button stays disabled until the text box holds something.
        assertFalse(feedback.findViewById(R.id.btnFeedBack).isEnabled());
        type(feedback, R.id.inputFeedBack, "接单提示音太小");
        assertTrue(feedback.findViewById(R.id.btnFeedBack).isEnabled());
        click(feedback.findViewById(R.id.btnFeedBack));
        assertTrue(latestDialog().isShowing());
        // Right after sending, a dialog is up and the thanks toast has not appeared. Only after 2
        // s of main-looper time does the toast show and the dialog close.
        assertNotEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void settingsOpensTheBackgroundRunningPageElseExplains() {
        UserCenterActivity center = userCenter(PHONE).get();
        SettingActivity settings = start(SettingActivity.class, open(center.findViewById(R.id.toolbar).findViewById(R.id.tv_Setting)));
        click(settings.findViewById(R.id.tvSetting));
        // With nothing able to resolve the battery-optimization settings intent, the tap only
        // explains with a toast and opens no screen.
        assertEquals("说无法自动跳转，请按照下方提示信息手动打开", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity());

        Intent page = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.BatteryOptimization";
        // Registering a resolver for the intent makes it resolvable, so the same tap now starts
        // it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, info);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, open(settings.findViewById(R.id.tvSetting)).getAction());
    }

    @Test
    public void updateCheckDownloadsTheApkAndAsksToInstallIt() throws Exception {
        UserCenterActivity center = userCenter(PHONE).get();
        // Remembering the dialog already shown lets the wait below tell the update dialog apart
        // from it.
        Dialog mainDialog = latestDialog();
        click(center.findViewById(R.id.rl_VersionCheck));
        waitFor("update dialog", () -> latestDialog() != mainDialog && latestDialog().isShowing());
        assertTrue(((TextView) latestDialog().findViewById(R.id.tv_CommonContent)).getText().toString().startsWith("1.1.0 更新内容"));
        // Storage permissions are granted before agreeing, so the download goes ahead without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(latestDialog().findViewById(R.id.tv_CommonAgree));
        Intent[] install = new Intent[1];
        waitFor("install intent", () -> (install[0] = nextActivity()) != null);
        // By the time the install intent exists, the download's ProgressDialog has been shown and
        // dismissed.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && !d.isShowing()));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.beltanex.rider.fileProvider", install[0].getData().getAuthority());
        // "update" names the external-files-path update/ in res/xml/file_paths.xml.
        assertEquals("update", install[0].getData().getPathSegments().get(0));
        // The file is rebuilt from the URI's last segment under the app's external files dir. The
        // bytes must match what the server serves at /download/app.apk.
        File apk = new File(app.getExternalFilesDir(null), "update/" + install[0].getData().getLastPathSegment());
        assertArrayEquals(new URL(server.url() + "/download/app.apk").openStream().readAllBytes(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void logOutClearsTheTokenStopsServicesAndClosesTheMainScreen() {
        // An on-shift rider, so both services are running and logout has something to stop.
        UserCenterActivity center = userCenter("13800000002").get();
        click(center.findViewById(R.id.ll_LogOut));
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals("", Contants.token);
        assertNull(app.getSharedPreferences("beltanex", Context.MODE_PRIVATE).getString("token", null));
        assertTrue(main.isFinishing());
        assertTrue(center.isFinishing());
        // Stops are checked in order: LongConnectService first, then LocationService.
        assertEquals(LongConnectService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The rows the record screen holds, and the text of one field of its first row. */
    private static int rows(RecordActivity records) {
        return records.getAdapter().getItemCount();
    }

    private static XRecyclerView list(RecordActivity records) {
        return ((XRecyclerContentLayoutTest) records.findViewById(R.id.xrc_Record)).getRecyclerView();
    }

    /**
     * Gives "" while no row is laid out or the row lacks the field, so polling lambdas never throw
     * before the list fills.
     */
    private static String firstRow(RecordActivity records, int id) {
        View row = list(records).getChildAt(0);
        TextView field = row == null ? null : row.findViewById(id);
        return field == null ? "" : field.getText().toString();
    }

    @Test
    public void withdrawChecksTheAmountThenOpensTheWithdrawalRecords() throws Exception {
        ActivityController<UserCenterActivity> controller = userCenter(PHONE);
        UserCenterActivity center = controller.get();
        TiXianActivity tx = start(TiXianActivity.class, open(center.findViewById(R.id.withDrawal)));
        assertEquals("126.5", text(tx, R.id.tv_AccountBanlance));
        click(tx.findViewById(R.id.tv_Tx));
        // An empty amount is refused on the device with a toast, before any request.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(tx, R.id.et_InputAmount, "200");
        click(tx.findViewById(R.id.tv_Tx));
        // 200 exceeds the 126.5 balance. The form refuses it and resets the field to the whole
        // balance.
        assertEquals("提现金额大于余额", ShadowToast.getTextOfLatestToast());
        assertEquals("126.5", text(tx, R.id.et_InputAmount));
        // 0 passes the device checks, and the server refuses it with its own message, shown as the
        // toast.
        type(tx, R.id.et_InputAmount, "0");
        click(tx.findViewById(R.id.tv_Tx));
        waitFor("refused by the server", () -> "提现金额必须大于0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("a refused withdrawal stays on the form", tx.isFinishing());
        serverErrors();
        type(tx, R.id.et_InputAmount, "10");
        click(tx.findViewById(R.id.tv_Tx));
        waitForToast("数据异常");
        assertFalse("a server error stays on the form", tx.isFinishing());
        System.setProperty("rider.api", server.url());
        type(tx, R.id.et_InputAmount, "10");
        // tv_All replaces the typed 10 with the full balance 126.5, and opens nothing.
        click(tx.findViewById(R.id.tv_All));
        assertEquals("126.5", text(tx, R.id.et_InputAmount));
        assertNull(nextActivity());

        click(tx.findViewById(R.id.tv_Tx));
        waitFor("withdrawal sent", tx::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        Intent records = nextActivity();
        assertEquals(RecordActivity.class.getName(), records.getComponent().getClassName());
        RecordActivity list = start(RecordActivity.class, records);
        // The records list formats amounts with two decimals (126.50元), while the user center uses
        // one (126.5元).
        waitFor("the new withdrawal on top", () -> firstRow(list, R.id.tv_Amount).equals("126.50元"));

        controller.pause().resume();
        // After resume the balance is 0.0, and tapping withdrawal then gives only a toast and
        // opens no screen.
        waitFor("balance gone", () -> text(center, R.id.tv_Balance).equals("0.0元"));
        click(center.findViewById(R.id.withDrawal));
        assertEquals("无余额可提现", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity());
    }

    @Test
    public void recordListsShowWithdrawalsCommissionsAndEvaluationsPageByPage() {
        UserCenterActivity center = userCenter(PHONE).get();
        RecordActivity cash = start(RecordActivity.class, open(center.findViewById(R.id.withDrawalRecord)));
        waitFor("withdrawals", () -> rows(cash) == 3);
        assertEquals("50.00元", firstRow(cash, R.id.tv_Amount));

        RecordActivity broker = start(RecordActivity.class, open(center.findViewById(R.id.commissionRecord)));
        // The first page holds at least five rows. Scrolling to index 4 reaches the end of that
        // page, and the list asks for page 2, which brings the total to six.
        waitFor("first page of commissions", () -> rows(broker) >= 5);
        list(broker).scrollToPosition(4);
        waitFor("second page of commissions", () -> rows(broker) == 6);

        RecordActivity evaluations = start(RecordActivity.class, open(center.findViewById(R.id.evaluateRecord)));
        waitFor("evaluations", () -> rows(evaluations) == 3);
        assertEquals("送得很快，态度很好", firstRow(evaluations, R.id.tv_Pj));
    }

    /** The list pulled down: SwipeRefreshLayout hands the gesture to its refresh listener. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Reads the private mListener of the AndroidX class and calls onRefresh directly. This
        // throws NoSuchFieldException if the library renames the field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void recordListReloadsOnPullAndRejectsAnUnknownType() throws Exception {
        UserCenterActivity center = userCenter(PHONE).get();
        RecordActivity cash = start(RecordActivity.class, open(center.findViewById(R.id.withDrawalRecord)));
        waitFor("withdrawals", () -> rows(cash) == 3);
        post("/api/run/rider/cash/apply", Contants.token, "{\"type\":2,\"amount\":20}");
        pull(cash.findViewById(R.id.swiper_layout));
        // After the 20 withdrawal, the reload shows four rows with the newest first.
        waitFor("reloaded list", () -> rows(cash) == 4 && firstRow(cash, R.id.tv_Amount).equals("20.00元"));

        // record_type 4 matches none of the types the three buttons send, and the screen answers
        // with a 数据异常 toast.
        start(RecordActivity.class, new Intent(app, RecordActivity.class).putExtra("record_type", 4));
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordNeedsBothFieldsAndShowsTheServersAnswer() {
        UserCenterActivity center = userCenter(PHONE).get();
        ChangePassWordActivity psd = start(ChangePassWordActivity.class, open(center.findViewById(R.id.setPassWord)));
        View button = psd.findViewById(R.id.btUpdatepassword);
        // The button is enabled only while both the old and new password fields are non-empty, as
        // the steps below show field by field.
        assertFalse(button.isEnabled());
        type(psd, R.id.editPasswordNew, "abc123");
        assertFalse(button.isEnabled());
        type(psd, R.id.editPasswordOld, "000000");
        assertTrue(button.isEnabled());
        click(button);
        // 000000 is not the rider's password, so the server's refusal is shown as the toast.
        waitForToast("原密码错误");
        type(psd, R.id.editPasswordNew, "");
        assertFalse(button.isEnabled());
        type(psd, R.id.editPasswordNew, "abc123");
        type(psd, R.id.editPasswordOld, "123456");
        click(button);
        waitForToast("密码修改成功");

        // Logging in with abc123 proves the server stored the new password; the screen finishes
        // only when the login succeeds.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_InputPhoneNum, PHONE);
        type(login, R.id.et_PassWord, "abc123");
        click(login.findViewById(R.id.ll_Checked));
        click(login.findViewById(R.id.ll_Login));
        waitFor("login with the new password", login::isFinishing);
    }

    private void expectLogin(String what) {
        Intent[] next = new Intent[1];
        waitFor(what + " back to login", () -> (next[0] = nextActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Masking the flags with these two bits and comparing with both means the intent must
        // carry NEW_TASK and CLEAR_TASK together.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals("login is the only screen left", cleared, next[0].getFlags() & cleared);
        assertEquals("", Contants.token);
        assertNull(app.getSharedPreferences("beltanex", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void anAnswer401LeadsEveryScreenBackToLogin() throws Exception {
        ActivityController<UserCenterActivity> controller = userCenter(PHONE);
        UserCenterActivity center = controller.get();
        // The intents are collected while the token is still valid, so each screen can be started
        // after the backend changes.
        Intent records = open(center.findViewById(R.id.withDrawalRecord));
        Intent withdraw = open(center.findViewById(R.id.withDrawal));
        Intent password = open(center.findViewById(R.id.setPassWord));
        // The app now talks to a backend that never issued the rider's token.
        server.stop();
        // The new server never issued the rider's token, so every authenticated request now
        // answers 401.
        server = RiderServer.start(0);
        System.setProperty("rider.api", server.url());

        // Resume reloads the account figures, and the 401 answer sends the app to login and
        // finishes the main screen too.
        controller.pause().resume();
        expectLogin("user center");
        assertTrue(main.isFinishing());

        start(RecordActivity.class, records);
        expectLogin("record list");
        // Each screen below reaches login on its first server call: the record list on start, and
        // the withdrawal and password forms on submit.
        TiXianActivity tx = start(TiXianActivity.class, withdraw);
        type(tx, R.id.et_InputAmount, "10");
        click(tx.findViewById(R.id.tv_Tx));
        expectLogin("withdrawal");
        ChangePassWordActivity psd = start(ChangePassWordActivity.class, password);
        type(psd, R.id.editPasswordOld, "123456");
        type(psd, R.id.editPasswordNew, "abc123");
        click(psd.findViewById(R.id.btUpdatepassword));
        expectLogin("password change");
    }
}
