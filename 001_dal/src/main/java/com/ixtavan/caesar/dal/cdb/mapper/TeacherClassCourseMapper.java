/*
 * MyBatis mapper for teacher class courses. It offers primary-key writes and reads, lookups by
 * long course number, and a batch name lookup. It also has paired online and offline list queries,
 * filtered either by teacher user id or by organization number with an end time and a course-name
 * filter.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.enroll.po.TeacherClassCoursePo;
import com.ixtavan.caesar.facade.response.pc.CourseBo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("teacherClassCourseMapper")
public interface TeacherClassCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TeacherClassCoursePo record);

    int insertSelective(TeacherClassCoursePo record);

    TeacherClassCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TeacherClassCoursePo record);

    int updateByPrimaryKey(TeacherClassCoursePo record);

    /**
     * endTime is bound as a String here, while the online and offline variants below bind a
     * java.util.Date.
     */
    List<TeacherClassCoursePo> findClassCourseListByTeacherId(@Param(value = "userId") int userId, @Param(value = "endTime") String endTime);

    int getIdByNumber(long number);

    TeacherClassCoursePo getCourseInfoByNumber(long number);

    /**
     * Unlike the other getNameByNumber mappers, this one also takes a lessonWay int, and the
     * mapped SQL can refer to it by that name.
     */
    List<CourseBo> getNameByNumber(@Param(value = "itemList") List<Long> itemList, @Param(value = "lessonWay") int lessonWay);

    /**
     * This and the offline query take identical arguments. The split between them exists only in
     * the separate mapped statements, so callers pick one by method.
     */
    List<TeacherClassCoursePo> findOnlineClassCourseListByTeacherUserId(@Param(value = "userId") int userId, @Param(value = "endTime") Date endTime);

    List<TeacherClassCoursePo> findOfflineClassCourseListByTeacherUserId(@Param(value = "userId") int userId, @Param(value = "endTime") Date endTime);

    /**
     * fuzzyCourseName is passed as a plain String. Any wildcard matching is done by the mapped
     * SQL, not here.
     */
    List<TeacherClassCoursePo> findOnlineClassCourseListByOrgNumber(@Param(value = "orgNumber") long orgNumber, @Param(value = "endTime") Date endTime, @Param(value = "fuzzyCourseName") String fuzzyCourseName);

    List<TeacherClassCoursePo> findOfflineClassCourseListByOrgNumber(@Param(value = "orgNumber") long orgNumber, @Param(value = "endTime") Date endTime, @Param(value = "fuzzyCourseName") String fuzzyCourseName);

}
