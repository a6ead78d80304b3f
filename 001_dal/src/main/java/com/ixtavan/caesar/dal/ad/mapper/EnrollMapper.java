/*
 * Declares MyBatis statements for EnrollPo rows: primary-key reads and writes, counts and paged
 * lists by activity, enrolment type and status, and review actions. The review actions either
 * store a rejection suggestion or approve with pass and reject times. There is also a lookup of
 * one applicant's enrolments. enrollType is a Byte in the count query but an Integer elsewhere, so
 * callers convert it to match.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.EnrollPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("enrollMapper")
public interface EnrollMapper {
    int deleteByPrimaryKey(Long id);

    int insert(EnrollPo record);

    int insertSelective(EnrollPo record);

    EnrollPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(EnrollPo record);

    int updateByPrimaryKey(EnrollPo record);

    // 报名列表查询 ：报名-已审核（审核状态） 记录
    int getEnrollInfoCountByCondition(@Param("activityId") Long activityId,
            @Param("enrollType") Byte enrollType,
            @Param("enrollId") Long enrollId);

    // 报名不通过原因
    void addSuggestionByActivityId(@Param("activityId") long activityId,
            @Param("enrollId") long enrollId,
            @Param("suggestion") String suggestion,
            @Param("status") int status);

    // 查询报名列表/审核列表
    List<EnrollPo> queryEnrollInfoListByCondition(@Param("activityId") Long activityId,
            @Param("statusList") List<Integer> statusList,
            @Param("enrollType") Integer enrollType,
            @Param("start") Integer start,
            @Param("limit") Integer limit);

    /**
     * The method returns one object, so no match gives null. If more than one row matches, MyBatis
     * throws TooManyResultsException.
     */
    EnrollPo getEnrollInfoByIdAndType(@Param("enrollId") Long id,
            @Param("enrollType") Integer enrollType);

    /**
     * status, passTime and rejectTime are all sent to the statement, and either Date may be null
     * because the types are boxed. The int result is the number of rows the statement changed.
     */
    int approveEnroll(@Param("activityId") Long activityId,
            @Param("enrollId") Long enrollId,
            @Param("status") Integer status,
            @Param("passTime") Date passTime,
            @Param("rejectTime") Date rejectTime);

    int getEnrollNum(@Param("activityId") Long activityId,
            @Param("enrollType") Integer enrollType,
            @Param("verifyStatusList") List<Integer> verifyStatusList);

    List<EnrollPo> findMyEnrollActivityList(
            @Param("activityId") Long activityId,
            @Param("applicantsId") Long applicantsId,
            @Param("applicantsRole") Integer applicantsRole
    );

}
