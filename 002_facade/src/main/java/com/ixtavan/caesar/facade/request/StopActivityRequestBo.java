/*
 * Identifies the activity to stop. validateParam treats 0, the default of the unset long, as
 * missing and throws. printParams yields text such as activityId:42.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class StopActivityRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = -360822569112044549L;

    private long activityId;

    @Override
    public void validateParam() throws Exception {
        if (activityId == 0) {
            throw new Exception("活动ID不能为空");
        }
    }

    @Override
    public Object printParams() {
        return new String(new StringBuilder("activityId:").append(activityId).toString());
    }

}
