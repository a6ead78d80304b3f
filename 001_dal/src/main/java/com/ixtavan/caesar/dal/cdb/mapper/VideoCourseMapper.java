/*
 * MyBatis mapper for video courses. It offers primary-key reads and writes, lookups by long course
 * number, and a batch name lookup returning CourseBo. It also has lists by user id and an
 * organization search by name.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.enroll.po.VideoCoursePo;
import com.ixtavan.caesar.facade.response.pc.CourseBo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("videoCourseMapper")
public interface VideoCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(VideoCoursePo record);

    int insertSelective(VideoCoursePo record);

    VideoCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(VideoCoursePo record);

    int updateByPrimaryKey(VideoCoursePo record);

    List<VideoCoursePo> findVideoCourseList(int userId);

    int getIdByNumber(long number);

    VideoCoursePo getCourseInfoByNumber(long number);

    List<CourseBo> getNameByNumber(@Param(value = "itemList") List<Long> itemList);

    List<VideoCoursePo> findVideoCourseListByTeacherUserId(int userId);

    /**
     * Organizations are keyed here by an int orgId, while the organization and class-course
     * queries use a long orgNumber.
     */
    List<VideoCoursePo> findVideoCourseListByOrgId(@Param(value = "orgId") int orgId, @Param(value = "fuzzyCourseName") String fuzzyCourseName);
}
