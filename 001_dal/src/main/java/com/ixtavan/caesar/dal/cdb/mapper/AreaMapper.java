/*
 * MyBatis mapper for area records: primary-key insert, read, update and delete on AreaPo.
 */
package com.ixtavan.caesar.dal.cdb.mapper;

import com.ixtavan.caesar.dal.yingxiao.po.AreaPo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component("areaMapper")
public interface AreaMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AreaPo record);

    int insertSelective(AreaPo record);

    AreaPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AreaPo record);

    int updateByPrimaryKey(AreaPo record);

    /**
     * Takes no filter and returns, as AreaPo objects, every row that its mapped statement selects.
     */
    List<AreaPo> findAllArea();
}
