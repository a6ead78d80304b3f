/*
 * Pairs a status code with a score. The score is an Integer, so null means it was never set, while
 * status defaults to 0.
 */
package com.ixtavan.caesar.facade.response;

import lombok.Data;

@Data
public class ModOrgStartTgResponse {

    private int status;
    private Integer score; // 当前积分一览

    public int getStatus() {
        return status;
    }
    public Integer getScore() {
        return score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
