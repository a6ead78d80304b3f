/*
 * Declares the MyBatis statements for ActivityPo rows: primary-key writes and reads, a status
 * change, a paged search with a matching count, paged lists of activities that teachers or
 * organisations can enrol in at a given time, and an update of enrolment numbers. MyBatis binds
 * each method name to the mapped statement with the same id, and each @Param name is the
 * placeholder that statement reads.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.ActivityPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("activityMapper")
public interface ActivityMapper {
    int deleteByPrimaryKey(long id);
    int insert(ActivityPo record);

    int insertSelective(ActivityPo record);

    ActivityPo selectByPrimaryKey(long id);

    int updateByPrimaryKeySelective(ActivityPo record);

    int updateByPrimaryKey(ActivityPo record);

    int logicDeleteByPrimaryKey(long id);

    int setActivityStatusById(@Param("activityId") long activityId, @Param("status") int status);

    /**
     * activityId is a primitive long, so it cannot be null. start and end are passed to the
     * statement unchanged. findActivityNum takes the same two filters, so a caller can fetch a
     * page and its total.
     */
    List<ActivityPo> findActivityList(
            @Param("activityId") long activityId,
            @Param("activityName") String activityName,
            @Param("start") int start,
            @Param("end") int end
    );

    int findActivityNum(
            @Param("activityId") long activityId,
            @Param("activityName") String activityName
    );
    // 教师可报名活动列表
    List<ActivityPo> findTeacherCanEnrollValidateActivityList(
            @Param("currentTime") Date currentTime,
            @Param("start") Integer start,
            @Param("end") Integer end
    );

    // 活动可报名运营 课程、专业、年级、运营
    ActivityPo getActivityEnrollSubjects(@Param("activityId") Long activityId);

    int updateHaveEnrollNumber(@Param("activityId") long activityId,
            @Param("canEnrollNumber") int canEnrollNumber,
            @Param("haveEnrollNumber") int haveEnrollNumber);

    // 机构可报名活动列表
    List<ActivityPo> findOrgCanEnrollValidateActivityList(
            @Param("currentTime") Date currentTime,
            @Param("start") Integer start,
            @Param("end") Integer end
    );
}
