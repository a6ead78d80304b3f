/*
 * MyBatis mapper for organization course records. It offers primary-key writes and reads on
 * OrgCoursePo, lookups keyed by a long course number, and a batch name lookup that returns
 * CourseBo. It also has a per-organization search.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.enroll.po.OrgCoursePo;
import com.ixtavan.caesar.facade.response.pc.CourseBo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orgCourseMapper")
public interface OrgCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OrgCoursePo record);

    int insertSelective(OrgCoursePo record);

    OrgCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgCoursePo record);

    int updateByPrimaryKeyWithBLOBs(OrgCoursePo record);

    int updateByPrimaryKey(OrgCoursePo record);

    int getIdByNumber(long number);

    OrgCoursePo getCourseInfoByNumber(long number);

    List<CourseBo> getNameByNumber(@Param(value = "itemList") List<Long> itemList);

    List<OrgCoursePo> findCourseInfoByOrgNumber(@Param(value = "orgNumber") long orgNumber, @Param(value = "endTime") String endTime, @Param(value = "fuzzyCourseName") String fuzzyCourseName);
}
