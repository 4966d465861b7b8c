/*
 * Wraps one page of BrokerEntity records together with the pagination values held by BasePageBean.
 */
package com.beltanex.rider.entity;

import com.beltanex.rider.base.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class BrokerBean extends BasePageBean implements Serializable {

    private List<BrokerEntity> data;

    /**
     * Forwards all eleven pagination values unchanged to the superclass; data is not set here and
     * stays null until setData is called.
     */
    public BrokerBean(int current_page, String first_page_url, int from, int last_page, String last_page_url, String next_page_url, String path, int per_page, String prev_page_url, int to, int total) {
        super(current_page, first_page_url, from, last_page, last_page_url, next_page_url, path, per_page, prev_page_url, to, total);
    }

    public List<BrokerEntity> getData() {
        return data;
    }

    public void setData(List<BrokerEntity> data) {
        this.data = data;
    }
}
