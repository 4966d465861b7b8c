/*
 * Concrete binding for the layout used by MainActivity, wiring one TextView, ivOpen, to the
 * activity's Open method. Six slots are mapped from the view tree; five go to the parent and the
 * root is kept locally. As in ActivityLoginBindingImpl, invalidateAll raises 0x2 and setActivity
 * raises 0x1. Only 0x2 makes executeBindings install the click callback, which resolves the
 * activity when the click happens.
 */
package com.beltanex.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltanex.rider.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.beltanex.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 2 to 5; ivOpen in slot 1 is located through its binding tag rather than
        // an id.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.rl_Loading, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, ivOpen and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that argument position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.ivOpen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.beltanex.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id yields false and leaves mActivity untouched.
            if (com.beltanex.rider.BR.activity == variableId) {
                setActivity((com.beltanex.rider.activity.MainActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.beltanex.rider.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the activity property before requesting a rebind; the rebind does
        // nothing visible unless bit 0x2 is also set.
        notifyPropertyChanged(com.beltanex.rider.BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltanex.rider.activity.MainActivity Activity = mActivity;
        // Example: flags of 0x3, from construction plus setActivity, pass this test; flags of 0x1
        // from a later setActivity alone do not, and the listener set earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivOpen.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.beltanex.rider.activity.MainActivity Activity = mActivity;
        // Activity != null
        boolean Activity_JavaLangObjectNull = false;



        Activity_JavaLangObjectNull = (Activity) != (null);
        if (Activity_JavaLangObjectNull) {


            // Open is called on the activity current at click time, so swapping activities needs
            // no rebind.
            Activity.Open();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
