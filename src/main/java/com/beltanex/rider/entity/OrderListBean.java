/*
 * Adds a list of orders to the shared paging values, with a nested order type that holds each
 * row's amounts, distances and addresses. Both types are Serializable, and their fields are only
 * read through getters.
 */
package com.beltanex.rider.entity;

import com.beltanex.rider.base.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders of a tab.
 */
public class OrderListBean extends BasePageBean implements Serializable {

    /**
     * Only getData reads this list and nothing here assigns it, so it stays null for an object
     * built with the constructor.
     */
    private List<Order> data;

    /**
     * Passes every paging value to BasePageBean unchanged; the order list is not a parameter.
     */
    public OrderListBean(int current_page, String first_page_url, int from, int last_page, String last_page_url, String next_page_url, String path, int per_page, String prev_page_url, int to, int total) {
        super(current_page, first_page_url, from, last_page, last_page_url, next_page_url, path, per_page, prev_page_url, to, total);
    }

    /**
     * Returns the held list itself, not a copy, and may return null.
     */
    public List<Order> getData() {
        return data;
    }

    /**
     * 列表中的订单
     */
    public static class Order implements Serializable {
        private int id;
        private String service_type_cn;
        /**
         * rider_amount and pay_amount are kept as separate values; neither is derived from the
         * other here.
         */
        private float rider_amount;
        private float pay_amount;
        private String distance_cn;
        private String start_distance_cn;
        private String remark;
        private String start_address_detail;
        private String goods_name;
        private String start_formatted_addresse;
        private String end_formatted_addresse;
        private String end_address_detail;

        public int getId() {
            return id;
        }

        public String getService_type_cn() {
            return service_type_cn;
        }

        public float getRider_amount() {
            return rider_amount;
        }

        public float getPay_amount() {
            return pay_amount;
        }

        public String getDistance_cn() {
            return distance_cn;
        }

        public String getStart_distance_cn() {
            return start_distance_cn;
        }

        public String getRemark() {
            return remark;
        }

        public String getStart_address_detail() {
            return start_address_detail;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getStart_formatted_addresse() {
            return start_formatted_addresse;
        }

        public String getEnd_formatted_addresse() {
            return end_formatted_addresse;
        }

        public String getEnd_address_detail() {
            return end_address_detail;
        }
    }
}
