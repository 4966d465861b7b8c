/*
 * Concrete binding for a layout tied to a LoginActivity variable, wiring one clickable container
 * to it. The constructor maps ten view slots, fills the parent's fields and creates a click
 * callback that reports back through _internalCallbackOnClick. mDirtyFlags records what changed:
 * setActivity sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears both.
 * It attaches the click listener only when 0x2 is present, and a click then calls Login on
 * whichever activity is stored at that moment.
 */
package com.beltanex.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltanex.rider.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.beltanex.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 9 come from these ids; slot 0 is the root, and slot 1, llLogin, has no entry
        // because mapBindings finds it by its binding tag.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.et_InputPhoneNum, 3);
        sViewsWithIds.put(R.id.et_PassWord, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.tv_Login, 6);
        sViewsWithIds.put(R.id.ll_Checked, 7);
        sViewsWithIds.put(R.id.cb_login, 8);
        sViewsWithIds.put(R.id.tv_user_agree, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; all bits start set, so
     * bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag now that mapBindings has found the view.
        this.llLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.beltanex.rider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, not the activity bit, because the listener reads
                // mActivity at click time rather than at bind time.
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
            // Returns false for any id other than BR.activity, telling the caller the variable
            // does not belong to this layout.
            if (com.beltanex.rider.BR.activity == variableId) {
                setActivity((com.beltanex.rider.activity.LoginActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.beltanex.rider.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: if no bind has run since construction, the flags are 0x2, so setting the
            // activity makes them 0x3 and the next executeBindings still attaches the listener; a
            // later call leaves only 0x1 and skips it.
            mDirtyFlags |= 0x1L;
        }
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
        com.beltanex.rider.activity.LoginActivity Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llLogin.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.beltanex.rider.activity.LoginActivity Activity = mActivity;
        // Activity != null
        boolean Activity_JavaLangObjectNull = false;



        // If no activity has been set yet, the click is dropped instead of throwing.
        Activity_JavaLangObjectNull = (Activity) != (null);
        if (Activity_JavaLangObjectNull) {


            Activity.Login();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
