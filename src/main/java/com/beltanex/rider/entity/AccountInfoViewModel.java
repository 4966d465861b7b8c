/*
 * Exposes the same ten account values as AccountInfo, each in its own MutableLiveData, so UI
 * observers are notified when any one of them changes. Values arrive either one at a time through
 * the typed setters or all at once through setModelValue, which copies an AccountInfo into every
 * holder. Each write uses setValue, so writes must happen on the main thread, and each holder
 * reports no value until its first write.
 */
package com.beltanex.rider.entity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AccountInfoViewModel  extends ViewModel {
    /**
     * Each holder is created with the no-argument constructor, so getValue returns null and
     * observers are not called until a value is set.
     */
    private MutableLiveData<String> name = new MutableLiveData<>();// 姓名
    private MutableLiveData<Integer> is_working = new MutableLiveData<>();// 是否开工

    private MutableLiveData<Float> balance = new MutableLiveData<>();// 可提现余额
    private MutableLiveData<Float> frozen_balance = new MutableLiveData<>();// 未入账金额
    private MutableLiveData<Float> cash_ing_amount = new MutableLiveData<>();// 提现中金额
    private MutableLiveData<Float> cash_amount = new MutableLiveData<>();// 已提现金额
    private MutableLiveData<Float> cumulative_amount = new MutableLiveData<>();//  累计收入
    private MutableLiveData<Integer> today_receive_num = new MutableLiveData<>();// 今日接单
    private MutableLiveData<Integer> month_receive_num = new MutableLiveData<>();// 本月接单
    private MutableLiveData<Integer> all_receive_num = new MutableLiveData<>();// 总共接单

    /**
     * Getters return the MutableLiveData itself rather than a read-only LiveData view, so a caller
     * can both observe the holder and write to it directly.
     */
    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<Integer> getIs_working() {
        return is_working;
    }

    public MutableLiveData<Float> getBalance() {
        return balance;
    }

    public MutableLiveData<Float> getFrozen_balance() {
        return frozen_balance;
    }

    public MutableLiveData<Float> getCash_ing_amount() {
        return cash_ing_amount;
    }

    public MutableLiveData<Float> getCash_amount() {
        return cash_amount;
    }

    public MutableLiveData<Float> getCumulative_amount() {
        return cumulative_amount;
    }

    public MutableLiveData<Integer> getToday_receive_num() {
        return today_receive_num;
    }

    public MutableLiveData<Integer> getMonth_receive_num() {
        return month_receive_num;
    }

    public MutableLiveData<Integer> getAll_receive_num() {
        return all_receive_num;
    }

    /**
     * Each setter calls setValue, which notifies active observers synchronously and must run on
     * the main thread; primitive arguments are boxed into Integer or Float.
     */
    public void setName(String name) {
        this.name.setValue(name);
    }

    public void setIs_working(int is_working) {
        this.is_working.setValue(is_working);
    }

    public void setBalance(float balance) {
        this.balance.setValue(balance);
    }

    public void setFrozen_balance(float frozen_balance) {
        this.frozen_balance.setValue(frozen_balance);
    }

    public void setCash_ing_amount(float cash_ing_amount) {
        this.cash_ing_amount.setValue(cash_ing_amount);
    }

    public void setCash_amount(float cash_amount) {
        this.cash_amount.setValue(cash_amount);
    }

    public void setCumulative_amount(float cumulative_amount) {
        this.cumulative_amount.setValue(cumulative_amount);
    }

    public void setToday_receive_num(int today_receive_num) {
        this.today_receive_num.setValue(today_receive_num);
    }

    public void setMonth_receive_num(int month_receive_num) {
        this.month_receive_num.setValue(month_receive_num);
    }

    public void setAll_receive_num(int all_receive_num) {
        this.all_receive_num.setValue(all_receive_num);
    }



    /**
     * Copies all ten values from the given AccountInfo, firing one notification per holder in the
     * order written here; a null accountInfo throws NullPointerException at the first getter call.
     */
    public void setModelValue(AccountInfo accountInfo){

        // A null name becomes "-" so observers always get a string, while any non-null name passes
        // through unchanged; the numeric values need no such check because AccountInfo stores them
        // as primitives.
        this.name.setValue(accountInfo.getName()==null?"-":accountInfo.getName());
        this.is_working.setValue(accountInfo.getIs_working());
        this.balance.setValue(accountInfo.getBalance());
        this.frozen_balance.setValue(accountInfo.getFrozen_balance());
        this.cash_ing_amount.setValue(accountInfo.getCash_ing_amount());
        this.cash_amount.setValue(accountInfo.getCash_amount());
        this.cumulative_amount.setValue(accountInfo.getCumulative_amount());
        this.today_receive_num.setValue(accountInfo.getToday_receive_num());
        this.month_receive_num.setValue(accountInfo.getMonth_receive_num());
        this.all_receive_num.setValue(accountInfo.getAll_receive_num());

    }
}
