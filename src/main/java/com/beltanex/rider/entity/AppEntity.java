/*
 * Both values are read only through getters; no constructor or setter here fills them.
 */
package com.beltanex.rider.entity;

/**
 * 新版本的下载地址和更新说明
 */
public class AppEntity {
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
