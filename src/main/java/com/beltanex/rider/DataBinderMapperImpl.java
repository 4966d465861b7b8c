/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for one
 * of twelve layouts. getDataBinder first converts the R.layout id to a local constant from 1 to 12
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag equals "layout/<name>_0"
 * before constructing the matching BindingImpl. getLayoutId runs the same pairing in reverse, from
 * tag string to R.layout id, and convertBrIdToString turns BR ids back into property names. The
 * three lookup tables and the case list in getDataBinder must stay in step, or a layout silently
 * falls through to null or throws on its tag.
 */
package com.beltanex.rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.databinding.ActivityDrawalrecordLayoutBindingImpl;
import com.beltanex.rider.databinding.ActivityFeedBackBindingImpl;
import com.beltanex.rider.databinding.ActivityLoginBindingImpl;
import com.beltanex.rider.databinding.ActivityMainBindingImpl;
import com.beltanex.rider.databinding.ActivityOrderdetailBindingImpl;
import com.beltanex.rider.databinding.ActivityPsdLayoutBindingImpl;
import com.beltanex.rider.databinding.ActivitySettingBindingImpl;
import com.beltanex.rider.databinding.ActivityTxLayoutBindingImpl;
import com.beltanex.rider.databinding.ActivityUsercenterBindingImpl;
import com.beltanex.rider.databinding.FragmentMainBindingImpl;
import com.beltanex.rider.databinding.ItemUsercenterLayoutBindingImpl;
import com.beltanex.rider.databinding.WebactivityLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYDRAWALRECORDLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPSDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYTXLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 9;

  private static final int LAYOUT_FRAGMENTMAIN = 10;

  private static final int LAYOUT_ITEMUSERCENTERLAYOUT = 11;

  private static final int LAYOUT_WEBACTIVITYLAYOUT = 12;

  /**
   * Maps R.layout ids to the local constants above; the capacity of 12 matches the twelve put
   * calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout left out of this block is never matched, so getDataBinder returns null for it even
    // if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawalrecord_layout, LAYOUT_ACTIVITYDRAWALRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orderdetail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psd_layout, LAYOUT_ACTIVITYPSDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tx_layout, LAYOUT_ACTIVITYTXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usercenter, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usercenter_layout, LAYOUT_ITEMUSERCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webactivity_layout, LAYOUT_WEBACTIVITYLAYOUT);
  }

  /**
   * Single-root lookup: known layout, non-null tag and exact tag text together give a new binding;
   * an unknown layout id gives null, and a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here, which skips the whole block and ends at the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the inflated root is what proves the view came from the expected
      // layout, so a null tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_login maps to 3, so the tag must be exactly
      // "layout/activity_login_0" to get an ActivityLoginBindingImpl; any other tag throws
      // IllegalArgumentException with the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAWALRECORDLAYOUT: {
          // Calling equals on the literal means a tag that is not a String simply fails the
          // comparison and reaches the throw below.
          if ("layout/activity_drawalrecord_layout_0".equals(tag)) {
            return new ActivityDrawalrecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawalrecord_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_orderdetail_0".equals(tag)) {
            return new ActivityOrderdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orderdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSDLAYOUT: {
          if ("layout/activity_psd_layout_0".equals(tag)) {
            return new ActivityPsdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTXLAYOUT: {
          if ("layout/activity_tx_layout_0".equals(tag)) {
            return new ActivityTxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tx_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_usercenter_0".equals(tag)) {
            return new ActivityUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTERLAYOUT: {
          if ("layout/item_usercenter_layout_0".equals(tag)) {
            return new ItemUsercenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usercenter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYLAYOUT: {
          if ("layout/webactivity_layout_0".equals(tag)) {
            return new WebactivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webactivity_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every case returns or throws, and the lookup only yields 1 to 12, so this line is reached
    // only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once, and a known layout still needs
   * a tag on views[0], but the switch below has no cases, so every call that gets past the tag
   * check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Only the first view's tag is checked; an untagged first view throws for any known layout
        // id.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id, for example "layout/fragment_main_0" gives
   * R.layout.fragment_main; a null tag or an unlisted tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for BR ids 0 to 12, for example 3 gives "balance"; any other id finds
   * no entry and yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the androidx baseAdapters mapper, so lookups this class
   * does not handle can be tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is built only when the class is first used; its id-to-name pairs
   * must match the values in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "all_receive_num");
      sKeys.put(3, "balance");
      sKeys.put(4, "cash_amount");
      sKeys.put(5, "cash_ing_amount");
      sKeys.put(6, "cumulative_amount");
      sKeys.put(7, "frozen_balance");
      sKeys.put(8, "is_working");
      sKeys.put(9, "month_receive_num");
      sKeys.put(10, "name");
      sKeys.put(11, "today_receive_num");
      sKeys.put(12, "viewmodel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId; each key must be the same literal that getDataBinder
   * compares the tag against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_drawalrecord_layout_0", R.layout.activity_drawalrecord_layout);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_orderdetail_0", R.layout.activity_orderdetail);
      sKeys.put("layout/activity_psd_layout_0", R.layout.activity_psd_layout);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tx_layout_0", R.layout.activity_tx_layout);
      sKeys.put("layout/activity_usercenter_0", R.layout.activity_usercenter);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/item_usercenter_layout_0", R.layout.item_usercenter_layout);
      sKeys.put("layout/webactivity_layout_0", R.layout.webactivity_layout);
    }
  }
}
