/*
 * Declares MyBatis statements for AdvertiserExpensesPo rows keyed by an Integer id, plus a list
 * query by user id and role.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.AdvertiserExpensesPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 广告主消费数据
 */
@Component("advertiserExpensesMapper")
public interface AdvertiserExpensesMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AdvertiserExpensesPo record);

    int insertSelective(AdvertiserExpensesPo record);

    AdvertiserExpensesPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AdvertiserExpensesPo record);

    int updateByPrimaryKey(AdvertiserExpensesPo record);

    /**
     * Both filters are primitive ints, so neither can be left null to widen the query.
     */
    List<AdvertiserExpensesPo> getAdvertiserExpensesByUserIdAndRole(@Param("userId") int userId,
            @Param("userRole") int userRole);
}
