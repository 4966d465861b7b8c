/*
 * Connects the order-detail layout's views to the fields of ActivityOrderdetailBinding. At
 * construction, mapBindings walks the inflated view tree and fills a 47-slot array, using
 * sViewsWithIds to put each view that has an id into its slot. The private constructor then hands
 * those slots to the parent constructor and keeps slots 0 and 1 for itself. The binding has no
 * variables or expressions, so its dirty-flag cycle only records that a rebind was asked for:
 * invalidateAll sets a flag, and executeBindings clears it without touching any view.
 */
package com.beltanex.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;

public class ActivityOrderdetailBindingImpl extends ActivityOrderdetailBinding {

    /**
     * Null because the layout brings in no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 2 to 46 come from this table,
        // while slots 0 and 1 have no entry here and hold the two container views kept by this
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_TxMap, 2);
        sViewsWithIds.put(R.id.tv_Status, 3);
        sViewsWithIds.put(R.id.tv_InfoJuLi, 4);
        sViewsWithIds.put(R.id.tv_Guide, 5);
        sViewsWithIds.put(R.id.ll_Phone, 6);
        sViewsWithIds.put(R.id.tv_Phone, 7);
        sViewsWithIds.put(R.id.tv_InfoAddress, 8);
        sViewsWithIds.put(R.id.tv_InfoAddressDeatail, 9);
        sViewsWithIds.put(R.id.tv_InfoPhoneUser, 10);
        sViewsWithIds.put(R.id.tv_GuideEnd, 11);
        sViewsWithIds.put(R.id.ll_PhoneEnd, 12);
        sViewsWithIds.put(R.id.tv_InfoAddressEnd, 13);
        sViewsWithIds.put(R.id.tv_InfoAddressDeatailEnd, 14);
        sViewsWithIds.put(R.id.tv_InfoPhoneUserEnd, 15);
        sViewsWithIds.put(R.id.tv_goodsName, 16);
        sViewsWithIds.put(R.id.ll_remarker, 17);
        sViewsWithIds.put(R.id.tv_remarker, 18);
        sViewsWithIds.put(R.id.iv_touxiang, 19);
        sViewsWithIds.put(R.id.iv_qiShouName, 20);
        sViewsWithIds.put(R.id.iv_star, 21);
        sViewsWithIds.put(R.id.iv_starLevel, 22);
        sViewsWithIds.put(R.id.tv_Amount, 23);
        sViewsWithIds.put(R.id.tv_AmountBiao, 24);
        sViewsWithIds.put(R.id.tv_OrderNo, 25);
        sViewsWithIds.put(R.id.tv_StartAmount, 26);
        sViewsWithIds.put(R.id.tv_DistanceCn, 27);
        sViewsWithIds.put(R.id.tv_DistanceAmount, 28);
        sViewsWithIds.put(R.id.tv_WeightCn, 29);
        sViewsWithIds.put(R.id.tv_WeightAmount, 30);
        sViewsWithIds.put(R.id.tv_GoodsAmount, 31);
        sViewsWithIds.put(R.id.tv_WeatherAmount, 32);
        sViewsWithIds.put(R.id.tv_FestivalAmount, 33);
        sViewsWithIds.put(R.id.tv_TimeAmount, 34);
        sViewsWithIds.put(R.id.tv_SpecialAreaAmount, 35);
        sViewsWithIds.put(R.id.tv_BuyNearAmount, 36);
        sViewsWithIds.put(R.id.tv_CouponDisAmount, 37);
        sViewsWithIds.put(R.id.tv_TipAmount, 38);
        sViewsWithIds.put(R.id.tv_PreminumAmount, 39);
        sViewsWithIds.put(R.id.tv_PayWay, 40);
        sViewsWithIds.put(R.id.tv_PayTotal, 41);
        sViewsWithIds.put(R.id.tv_CreateTime, 42);
        sViewsWithIds.put(R.id.tv_ReceiveTime, 43);
        sViewsWithIds.put(R.id.tv_PickTime, 44);
        sViewsWithIds.put(R.id.tv_EndTime, 45);
        // rl_Loading takes the last slot, 46, and the parent receives it as its loading
        // RelativeLayout.
        sViewsWithIds.put(R.id.rl_Loading, 46);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityOrderdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 must stay one more than the largest slot in sViewsWithIds, or mapBindings has no
        // room for the last view; adding a view needs the next slot and a matching increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityOrderdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 20 (iv_qiShouName), then slot 21 (iv_star), and so on, so each cast must match the
        // type of that parameter. The 0 is the number of observable fields this binding watches,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root RelativeLayout; clearing its tag leaves the tag free for other use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a LinearLayout held only here and not exposed through the parent class.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // find it; invalidateAll then schedules the first, empty binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0 under the lock and asks for executeBindings to be scheduled; this one flag
     * stands for the whole binding because there are no per-variable flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because the field starts as
     * all ones and invalidateAll then sets it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, since there are no expressions to apply; afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
