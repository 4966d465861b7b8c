/*
 * Holds a rider's account figures (name, working flag, balances, cash amounts and receive counts)
 * as bindable properties for Android data binding. The copy constructor takes a snapshot of every
 * field from an AccountInfo. After that, each setter for the float and count fields calls
 * notifyPropertyChanged with its generated BR id so bound views refresh, while setName and
 * setIs_working only store the value. Every getter carries @Bindable, which is what makes those BR
 * ids exist.
 */
package com.beltanex.rider.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.beltanex.rider.BR;
import com.beltanex.rider.entity.AccountInfo;

/**
 * Observable copy of AccountInfo for data binding. Each numeric setter passes its property's BR id
 * to notifyPropertyChanged.
 */
public class AccountInfoBean extends BaseObservable {
    private String name;
    private int is_working;
    private float balance;
    private float frozen_balance;
    private float cash_ing_amount;
    private float cash_amount;
    private float cumulative_amount;
    private int today_receive_num;
    private int month_receive_num;
    private int all_receive_num;

    /**
     * Leaves name null and every number at zero, for callers that fill the bean through setters.
     */
    public AccountInfoBean(){}

    /**
     * Copies each of the ten values once, so later changes to accountInfo are not seen here; a
     * null accountInfo throws NullPointerException on the first getter call.
     */
    public AccountInfoBean(AccountInfo accountInfo) {
        this.name = accountInfo.getName();
        this.is_working = accountInfo.getIs_working();
        this.balance = accountInfo.getBalance();
        this.frozen_balance = accountInfo.getFrozen_balance();
        this.cash_ing_amount = accountInfo.getCash_ing_amount();
        this.cash_amount = accountInfo.getCash_amount();
        this.cumulative_amount = accountInfo.getCumulative_amount();
        this.today_receive_num = accountInfo.getToday_receive_num();
        this.month_receive_num = accountInfo.getMonth_receive_num();
        this.all_receive_num = accountInfo.getAll_receive_num();
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Stores without calling notifyPropertyChanged, so this setter does not tell bound views that
     * name changed.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public int getIs_working() {
        return is_working;
    }

    /**
     * Like setName, this stores the flag without sending a change notification.
     */
    public void setIs_working(int is_working) {
        this.is_working = is_working;
    }

    @Bindable
    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
        // BR.balance is generated only because getBalance is @Bindable; removing that annotation
        // makes this line fail to compile, and the same holds for every other setter below.
        notifyPropertyChanged(BR.balance);
    }

    @Bindable
    public float getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(float frozen_balance) {
        this.frozen_balance = frozen_balance;
        notifyPropertyChanged(BR.frozen_balance);
    }

    @Bindable
    public float getCash_ing_amount() {
        return cash_ing_amount;
    }

    public void setCash_ing_amount(float cash_ing_amount) {
        this.cash_ing_amount = cash_ing_amount;
        notifyPropertyChanged(BR.cash_ing_amount);
    }

    @Bindable
    public float getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(float cash_amount) {
        this.cash_amount = cash_amount;
        notifyPropertyChanged(BR.cash_amount);
    }

    @Bindable
    public float getCumulative_amount() {
        return cumulative_amount;
    }

    public void setCumulative_amount(float cumulative_amount) {
        this.cumulative_amount = cumulative_amount;
        notifyPropertyChanged(BR.cumulative_amount);
    }

    @Bindable
    public int getToday_receive_num() {
        return today_receive_num;
    }

    public void setToday_receive_num(int today_receive_num) {
        this.today_receive_num = today_receive_num;
        notifyPropertyChanged(BR.today_receive_num);
    }

    @Bindable
    public int getMonth_receive_num() {
        return month_receive_num;
    }

    public void setMonth_receive_num(int month_receive_num) {
        this.month_receive_num = month_receive_num;
        notifyPropertyChanged(BR.month_receive_num);
    }

    @Bindable
    public int getAll_receive_num() {
        return all_receive_num;
    }

    public void setAll_receive_num(int all_receive_num) {
        this.all_receive_num = all_receive_num;
        notifyPropertyChanged(BR.all_receive_num);
    }

    @Override
    public String toString() {
        // Prints every field for logging; name is wrapped in single quotes, so a null name shows
        // as 'null'.
        return "AccountInfoBean{" +
                "name='" + name + '\'' +
                ", is_working=" + is_working +
                ", balance=" + balance +
                ", frozen_balance=" + frozen_balance +
                ", cash_ing_amount=" + cash_ing_amount +
                ", cash_amount=" + cash_amount +
                ", cumulative_amount=" + cumulative_amount +
                ", today_receive_num=" + today_receive_num +
                ", month_receive_num=" + month_receive_num +
                ", all_receive_num=" + all_receive_num +
                '}';
    }
}
