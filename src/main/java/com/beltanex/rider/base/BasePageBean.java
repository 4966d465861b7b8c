/*
 * Holds the paging values of one list page; they are set once through the constructor, and only
 * the last page number can be read back.
 */
package com.beltanex.rider.base;

import java.io.Serializable;

/**
 * Paging values of one page of a list answer.
 */
public class BasePageBean implements Serializable {
    private int current_page;
    private String first_page_url;
    private int from;
    private int last_page;
    private String last_page_url;
    private String next_page_url;
    private String path;
    private int per_page;
    private String prev_page_url;
    private int to;
    private int total;

    public BasePageBean(int current_page, String first_page_url, int from, int last_page, String last_page_url, String next_page_url, String path, int per_page, String prev_page_url, int to, int total) {
        this.current_page = current_page;
        this.first_page_url = first_page_url;
        this.from = from;
        this.last_page = last_page;
        this.last_page_url = last_page_url;
        this.next_page_url = next_page_url;
        this.path = path;
        this.per_page = per_page;
        this.prev_page_url = prev_page_url;
        this.to = to;
        this.total = total;
    }

    /**
     * This is the only getter, so every other value stays unreadable after construction, and a
     * subclass that needs one must add its own getter.
     */
    public int getLast_page() {
        return last_page;
    }
}
