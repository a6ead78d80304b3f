/*
 * Declares MyBatis statements for CpsCourseGeneralData rows, combining generic reads and writes
 * (by Long id or by CpsCourseGeneralDataExample criteria) with per-user report queries. The report
 * methods share one filter set: user id and type, date range, course type and course number.
 * selectSummaryData returns one row, selectPerDayData returns a page of rows, and
 * selectPerDayDataCount counts under the same filters so that a page and its total line up.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.CpsCourseGeneralData;
import com.ixtavan.caesar.dal.enroll.po.CpsCourseGeneralDataExample;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface CpsCourseGeneralDataMapper {
    int countByExample(CpsCourseGeneralDataExample example);

    int deleteByExample(CpsCourseGeneralDataExample example);

    int deleteByPrimaryKey(Long id);

    int insert(CpsCourseGeneralData record);

    int insertSelective(CpsCourseGeneralData record);

    List<CpsCourseGeneralData> selectByExample(CpsCourseGeneralDataExample example);

    CpsCourseGeneralData selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") CpsCourseGeneralData record,
            @Param("example") CpsCourseGeneralDataExample example);

    int updateByExample(@Param("record") CpsCourseGeneralData record,
            @Param("example") CpsCourseGeneralDataExample example);

    int updateByPrimaryKeySelective(CpsCourseGeneralData record);

    int updateByPrimaryKey(CpsCourseGeneralData record);

    List<Long> selectCourseIdByUserId(@Param("userId") int userId,
            @Param("userType") int userType,
            @Param("courseType") int courseType);

    /**
     * The method maps to a single object. MyBatis returns null when the statement yields no row
     * and throws TooManyResultsException when it yields more than one.
     */
    CpsCourseGeneralData selectSummaryData(@Param("userId") int userId,
            @Param("userType") int userType,
            @Param("startDate") Date startDate,
            @Param("endDate") Date endDate,
            @Param("courseType") int courseType,
            @Param("courseNumber") long courseNumber);

    List<CpsCourseGeneralData> selectPerDayData(@Param("userId") int userId,
            @Param("userType") int userType,
            @Param("startDate") Date startDate,
            @Param("endDate") Date endDate,
            @Param("courseType") int courseType,
            @Param("courseNumber") long courseNumber,
            RowBounds rowBounds);

    int selectPerDayDataCount(@Param("userId") int userId,
            @Param("userType") int userType,
            @Param("startDate") Date startDate,
            @Param("endDate") Date endDate,
            @Param("courseType") int courseType,
            @Param("courseNumber") long courseNumber);
}
