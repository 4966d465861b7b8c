/*
 * Holds one account snapshot: a name, an int working flag, five money amounts and three order
 * counts. The single constructor sets all ten fields together, and plain getters and setters then
 * read or replace them one at a time. AccountInfoViewModel.setModelValue reads each getter to push
 * these values into LiveData holders.
 */
package com.beltanex.rider.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can be written through Java object streams; every field is
 * a String or a primitive, so all of them are serialized along with it.
 */
public class AccountInfo implements Serializable {
    private String name;// 姓名
    /**
     * An int rather than a boolean, and no range is enforced: the constructor and the setter store
     * any int they receive.
     */
    private int is_working ;// 是否开工

    /**
     * Money is held as float, which carries about seven significant digits; for example 12345.67f
     * is stored as 12345.669921875, which still prints as 12345.67 when formatted to two decimals.
     */
    private float balance ;// 可提现余额
    private float frozen_balance ;// 未入账金额
    private float cash_ing_amount ;// 提现中金额
    private float cash_amount ;// 已提现金额
    private float cumulative_amount ;//  累计收入

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_working() {
        return is_working;
    }

    public void setIs_working(int is_working) {
        this.is_working = is_working;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(float frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public float getCash_ing_amount() {
        return cash_ing_amount;
    }

    public void setCash_ing_amount(float cash_ing_amount) {
        this.cash_ing_amount = cash_ing_amount;
    }

    public float getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(float cash_amount) {
        this.cash_amount = cash_amount;
    }

    public float getCumulative_amount() {
        return cumulative_amount;
    }

    public void setCumulative_amount(float cumulative_amount) {
        this.cumulative_amount = cumulative_amount;
    }

    public int getToday_receive_num() {
        return today_receive_num;
    }

    public void setToday_receive_num(int today_receive_num) {
        this.today_receive_num = today_receive_num;
    }

    public int getMonth_receive_num() {
        return month_receive_num;
    }

    public void setMonth_receive_num(int month_receive_num) {
        this.month_receive_num = month_receive_num;
    }

    public int getAll_receive_num() {
        return all_receive_num;
    }

    public void setAll_receive_num(int all_receive_num) {
        this.all_receive_num = all_receive_num;
    }

    /**
     * These counters are declared after the accessors that use them; Java allows this because a
     * field is visible throughout its class body.
     */
    private int today_receive_num;// 今日接单
    private int month_receive_num ;// 本月接单
    private int all_receive_num ;// 总共接单

    /**
     * The only constructor, so every instance is built with all ten values; no argument is
     * checked, so a null name or a negative amount is stored exactly as given.
     */
    public AccountInfo(String name, int is_working, float balance, float frozen_balance, float cash_ing_amount, float cash_amount, float cumulative_amount, int today_receive_num, int month_receive_num, int all_receive_num) {
        this.name = name;
        this.is_working = is_working;
        this.balance = balance;
        this.frozen_balance = frozen_balance;
        this.cash_ing_amount = cash_ing_amount;
        this.cash_amount = cash_amount;
        this.cumulative_amount = cumulative_amount;
        this.today_receive_num = today_receive_num;
        this.month_receive_num = month_receive_num;
        this.all_receive_num = all_receive_num;
    }




}
