/*
 * Request for an approval action on one enrolled object within an activity; validateParam checks
 * all three fields together.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.enums.ApproveEnum;
import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnrollApproveBo implements Serializable, ValidateService {

    private static final long serialVersionUID = 5564907804673381483L;

    // 活动ID
    private long activityId;

    // 报名对象ID
    private long enrollObjectId;

    // 审核类型, 取值见 ApproveEnum
    private int approveType;

    @Override
    public void validateParam() throws Exception {
        // Zero IDs fail, but negative ones pass, and approveType must be a value that
        // ApproveEnum.hasValue accepts. A single generic message covers every failure, so it does
        // not say which field was wrong.
        if (activityId == 0L || enrollObjectId == 0L || !ApproveEnum.hasValue(approveType)) {
            throw new Exception("请求参数验证失败");
        }
    }

    @Override
    public Object printParams() {
        return new StringBuilder("activityId:").append(activityId).append(",enrollObjectId:").append(enrollObjectId)
                .append(",approveType:").append(approveType).toString();
    }
}
