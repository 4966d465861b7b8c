/*
 * Checks the rider's main screen under Robolectric: the dialogs shown at start, the four order
 * tabs with their paged lists and empty view, and leaving with two presses of back. Static helpers
 * reach into the views. The tab strip, a tab's list taken through the pager's adapter, the goods
 * name of its first shown row and the selected flags of the tab titles. The tests either wait on
 * these values, since loading answers arrive asynchronously, or drive the screen with clicks and
 * key events.
 */
package com.beltanex.rider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.adapter.BaseFragmentAdapter;
import com.beltanex.rider.base.BaseFragment;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.weight.EmptyView;
import com.beltanex.rider.weight.XRecyclerContentLayoutTest;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The main screen's start, its order lists and leaving it with the back key. */
public class MainScreenTest extends AppTest {

    private static TabLayout tabs(MainActivity main) {
        return main.findViewById(R.id.tabLayout);
    }

    static XRecyclerContentLayoutTest list(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The fragment is taken from the adapter at the tab's index, and its view must already
        // exist, so call this only once the tabs are built.
        BaseFragment page = (BaseFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.rcList);
    }

    /** Goods name in the row shown at the top of a tab's list, or null when no row is shown. */
    static String topRow(MainActivity main, int tab) {
        RecyclerView rows = list(main, tab).getRecyclerView();
        // An empty tab hides its list, so a hidden list counts as no row; a list with no laid-out
        // children also gives null.
        if (rows.getVisibility() != View.VISIBLE || rows.getChildCount() == 0) {
            return null;
        }
        TextView goods = rows.getChildAt(0).findViewById(R.id.tv_Wp);
        // The first child may lack the goods field, such as the load-more footer, which also
        // yields null.
        return goods == null ? null : goods.getText().toString();
    }

    private static boolean[] selected(MainActivity main) {
        // Index i tells whether tab i's title is selected, e.g. {true, false, false, false} while
        // the first tab is current.
        boolean[] selected = new boolean[4];
        for (int i = 0; i < 4; i++) {
            selected[i] = tabs(main).getTabAt(i).getCustomView().findViewById(R.id.tv_title).isSelected();
        }
        return selected;
    }

    @Test
    public void startShowsUpdateAndGpsDialogsThenShiftButtonAndTabs() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, a second dialog about GPS follows once the update dialog is dismissed.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        loggedIn(PHONE);
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor("update dialog", () -> latestDialog() != null && latestDialog().isShowing());
        Dialog update = latestDialog();
        String text = ((TextView) update.findViewById(R.id.tv_CommonContent)).getText().toString();
        assertTrue(text, text.startsWith("1.1.0 更新内容：\n1. 订单列表显示距您的距离"));
        click(update.findViewById(R.id.tv_CommonDisAgree));

        Dialog gps = latestDialog();
        // A different dialog object shows that declining the update opened a new dialog rather
        // than leaving the old one on screen.
        assertNotSame(update, gps);
        assertTrue(gps.isShowing());
        assertEquals("请开启GPS提高定位精准度,未开启将影响定位功能",
                ((TextView) gps.findViewById(R.id.tv_CommonContent)).getText().toString());
        click(gps.findViewById(R.id.tv_CommonDisAgree));

        waitFor("tabs", () -> tabs(main).getTabCount() == 4);
        assertEquals("开工", ((TextView) main.findViewById(R.id.iv_Open)).getText().toString());
        assertEquals(2, Contants.tag);
        String[] titles = {"待接单", "待取货", "待配送", "历史订单"};
        for (int i = 0; i < 4; i++) {
            TextView title = tabs(main).getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            assertEquals(titles[i], title.getText().toString());
        }
        assertArrayEquals(new boolean[]{true, false, false, false}, selected(main));

        // Clicking the tab's own view moves both the title selection and the pager to index 2.
        click(tabs(main).getTabAt(2).view);
        assertArrayEquals(new boolean[]{false, false, true, false}, selected(main));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void startWithAFailingBackendStillBuildsTheTabs() throws Exception {
        loggedIn(PHONE);
        serverErrors();
        MainActivity main = start(MainActivity.class, new Intent());
        // Four tabs must appear even when every backend call fails.
        waitFor("tabs", () -> tabs(main).getTabCount() == 4);
    }

    @Test
    public void waitingOrdersLoadPageByPageToTheLast() {
        MainActivity main = mainScreen(PHONE);
        waitFor("page 1", () -> "文件".equals(topRow(main, 0)));
        RecyclerView rows = list(main, 0).getRecyclerView();
        // Page one holds five orders and the adapter adds one footer item, giving six.
        assertEquals("5 rows and the load-more footer", 6, rows.getAdapter().getItemCount());

        // Scrolling to the footer at position 5 makes the list fetch the next page; two more
        // orders plus the footer make 8.
        rows.scrollToPosition(5);
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 8);
        rows.scrollToPosition(7);
        // Idling lays out the rows scrolled to, so their view holders exist for the lookups below.
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_Wp);
        assertEquals("合同", last.getText().toString());
        TextView footer = (TextView) ((ViewGroup) rows.findViewHolderForAdapterPosition(7).itemView).getChildAt(0);
        assertEquals("the footer tells the list has ended", "没有更多了", footer.getText().toString());
    }

    @Test
    public void emptyTabShowsEmptyViewUntilSelectingItRefreshes() {
        // This second rider starts with nothing waiting to be picked up.
        MainActivity main = mainScreen("13800000002");
        XRecyclerContentLayoutTest toPickUp = list(main, 1);
        waitFor("empty view", () -> toPickUp.getRecyclerView().getVisibility() == View.GONE);
        TextView empty = null;
        // The empty view is sought among the layout's direct children; if none is found, empty
        // stays null and the next line fails.
        for (int i = 0; i < toPickUp.getChildCount(); i++) {
            if (toPickUp.getChildAt(i) instanceof EmptyView) {
                empty = (TextView) toPickUp.getChildAt(i);
            }
        }
        assertEquals("暂无数据", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The test server's admin path assigns order 102 to this rider outside the app, with no
        // token.
        post("/admin/dispatch", null, "{\"order_id\":102,\"phone\":\"13800000002\"}");
        // Selecting the tab again is what refreshes its list so the new order shows.
        click(tabs(main).getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor("dispatched order in 待取货", () -> "钥匙".equals(topRow(main, 1)));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void backOnceWarnsTwiceWithinTwoSecondsLeaves() {
        MainActivity main = mainScreen(PHONE);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both presses go out with no time advanced between them, so the second falls inside the
        // two-second window and closes the screen.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出兜啦跑腿", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }
}
