/*
 * Declares CRUD on JifenUserPo rows by an Integer primary key, plus two operations addressed by
 * applicant id and role instead of the key.
 */
package com.ixtavan.caesar.dal.jifen.mapper;

import com.ixtavan.caesar.dal.enroll.po.JifenUserPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("jifenUserMapper")
public interface JifenUserMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(JifenUserPo record);

    int insertSelective(JifenUserPo record);

    JifenUserPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(JifenUserPo record);

    int updateByPrimaryKey(JifenUserPo record);
    
    JifenUserPo selectByUserIdAndRole(@Param("applicantsId") long applicantsId, @Param("applicantsRole") int applicantsRole);
    
	int kouJf(@Param("applicantsId") long applicantsId, @Param("applicantsRole") int applicantsRole, @Param("fireScore") int fireScore);
}
