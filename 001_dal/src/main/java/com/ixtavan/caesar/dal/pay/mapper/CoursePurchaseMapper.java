/*
 * Declares CRUD on course purchase rows by an Integer id; most operations use the
 * CoursePurchasePoWithBLOBs subtype, while updateByPrimaryKey takes the base CoursePurchasePo.
 */
package com.ixtavan.caesar.dal.pay.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.CoursePurchasePo;
import com.ixtavan.caesar.dal.yingxiao.po.CoursePurchasePoWithBLOBs;

import org.springframework.stereotype.Component;

@Component("coursePurchaseMapper")
public interface CoursePurchaseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CoursePurchasePoWithBLOBs record);

    int insertSelective(CoursePurchasePoWithBLOBs record);

    CoursePurchasePoWithBLOBs selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CoursePurchasePoWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(CoursePurchasePoWithBLOBs record);

    int updateByPrimaryKey(CoursePurchasePo record);
    
    /**
     * Looks up by a long purchase id rather than the Integer primary key, and returns the base
     * CoursePurchasePo type.
     */
    CoursePurchasePo getCoursePurchaseByPurchaseId(long purchaseId);
}
