/*
 * Names the activity to delete; validateParam rejects only an ID of 0.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteActivityRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = 5067831874731485748L;

    private long activityId;

    @Override
    public void validateParam() throws Exception {
        // An unset primitive long stays at 0, so this catches a missing ID, but negative IDs still
        // pass.
        if (activityId == 0L) {
            throw new Exception("活动ID不能为空");
        }
    }

    @Override
    public Object printParams() {
        return new StringBuilder("activityId:").append(activityId).toString();
    }
}
