/*
 * Groups enrollment records under the one organization type they share, for serialization.
 * Lombok's @Data adds equals, hashCode and toString, and the hand-written accessors stand in for
 * the ones it would generate.
 */
package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EnrollInfoListBo implements Serializable{

    private static final long serialVersionUID = -4690846279491993775L;

    private int enrollObjectType;//对应enrollObject机构类型
    
    /**
     * Held by reference and null until set.
     */
    private List<EnrollInfoBo> enrollInfoList;

    public int getEnrollObjectType() {
        return enrollObjectType;
    }

    public List<EnrollInfoBo> getEnrollInfoList() {
        return enrollInfoList;
    }

    public void setEnrollObjectType(int enrollObjectType) {
        this.enrollObjectType = enrollObjectType;
    }

    public void setEnrollInfoList(List<EnrollInfoBo> enrollInfoList) {
        this.enrollInfoList = enrollInfoList;
    }
}
