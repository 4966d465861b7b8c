/*
 * Wraps one page of EvaluateEntity records together with the pagination values held by
 * BasePageBean.
 */
package com.beltanex.rider.entity;

import com.beltanex.rider.base.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class EvaluateBean extends BasePageBean implements Serializable {

    private List<EvaluateEntity> data;

    /**
     * Passes all eleven pagination values straight to the superclass constructor; the record list
     * stays null until setData supplies it, so getData returns null before then.
     */
    public EvaluateBean(int current_page, String first_page_url, int from, int last_page, String last_page_url, String next_page_url, String path, int per_page, String prev_page_url, int to, int total) {
        super(current_page, first_page_url, from, last_page, last_page_url, next_page_url, path, per_page, prev_page_url, to, total);
    }

    public List<EvaluateEntity> getData() {
        return data;
    }

    public void setData(List<EvaluateEntity> data) {
        this.data = data;
    }


}
