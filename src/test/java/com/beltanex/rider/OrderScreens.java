package com.beltanex.rider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.rider.activity.MainActivity;
import com.beltanex.rider.base.BaseFragment;
import com.beltanex.rider.service.LocationService;
import com.beltanex.rider.weight.XRecyclerContentLayoutTest;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The main screen's order tabs as a logged-in rider sees them, for the tests of the order tabs. */
abstract class OrderScreens extends AppTest {

    /** The main screen of the stored rider, with location granted and the offered update declined. */
    protected MainActivity mainScreen() {
        grantLocation();
        return mainScreen(PHONE);
    }

    /** A location fix as the running LocationService receives it. */
    protected void located() {
        Robolectric.buildService(LocationService.class, new Intent()).create().startCommand(0, 1);
        fix(39.9050, 116.4050);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row on show in the tab's list with the goods name, or null. */
    protected View row(MainActivity main, int tab, String goods) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && ((BaseFragment) f).getType() == tab && f.getView() != null) {
                RecyclerView list = ((XRecyclerContentLayoutTest) f.getView().findViewById(R.id.rcList)).getRecyclerView();
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.tv_Wp);
                    if (name != null && goods.contentEquals(name.getText()) && list.getChildAt(i).isShown()) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** Waits for the row and taps one of its buttons. */
    protected void tap(MainActivity main, int tab, String goods, int button) {
        waitFor(goods + " in tab " + tab, () -> row(main, tab, goods) != null);
        click(row(main, tab, goods).findViewById(button));
    }

    protected void selectTab(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
