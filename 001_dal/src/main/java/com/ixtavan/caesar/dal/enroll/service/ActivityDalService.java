/*
 * Data-access contract for activities. It covers creation, which returns the new id, stopping,
 * deletion, editing, status updates and single fetch by id. It also has filtered lists with a
 * matching count, lists of activities open to teacher or organization enrollment, and the
 * enroll-subject data stored as raw bytes.
 */
package com.ixtavan.caesar.dal.enroll.service;

import com.ixtavan.caesar.dal.enroll.po.ActivityPo;
import com.ixtavan.caesar.facade.request.ActivityRequestBo;
import com.ixtavan.caesar.facade.request.DeleteActivityRequestBo;
import com.ixtavan.caesar.facade.request.FindActivityInfoRequestBo;
import com.ixtavan.caesar.facade.request.StopActivityRequestBo;
import com.ixtavan.caesar.facade.response.ActivityResponseBo;

import java.util.List;

public interface ActivityDalService {
    Long addActivity(ActivityRequestBo requestBo);

    void stopActivity(StopActivityRequestBo requestBo);

    void deleteActivity(DeleteActivityRequestBo deleteActivityRequestBo);

    void editActity(ActivityRequestBo activityRequestBo);

    ActivityPo getActivity(long activityId);

    List<ActivityResponseBo> findActivity(FindActivityInfoRequestBo requestBo);

    /**
     * Takes the same request type as findActivity, so a paged list and its total can be built from
     * one request object.
     */
    int findActivityCount(FindActivityInfoRequestBo requestBo);

    void updateActivityStatus(long activityId, int status);

    List<ActivityPo> findAllTeacherCanEnrollValidateActivities(FindActivityInfoRequestBo requestBo);

    /**
     * Returns raw bytes, not a list. Callers must decode them in whatever form they were stored.
     */
    byte[] getActivityEnrollSubjects(long activityId);

    List<ActivityPo> findAllOrgCanEnrollValidateActivities(FindActivityInfoRequestBo requestBo);

}
