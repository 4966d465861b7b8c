/*
 * Fills the fields of ActivityTxLayoutBinding from an inflated activity_tx_layout tree.
 * mapBindings sorts the views into a 10-slot array using sViewsWithIds. The private constructor
 * passes slots 1 to 9 to the parent and keeps slot 0, the root RelativeLayout, for itself. With no
 * variables or expressions, its binding cycle only sets and clears one dirty flag.
 */
package com.beltanex.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;

public class ActivityTxLayoutBindingImpl extends ActivityTxLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 come from view ids; slot 0 has no entry and is the root container, so the
        // array size of 10 is one past the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_AccountBanlanceBiao, 2);
        sViewsWithIds.put(R.id.tv_AccountBanlance, 3);
        sViewsWithIds.put(R.id.tv_TXXJBiao, 4);
        sViewsWithIds.put(R.id.tv_Biao, 5);
        sViewsWithIds.put(R.id.et_InputAmount, 6);
        sViewsWithIds.put(R.id.tv_All, 7);
        sViewsWithIds.put(R.id.tv_Tx, 8);
        sViewsWithIds.put(R.id.rl_Loading, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so slots are taken out of sequence: for
        // example, slot 6 (et_InputAmount) comes first and slot 9 (rl_Loading) second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, then marks it dirty so a first pass is scheduled;
        // until executeBindings runs, hasPendingBindings returns true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any variableId without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
