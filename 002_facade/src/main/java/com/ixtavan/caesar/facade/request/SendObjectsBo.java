/*
 * Describes a send request for an activity: target regions, an object-type code, a method code and
 * a sameSendShizi flag. validateParam runs its checks in a fixed order and throws on the first
 * failure. printParams lists every field.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.enums.SendMethodEnum;
import com.ixtavan.caesar.facade.enums.SendObjectEnum;
import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;

@Data
public class SendObjectsBo implements Serializable, ValidateService {

    private static final long serialVersionUID = -292984443208791403L;

    private long activityId;
    private List<Integer> sendRegions;
    private int sendObjects;
    private boolean sameSendShizi;
    private int sendMethod;

    @Override
    public void validateParam() throws Exception {
        // CollectionUtils.isEmpty is true for both null and an empty list, so at least one region
        // is required. The region values themselves are not checked.
        if ((activityId == 0) || CollectionUtils.isEmpty(sendRegions)) {
            throw new Exception("活动ID及发送区域不能为空");
        }
        // Both int codes pass only when the matching enum's hasValue returns true for them.
        if (!SendObjectEnum.hasValue(sendObjects)) {
            throw new Exception("至少选择一种发送对象");
        }
        if (!SendMethodEnum.hasValue(sendMethod)) {
            throw new Exception("至少选择一种发送方式");
        }
    }

    @Override
    public Object printParams() {
        return new String(new StringBuilder("activityId:").append(activityId).append(",sendRegions:").append(sendRegions)
                .append(",sendObjects:").append(sendObjects).append(",sameSendShizi:").append(sameSendShizi)
                .append(",sendMethod:").append(sendMethod).toString());
    }

}
