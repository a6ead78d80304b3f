/*
 * Declares MyBatis statements for TbOrgYingxiao rows: generic reads and writes by Integer id or by
 * TbOrgYingxiaoExample criteria. It also has a single-row lookup by user id, user type and pay
 * type, and an insertAndUpdate write for one record.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.TbOrgYingxiao;
import com.ixtavan.caesar.dal.enroll.po.TbOrgYingxiaoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TbOrgYingxiaoMapper {
    int countByExample(TbOrgYingxiaoExample example);

    int deleteByExample(TbOrgYingxiaoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TbOrgYingxiao record);

    int insertSelective(TbOrgYingxiao record);

    List<TbOrgYingxiao> selectByExample(TbOrgYingxiaoExample example);

    TbOrgYingxiao selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TbOrgYingxiao record,
                                 @Param("example") TbOrgYingxiaoExample example);

    int updateByExample(@Param("record") TbOrgYingxiao record,
                        @Param("example") TbOrgYingxiaoExample example);

    int updateByPrimaryKeySelective(TbOrgYingxiao record);

    int updateByPrimaryKey(TbOrgYingxiao record);

    /**
     * The method maps to one object. It returns null when no row matches, and MyBatis throws
     * TooManyResultsException if the three filters match more than one row.
     */
    TbOrgYingxiao selectByUserIdAndType(@Param("userId") int userId,
                                        @Param("userType") int userType,
                                        @Param("payType") int payType);

    int insertAndUpdate(TbOrgYingxiao ep);
}
