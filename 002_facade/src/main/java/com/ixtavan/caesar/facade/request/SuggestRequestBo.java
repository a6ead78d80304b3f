/*
 * Carries a free-text suggestion for one enrollment object within an activity. validateParam
 * requires both IDs, and printParams prints all three fields.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuggestRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = -5346385884752012683L;
    
    private long activityId;
    private long enrollObjectId;
    private String suggestion;
    
    @Override
    public void validateParam() throws Exception {
        // The check fails if either ID is 0. The suggestion may be null or empty and still passes.
        if(activityId == 0 || enrollObjectId == 0){
            throw new Exception("活动或者报名对象不能为空");
        }
    }
    
    @Override
    public Object printParams() {
        // A null suggestion is appended as the text null.
        return new String(new StringBuilder("{activityId:").append(activityId)
                .append(",enrollObjectId:").append(enrollObjectId)
                .append(",suggestion:").append(suggestion).toString());
    }
    
}
