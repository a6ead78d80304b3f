/*
 * Declares MyBatis statements for SendPropertiesPo rows keyed by an Integer id. It also offers a
 * lookup, a count, an update and a delete addressed by activity id, and a batch fetch for a list
 * of activity ids.
 */
package com.ixtavan.caesar.dal.ad.mapper;

import com.ixtavan.caesar.dal.enroll.po.SendPropertiesPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("sendPropertiesMapper")
public interface SendPropertiesMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(SendPropertiesPo record);

    int insertSelective(SendPropertiesPo record);

    SendPropertiesPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(SendPropertiesPo record);

    int updateByPrimaryKey(SendPropertiesPo record);

    SendPropertiesPo selectSendPropertiesByActivityId(long activityId);

    int selectSendPropertiesCountByActivityId(long activityId);

    int updateSendPropertiesByActivityId(SendPropertiesPo po);

    int deleteByActivityId(long activityId);

    List<SendPropertiesPo> findSendRegionsForActivityIdList(
            @Param("activityIdList") List<Long> activityIdList
    );
}
