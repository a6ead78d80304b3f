/*
 * Data-access contract for an activity's send objects. It can delete them by activity, save or
 * update them from a SendObjectsBo, and fetch them for a request. It also returns send regions for
 * many activities in one call.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.dal.enroll.po.SendPropertiesPo;
import com.ixtavan.caesar.facade.request.GetSendInfoRequestBo;
import com.ixtavan.caesar.facade.request.SendObjectsBo;

import java.util.List;

public interface SendObjectsDalService {
    /**
     * The int result lets callers see how much the delete touched.
     */
    int deleteSendObjects(long activityId);

    void saveOrUpdateSendObjects(SendObjectsBo sendObjectsBo);

    SendObjectsBo getSendObjects(GetSendInfoRequestBo requestBo);

    List<SendPropertiesPo> findSendRegionsForActivityIdList(List<Long> activityIdList);
}
