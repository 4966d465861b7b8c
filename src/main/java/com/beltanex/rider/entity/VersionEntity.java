/*
 * Holds an update-check result as a boolean need_update flag and an AppEntity in app_info; no
 * constructor is declared, so need_update starts false and app_info null until set.
 */
package com.beltanex.rider.entity;

/**
 *  版本信息
 */
public class VersionEntity {

    // 是否更新
    private boolean need_update;
    private AppEntity app_info;

    public boolean isNeed_update() {
        return need_update;
    }

    public void setNeed_update(boolean need_update) {
        this.need_update = need_update;
    }

    public AppEntity getApp_info() {
        return app_info;
    }

    public void setApp_info(AppEntity app_info) {
        this.app_info = app_info;
    }


}
