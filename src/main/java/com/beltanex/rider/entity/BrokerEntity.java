/*
 * Carries one record as five strings, which the constructor sets together and individual setters
 * can replace one at a time.
 */
package com.beltanex.rider.entity;

import java.io.Serializable;

/**
 * 抽佣记录实体类
 */
public class BrokerEntity implements Serializable{

    private String order_no;
    /**
     * The amount is stored as text and never parsed, so it is shown exactly as supplied and must
     * be converted before any arithmetic.
     */
    private String amount;

    private String status_cn;
    private String mod_cn;


    /**
     * Also plain text; no date parsing or formatting happens in this class.
     */
    private String created_at;

    public BrokerEntity(String order_no, String amount, String status_cn, String mod_cn, String created_at) {
        this.order_no = order_no;
        this.amount = amount;
        this.status_cn = status_cn;
        this.mod_cn = mod_cn;
        this.created_at = created_at;
    }


    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus_cn() {
        return status_cn;
    }

    public void setStatus_cn(String status_cn) {
        this.status_cn = status_cn;
    }

    public String getMod_cn() {
        return mod_cn;
    }

    public void setMod_cn(String mod_cn) {
        this.mod_cn = mod_cn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
