/*
 * Carries one record as an int id plus six strings, which the constructor sets together and
 * individual setters can replace one at a time. No field is validated or converted.
 */
package com.beltanex.rider.entity;

import java.io.Serializable;

/**
 * 提现记录实体类
 */
public class CashEntity implements Serializable{
    /**
     * The only numeric field; setId can change it after construction, so nothing here keeps it
     * fixed for the life of the object.
     */
    private int id;
    /**
     * Kept as a String, like BrokerEntity's amount, so any arithmetic needs an explicit parse
     * first.
     */
    private String amount;
    private String created_at;
    private String way_cn;
    private String account_name;
    /**
     * The audit and arrival states are two separate strings; each setter changes only its own
     * field, so nothing here keeps them consistent with each other.
     */
    private String audit_status_cn;
    private String arrival_status_cn;


    public CashEntity(int id, String amount, String created_at, String way_cn, String account_name, String audit_status_cn, String arrival_status_cn) {
        this.id = id;
        this.amount = amount;
        this.created_at = created_at;
        this.way_cn = way_cn;
        this.account_name = account_name;
        this.audit_status_cn = audit_status_cn;
        this.arrival_status_cn = arrival_status_cn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getWay_cn() {
        return way_cn;
    }

    public void setWay_cn(String way_cn) {
        this.way_cn = way_cn;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAudit_status_cn() {
        return audit_status_cn;
    }

    public void setAudit_status_cn(String audit_status_cn) {
        this.audit_status_cn = audit_status_cn;
    }

    public String getArrival_status_cn() {
        return arrival_status_cn;
    }

    public void setArrival_status_cn(String arrival_status_cn) {
        this.arrival_status_cn = arrival_status_cn;
    }
}
