/*
 * Read-only record of a message, a numeric score, a text for that score and a time text; nothing
 * here sets the fields.
 */
package com.beltanex.rider.entity;

import java.io.Serializable;

/**
 * 评价记录实体类
 */
public class EvaluateEntity implements Serializable {
    private String msg;
    private int score;
    private String score_cn;
    private String created_at;

    public String getMsg() {
        return msg;
    }

    public int getScore() {
        return score;
    }

    public String getScore_cn() {
        return score_cn;
    }

    public String getCreated_at() {
        return created_at;
    }
}
