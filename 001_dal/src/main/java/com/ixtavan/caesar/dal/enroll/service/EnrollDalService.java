/*
 * Data-access contract for activity enrollments. It handles adding an enrollment, fetching one by
 * activity and user, filtered listing with a matching count, attaching a suggestion, approval, and
 * a user's own enrolled activities by status.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.dal.enroll.po.EnrollPo;
import com.ixtavan.caesar.facade.request.EnrollRequestBo;
import com.ixtavan.caesar.facade.request.FindEnrollRequestBo;

import java.util.List;

public interface EnrollDalService {
    /**
     * Reports its outcome as a boolean rather than an id or exception.
     */
    boolean addActivityEnroll(EnrollRequestBo requestBo);

    EnrollPo getEnrollInfo(long activityId, int userId);

    List<EnrollPo> findEnrollInfo(FindEnrollRequestBo requestBo);

    void addSuggestion(long activityId, long enrollId, String suggestion, int waterMark);

    void approveEnroll(long activityId, long enrollId, int approve);

    int findEnrollInfoCount(FindEnrollRequestBo requestBo);

    /**
     * userId and teacherId are both long here, while getEnrollInfo takes the user id as an int.
     */
    List<EnrollPo> findMyEnrollActivityList(long userId, long teacherId, int status);

}
