/*
 * Declares MyBatis statements for BillPo rows: primary-key reads and writes, plus date-range
 * queries for one campaign that return a number, a cash figure or a list of summary rows.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.BillPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("billMapper")
public interface BillMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BillPo record);

    int insertSelective(BillPo record);

    BillPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BillPo record);

    int updateByPrimaryKey(BillPo record);

    /**
     * Returns Integer rather than int, so a null result from the statement reaches the caller
     * instead of MyBatis raising a binding error for a primitive return type. Callers must check
     * for null, and the same holds for getBillFireCash.
     */
    Integer getBillNumber(@Param("startDate") Date startDate, @Param("endDate") Date endDate,
            @Param("campaignId") int campaignId, @Param("source") int source);

    Integer getBillFireCash(@Param("startDate") Date startDate, @Param("endDate") Date endDate,
            @Param("campaignId") int campaignId);

    List<BillPo> findTgSummaryInfo(@Param("startDate") Date startDate, @Param("endDate") Date endDate,
            @Param("campaignId") int campaignId);
}
