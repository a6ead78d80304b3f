/*
 * Reads bill aggregates from BillMapper for one campaign within a date range: a cash sum, order
 * and call counts, and a per-course summary list. Each method logs the failing inputs with the
 * stack trace and throws a BusinessException whose message holds the same inputs. The two count
 * methods share one mapper query and differ only in the source code they pass.
 */
package com.ixtavan.caesar.dal.yingxiao.service.impl;

import com.ixtavan.caesar.dal.ad.mapper.BillMapper;
import com.ixtavan.caesar.dal.yingxiao.po.BillPo;
import com.ixtavan.caesar.dal.yingxiao.service.BillDalService;
import com.ixtavan.caesar.utils.BusinessException;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("billDalService")
public class BillDalServiceImpl implements BillDalService {

    private static final Logger log = LoggerFactory.getLogger(BillDalServiceImpl.class);

    @Resource(name = "billMapper")
    private BillMapper billMapper;

    //订单
    private static int BILL_SOURCE_ORDER = 1;

    //通话
    private static int BILL_SOURCE_CALL = 2;

    @Override
    public int getBillFireCash(Date startDate, Date endDate, int campaignId) {
        try {
            Integer sum = billMapper.getBillFireCash(startDate, endDate, campaignId);
            // A null sum becomes 0, so callers always get a number; unboxing a null Integer
            // directly would throw NullPointerException.
            return sum == null ? 0 : sum.intValue();
        }catch (Exception e) {
            log.error("[BillDalService] [getBillFireCash] [encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId, e);

            // The original exception reaches only the log above, since the BusinessException is
            // built from a message alone.
            throw new BusinessException("encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId);
        }
    }

    @Override
    public List<BillPo> findTgSummaryInfo(Date startDate, Date endDate, int campaignId) {
        try {
            // The mapper's list is returned as is, with no null-to-empty conversion.
            return billMapper.findTgSummaryInfo(startDate, endDate, campaignId);
        }catch (Exception e) {
            log.error("[BillDalService] [getTgSummaryInfo] [encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId, e);

            // Callers see only BusinessException here, never the mapper's own exception type.
            throw new BusinessException("encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId);
        }
    }

    @Override
    public int getBillOrderNumber(Date startDate, Date endDate, int campaignId) {
        try {
            // Passing BILL_SOURCE_ORDER (1) is the only difference from getBillCallNumber, which
            // passes BILL_SOURCE_CALL (2) to the same getBillNumber query.
            Integer num = billMapper.getBillNumber(startDate, endDate, campaignId, BILL_SOURCE_ORDER);

            // Same null-to-zero rule as getBillFireCash, so a null count comes back as 0.
            return num == null ? 0 : num.intValue();
        }catch (Exception e) {
            log.error("[BillDalService] [getBillOrderNumber] [encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId, e);

            throw new BusinessException("encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId);
        }
    }

    @Override
    public int getBillCallNumber(Date startDate, Date endDate, int campaignId) {
        try {
            // Same query as getBillOrderNumber, with source code 2 instead of 1.
            Integer num = billMapper.getBillNumber(startDate, endDate, campaignId, BILL_SOURCE_CALL);

            return num == null ? 0 : num.intValue();
        }catch (Exception e) {
            log.error("[BillDalService] [getBillCallNumber] [encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId, e);

            throw new BusinessException("encounter error for startDate:" + startDate
                    + ",endDate:" + endDate
                    + ",campaignId:" + campaignId);
        }
    }
}
