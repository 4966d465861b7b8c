/*
 * Binds a screen of account figures: eight text views show values read from an
 * AccountInfoViewModel's LiveData fields, each turned into a string with a fixed suffix, and six
 * copies of an included item layout are held as child bindings. All changes travel through one
 * long bitmask, mDirtyFlags. setViewmodel, invalidateAll and the onChange handlers set bits, and
 * executeBindings takes and clears them under the object lock, then updates only the text views
 * whose bits are set. Calls that concern the children are forwarded to all six of them, so they
 * stay in step with this parent: invalidate, pending check, lifecycle owner and execute.
 */
package com.beltanex.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltanex.rider.entity.AccountInfoViewModel;

/**
 * Concrete binding whose view fields and child-binding fields live in the superclass
 * ActivityUsercenterBinding. The private constructor fills them from the mapped view array.
 */
public class ActivityUsercenterBindingImpl extends ActivityUsercenterBinding  {

    /**
     * Describes the included layouts. The view tree has 22 slots in total, and the container at
     * slot 1 (kept as mboundView1) includes six copies of item_usercenter_layout, placed in slots
     * 11 through 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot numbers, so mapBindings can
     * still place those views in the array; slots 10 and 17 to 21 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_usercenter_layout", "item_usercenter_layout", "item_usercenter_layout", "item_usercenter_layout", "item_usercenter_layout", "item_usercenter_layout"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {com.beltanex.rider.R.layout.item_usercenter_layout, com.beltanex.rider.R.layout.item_usercenter_layout, com.beltanex.rider.R.layout.item_usercenter_layout,
                com.beltanex.rider.R.layout.item_usercenter_layout, com.beltanex.rider.R.layout.item_usercenter_layout, com.beltanex.rider.R.layout.item_usercenter_layout});
        // Together with the includes and the expression views, these entries account for all 22
        // slots: 0 to 9 hold the root, the container and the eight bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beltanex.rider.R.id.toolbar, 10);
        sViewsWithIds.put(com.beltanex.rider.R.id.rl_VersionCheck, 17);
        sViewsWithIds.put(com.beltanex.rider.R.id.iv_version, 18);
        sViewsWithIds.put(com.beltanex.rider.R.id.tv_Version, 19);
        sViewsWithIds.put(com.beltanex.rider.R.id.ll_LogOut, 20);
        sViewsWithIds.put(com.beltanex.rider.R.id.tv_Login, 21);
    }
    /**
     * The root at slot 0 and the include container at slot 1 are kept here as private fields
     * rather than as superclass fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns a 22-slot array,
     * which the private constructor then reads by fixed index.
     */
    public ActivityUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to super is the number of local fields this binding observes, matching
        // flags 0 to 13 in the flag mapping. Each cast below relies on its slot holding exactly
        // the view type named, so moving a view in the layout means moving its index here too.
        super(bindingComponent, root, 14
            , (com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) bindings[13]
            , (com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) bindings[14]
            , (com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) bindings[11]
            , (com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) bindings[12]
            );
        // Registers each included binding as a child of this one; the fields are only set once the
        // super call returns, so this must come after it.
        setContainedBinding(this.commissionRecord);
        setContainedBinding(this.evaluateRecord);
        setContainedBinding(this.feedBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that was left on the view for mapping, so the view's
        // tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.setPassWord);
        this.tvBalance.setTag(null);
        this.tvDj.setTag(null);
        this.tvTXed.setTag(null);
        this.tvTXing.setTag(null);
        this.tvToDay.setTag(null);
        this.tvToMonth.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalOrder.setTag(null);
        // All six child bindings must be registered before invalidateAll below runs, since that
        // method invalidates each of them.
        setContainedBinding(this.withDrawal);
        setContainedBinding(this.withDrawalRecord);
        // Tags the root view so a later lookup of the binding for that view finds this instance.
        setRootTag(root);
        // Schedules the first pass, so the text views are filled from the model even before any
        // LiveData value changes.
        invalidateAll();
    }

    /**
     * Sets only bit 15 (0x8000). Every text mask tested in executeBindings includes that bit, so
     * one pass refreshes all eight text views. Plain assignment instead of OR is enough because
     * bit 15 is part of each of those masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each child binding keeps its own dirty flags, so it has to be invalidated separately.
        withDrawal.invalidateAll();
        withDrawalRecord.invalidateAll();
        commissionRecord.invalidateAll();
        evaluateRecord.invalidateAll();
        setPassWord.invalidateAll();
        feedBack.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it inside
        // this call.
        requestRebind();
    }

    /**
     * Checks this object's flags under the lock first, then asks each child binding in turn and
     * stops at the first one with work. False means neither this binding nor any of its six
     * children needs a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withDrawal.hasPendingBindings()) {
            return true;
        }
        if (withDrawalRecord.hasPendingBindings()) {
            return true;
        }
        if (commissionRecord.hasPendingBindings()) {
            return true;
        }
        if (evaluateRecord.hasPendingBindings()) {
            return true;
        }
        if (setPassWord.hasPendingBindings()) {
            return true;
        }
        if (feedBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewmodel returns false, telling the caller this layout does not use
        // that variable.
        if (com.beltanex.rider.BR.viewmodel == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null
            // passes through and clears the model.
            setViewmodel((AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 14 and asks for a rebind. Bit 14 is in every text mask, so the
     * next pass reads all eight LiveData fields again from the new model and moves the observers
     * over to them. With a null model each text shows the string "null" followed by its suffix.
     */
    @Override
    public void setViewmodel(@Nullable AccountInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding's own properties that viewmodel changed; this is
        // separate from the view update requested next.
        notifyPropertyChanged(com.beltanex.rider.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to every child binding, so LiveData observed inside them
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        withDrawal.setLifecycleOwner(lifecycleOwner);
        withDrawalRecord.setLifecycleOwner(lifecycleOwner);
        commissionRecord.setLifecycleOwner(lifecycleOwner);
        evaluateRecord.setLifecycleOwner(lifecycleOwner);
        setPassWord.setLifecycleOwner(lifecycleOwner);
        feedBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id of an observed object that reported a change. In the flag
     * mapping, 0, 1, 4, 8, 11 and 12 are child bindings and 2, 3, 5, 6, 7, 9, 10 and 13 are
     * LiveData fields of the model. The result says whether a dirty bit was set, and an id outside
     * 0 to 13 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommissionRecord((com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEvaluateRecord((com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelGetTodayReceiveNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelGetCumulativeAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeFeedBack((com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelGetFrozenBalance((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewmodelGetMonthReceiveNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelGetAllReceiveNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSetPassWord((com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) object, fieldId);
            case 9 :
                return onChangeViewmodelGetCashIngAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewmodelGetCashAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeWithDrawalRecord((com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) object, fieldId);
            case 12 :
                return onChangeWithDrawal((com.beltanex.rider.databinding.ItemUsercenterLayoutBinding) object, fieldId);
            case 13 :
                return onChangeViewmodelGetBalance((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below sets the bit 1 shifted left by its local field id: id 0 sets 0x1, id 2
     * sets 0x4 and id 13 sets 0x2000 (1 << 13).
     */
    private boolean onChangeCommissionRecord(com.beltanex.rider.databinding.ItemUsercenterLayoutBinding CommissionRecord, int fieldId) {
        // Only BR._all marks this field dirty. Any other id returns false, so nothing is rebound
        // for it.
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvaluateRecord(com.beltanex.rider.databinding.ItemUsercenterLayoutBinding EvaluateRecord, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData handlers are how a new value reaches the screen: 0x4 is tested by mask 0xc004
     * in executeBindings, which rewrites tvToDay.
     */
    private boolean onChangeViewmodelGetTodayReceiveNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGetTodayReceiveNum, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested by mask 0xc008, which rewrites tvTotalAmount.
     */
    private boolean onChangeViewmodelGetCumulativeAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelGetCumulativeAmount, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBack(com.beltanex.rider.databinding.ItemUsercenterLayoutBinding FeedBack, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, tested by mask 0xc020, which rewrites tvDj.
     */
    private boolean onChangeViewmodelGetFrozenBalance(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelGetFrozenBalance, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, tested by mask 0xc040, which rewrites tvToMonth.
     */
    private boolean onChangeViewmodelGetMonthReceiveNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGetMonthReceiveNum, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, tested by mask 0xc080, which rewrites tvTotalOrder.
     */
    private boolean onChangeViewmodelGetAllReceiveNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGetAllReceiveNum, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set for child bindings (0x1, 0x2, 0x10, 0x100, 0x800 and 0x1000) appear in no mask
     * tested in executeBindings. The children are brought up to date by the executeBindingsOn
     * calls at its end, which run on every pass.
     */
    private boolean onChangeSetPassWord(com.beltanex.rider.databinding.ItemUsercenterLayoutBinding SetPassWord, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, tested by mask 0xc200, which rewrites tvTXing.
     */
    private boolean onChangeViewmodelGetCashIngAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelGetCashIngAmount, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, tested by mask 0xc400, which rewrites tvTXed.
     */
    private boolean onChangeViewmodelGetCashAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelGetCashAmount, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawalRecord(com.beltanex.rider.databinding.ItemUsercenterLayoutBinding WithDrawalRecord, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDrawal(com.beltanex.rider.databinding.ItemUsercenterLayoutBinding WithDrawal, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000, the only LiveData bit in mask 0xe000, which rewrites tvBalance.
     */
    private boolean onChangeViewmodelGetBalance(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelGetBalance, int fieldId) {
        if (fieldId == com.beltanex.rider.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It first takes a snapshot of the dirty bits. Then, for each LiveData
     * field whose own bit, the viewmodel bit or the invalidateAll bit is set, it reads the
     * LiveData from the model, re-registers it, reads its value and builds the display string.
     * Finally it writes those strings to their text views and runs every child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives while this pass runs
        // sets fresh bits, and the next pass handles it instead of it being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single model even if
        // setViewmodel runs meanwhile.
        com.beltanex.rider.entity.AccountInfoViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGetTodayReceiveNum = null;
        java.lang.Integer viewmodelGetTodayReceiveNumGetValue = null;
        java.lang.String viewmodelGetTodayReceiveNumJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelGetCumulativeAmount = null;
        java.lang.Float viewmodelGetCumulativeAmountGetValue = null;
        java.lang.String viewmodelGetCumulativeAmountJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelGetFrozenBalance = null;
        java.lang.Float viewmodelGetFrozenBalanceGetValue = null;
        java.lang.String viewmodelGetFrozenBalanceJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGetMonthReceiveNum = null;
        java.lang.Integer viewmodelGetMonthReceiveNumGetValue = null;
        java.lang.String viewmodelGetMonthReceiveNumJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelGetAllReceiveNum = null;
        java.lang.Integer viewmodelGetAllReceiveNumGetValue = null;
        java.lang.String viewmodelGetAllReceiveNumJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelGetCashIngAmount = null;
        java.lang.Float viewmodelGetCashIngAmountGetValue = null;
        java.lang.String viewmodelGetCashIngAmountJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelGetCashAmount = null;
        java.lang.Float viewmodelGetCashAmountGetValue = null;
        java.lang.String viewmodelGetCashAmountJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewmodelGetBalance = null;
        java.lang.Float viewmodelGetBalanceGetValue = null;
        java.lang.String viewmodelGetBalanceJavaLangString = null;

        // 0xe6ec is the union of the eight LiveData bits (0x4, 0x8, 0x20, 0x40, 0x80, 0x200, 0x400
        // and 0x2000) with bits 14 and 15. When only child-binding bits are set, this whole block
        // is skipped.
        if ((dirtyFlags & 0xe6ecL) != 0) {


            // Each block tests its own LiveData bit plus 0xc000, which covers the viewmodel and
            // invalidateAll bits; for example 0xc004 is 0x4 | 0x4000 | 0x8000.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getToday_receive_num()
                        viewmodelGetTodayReceiveNum = viewmodel.getToday_receive_num();
                    }
                    // Registration runs even when the LiveData is null. A LiveData from an earlier
                    // model therefore no longer drives field id 2 once the model is replaced or
                    // cleared.
                    updateLiveDataRegistration(2, viewmodelGetTodayReceiveNum);


                    // A null LiveData or an unset value leaves the Integer null, and
                    // String.valueOf then yields "null". A value of 12 becomes "12" followed by
                    // the suffix.
                    if (viewmodelGetTodayReceiveNum != null) {
                        // read viewmodel.getToday_receive_num().getValue()
                        viewmodelGetTodayReceiveNumGetValue = viewmodelGetTodayReceiveNum.getValue();
                    }


                    // read (String.valueOf(viewmodel.getToday_receive_num().getValue()) + "单")
                    viewmodelGetTodayReceiveNumJavaLangString = (java.lang.String.valueOf(viewmodelGetTodayReceiveNumGetValue)) + ("单");
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCumulative_amount()
                        viewmodelGetCumulativeAmount = viewmodel.getCumulative_amount();
                    }
                    updateLiveDataRegistration(3, viewmodelGetCumulativeAmount);


                    // Float values print through Float.toString, so 10f shows as "10.0" and 3.5f
                    // as "3.5" before the suffix.
                    if (viewmodelGetCumulativeAmount != null) {
                        // read viewmodel.getCumulative_amount().getValue()
                        viewmodelGetCumulativeAmountGetValue = viewmodelGetCumulativeAmount.getValue();
                    }


                    // read (String.valueOf(viewmodel.getCumulative_amount().getValue()) + "元")
                    viewmodelGetCumulativeAmountJavaLangString = (java.lang.String.valueOf(viewmodelGetCumulativeAmountGetValue)) + ("元");
            }
            // Same read, register and format steps as above, for field id 5 and bit 0x20.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getFrozen_balance()
                        viewmodelGetFrozenBalance = viewmodel.getFrozen_balance();
                    }
                    updateLiveDataRegistration(5, viewmodelGetFrozenBalance);


                    if (viewmodelGetFrozenBalance != null) {
                        // read viewmodel.getFrozen_balance().getValue()
                        viewmodelGetFrozenBalanceGetValue = viewmodelGetFrozenBalance.getValue();
                    }


                    // read (String.valueOf(viewmodel.getFrozen_balance().getValue()) + "元")
                    viewmodelGetFrozenBalanceJavaLangString = (java.lang.String.valueOf(viewmodelGetFrozenBalanceGetValue)) + ("元");
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getMonth_receive_num()
                        viewmodelGetMonthReceiveNum = viewmodel.getMonth_receive_num();
                    }
                    updateLiveDataRegistration(6, viewmodelGetMonthReceiveNum);


                    if (viewmodelGetMonthReceiveNum != null) {
                        // read viewmodel.getMonth_receive_num().getValue()
                        viewmodelGetMonthReceiveNumGetValue = viewmodelGetMonthReceiveNum.getValue();
                    }


                    // read (String.valueOf(viewmodel.getMonth_receive_num().getValue()) + "单")
                    viewmodelGetMonthReceiveNumJavaLangString = (java.lang.String.valueOf(viewmodelGetMonthReceiveNumGetValue)) + ("单");
            }
            // Same steps for field id 7 and bit 0x80, formatted like the other Integer counts.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getAll_receive_num()
                        viewmodelGetAllReceiveNum = viewmodel.getAll_receive_num();
                    }
                    updateLiveDataRegistration(7, viewmodelGetAllReceiveNum);


                    if (viewmodelGetAllReceiveNum != null) {
                        // read viewmodel.getAll_receive_num().getValue()
                        viewmodelGetAllReceiveNumGetValue = viewmodelGetAllReceiveNum.getValue();
                    }


                    // read (String.valueOf(viewmodel.getAll_receive_num().getValue()) + "单")
                    viewmodelGetAllReceiveNumJavaLangString = (java.lang.String.valueOf(viewmodelGetAllReceiveNumGetValue)) + ("单");
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCash_ing_amount()
                        viewmodelGetCashIngAmount = viewmodel.getCash_ing_amount();
                    }
                    updateLiveDataRegistration(9, viewmodelGetCashIngAmount);


                    if (viewmodelGetCashIngAmount != null) {
                        // read viewmodel.getCash_ing_amount().getValue()
                        viewmodelGetCashIngAmountGetValue = viewmodelGetCashIngAmount.getValue();
                    }


                    // read (String.valueOf(viewmodel.getCash_ing_amount().getValue()) + "元")
                    viewmodelGetCashIngAmountJavaLangString = (java.lang.String.valueOf(viewmodelGetCashIngAmountGetValue)) + ("元");
            }
            // Same steps for field id 10 and bit 0x400.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCash_amount()
                        viewmodelGetCashAmount = viewmodel.getCash_amount();
                    }
                    updateLiveDataRegistration(10, viewmodelGetCashAmount);


                    if (viewmodelGetCashAmount != null) {
                        // read viewmodel.getCash_amount().getValue()
                        viewmodelGetCashAmountGetValue = viewmodelGetCashAmount.getValue();
                    }


                    // read (String.valueOf(viewmodel.getCash_amount().getValue()) + "元")
                    viewmodelGetCashAmountJavaLangString = (java.lang.String.valueOf(viewmodelGetCashAmountGetValue)) + ("元");
            }
            // Balance is the one field whose bit lies in the top byte with the shared bits, so its
            // mask is 0xe000 (0x2000 | 0xc000) instead of following the 0xc0.. pattern.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getBalance()
                        viewmodelGetBalance = viewmodel.getBalance();
                    }
                    updateLiveDataRegistration(13, viewmodelGetBalance);


                    if (viewmodelGetBalance != null) {
                        // read viewmodel.getBalance().getValue()
                        viewmodelGetBalanceGetValue = viewmodelGetBalance.getValue();
                    }


                    // read (String.valueOf(viewmodel.getBalance().getValue()) + "元")
                    viewmodelGetBalanceJavaLangString = (java.lang.String.valueOf(viewmodelGetBalanceGetValue)) + ("元");
            }
        }
        // The writes use the same masks as the reads above, so a text view is set only in a pass
        // where its string was just computed. Otherwise it keeps its old text rather than being
        // given a null local.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewmodelGetBalanceJavaLangString);
        }
        // Pairs of LiveData and text view: frozen balance to tvDj, cash amount to tvTXed, cash-ing
        // amount to tvTXing, today count to tvToDay, month count to tvToMonth, cumulative amount
        // to tvTotalAmount and all count to tvTotalOrder.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDj, viewmodelGetFrozenBalanceJavaLangString);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTXed, viewmodelGetCashAmountJavaLangString);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTXing, viewmodelGetCashIngAmountJavaLangString);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDay, viewmodelGetTodayReceiveNumJavaLangString);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToMonth, viewmodelGetMonthReceiveNumJavaLangString);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewmodelGetCumulativeAmountJavaLangString);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalOrder, viewmodelGetAllReceiveNumJavaLangString);
        }
        // Child bindings run last and on every pass, whatever bits were set in this one.
        executeBindingsOn(withDrawal);
        executeBindingsOn(withDrawalRecord);
        executeBindingsOn(commissionRecord);
        executeBindingsOn(evaluateRecord);
        executeBindingsOn(setPassWord);
        executeBindingsOn(feedBack);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commissionRecord
        flag 1 (0x2L): evaluateRecord
        flag 2 (0x4L): viewmodel.getToday_receive_num()
        flag 3 (0x8L): viewmodel.getCumulative_amount()
        flag 4 (0x10L): feedBack
        flag 5 (0x20L): viewmodel.getFrozen_balance()
        flag 6 (0x40L): viewmodel.getMonth_receive_num()
        flag 7 (0x80L): viewmodel.getAll_receive_num()
        flag 8 (0x100L): setPassWord
        flag 9 (0x200L): viewmodel.getCash_ing_amount()
        flag 10 (0x400L): viewmodel.getCash_amount()
        flag 11 (0x800L): withDrawalRecord
        flag 12 (0x1000L): withDrawal
        flag 13 (0x2000L): viewmodel.getBalance()
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
