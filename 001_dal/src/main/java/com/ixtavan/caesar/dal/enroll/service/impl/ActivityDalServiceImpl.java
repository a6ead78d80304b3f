/*
 * Spring service that stores and reads enrollment activities through ActivityMapper. It checks
 * each request, converts request objects into ActivityPo rows and rows back into
 * ActivityResponseBo objects, and passes them to the mapper for insert, update, paged search,
 * counts, status changes, logical delete and enrollable-activity listings. Each mapper call sits
 * in a try block, so a database or conversion exception is logged and rethrown as a
 * BusinessException with a short message. Throughout, an activity id of 0 means "no id given".
 * Page requests are 1-based, and a page number and size become start and end offsets before they
 * reach the mapper.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.ad.mapper.ActivityMapper;
import com.ixtavan.caesar.dal.ad.mapper.SendPropertiesMapper;
import com.ixtavan.caesar.dal.enroll.po.ActivityPo;
import com.ixtavan.caesar.dal.enroll.service.ActivityDalService;
import com.ixtavan.caesar.facade.enums.ActivityStatusEnum;
import com.ixtavan.caesar.facade.request.ActivityRequestBo;
import com.ixtavan.caesar.facade.request.DeleteActivityRequestBo;
import com.ixtavan.caesar.facade.request.FindActivityInfoRequestBo;
import com.ixtavan.caesar.facade.request.StopActivityRequestBo;
import com.ixtavan.caesar.facade.response.ActivityResponseBo;
import com.ixtavan.caesar.utils.BusinessException;
import com.ixtavan.caesar.utils.transform.MyListUtils;
import com.ixtavan.caesar.utils.transform.TimeUtils;
import com.ixtavan.support.web.dto.PageDto;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("activityDalService")
public class ActivityDalServiceImpl implements ActivityDalService {

  private static final Logger log = LoggerFactory.getLogger(ActivityDalServiceImpl.class);

  /**
   * Every read and write of activity rows in this class goes through this mapper.
   */
  @Resource(name = "activityMapper")
  private ActivityMapper activityMapper;

  @Resource(name = "sendPropertiesMapper")
  private SendPropertiesMapper sendPropertiesMapper;

  @Override
  public Long addActivity(ActivityRequestBo activityBo) {

    // A new activity must arrive with id 0, and any other id is refused before the database is
    // touched. A null activityBo would fail here, outside the try block, so it would not become a
    // BusinessException.
    long activityId = activityBo.getActivityId();
    if (activityId != 0) {
      log.error("Service:ActivityService Method:addActivity has exception: activity ID must be null:");
      throw new BusinessException("创建活动时不能指定活动ID");
    }

    try {

      // Conversion sits inside the try block, so a missing enroll notice or a malformed date also
      // ends as the generic "操作异常" error.
      ActivityPo activityPo = parseActivityBo2Po(activityBo);

      activityMapper.insertSelective(activityPo);

      // The converter turns id 0 into null, so the id returned here is whatever the insert wrote
      // back onto the same object.
      return activityPo.getId();

    } catch (Exception ex) {
      log.error("Service:ActivityService Method:editActity has sqlException", ex);
      throw new BusinessException("操作异常");
    }

  }

  @Override
  public void editActity(ActivityRequestBo activityBo) {
    // 判断基本参数
    if (activityBo == null || activityBo.getActivityId() == 0) {
      log.error("Service:ActivityService Method:editActity has exception: activityId can not be null");
      throw new BusinessException("活动ID不能为空");
    }

    long activityId = activityBo.getActivityId();

    // The row is looked up first so that a missing id gets its own message instead of an update
    // that silently matches nothing.
    try {

      // 判断活动记录是否存在
      ActivityPo activityPo = activityMapper.selectByPrimaryKey(activityId);

      if (activityPo == null) {
        log.error(
            new StringBuilder().append("Service:ActivityService Method:editActity has exception:").append(" no activity with id:")
                .append(activityId).toString());
        throw new BusinessException("不存在指定ID的活动");
      }

      // 转换数据 并触发修改
      activityPo = parseActivityBo2Po(activityBo);
      activityMapper.updateByPrimaryKeySelective(activityPo);

    } catch (BusinessException ex) {
      throw ex;
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:editActity has sqlException", ex);
      throw new BusinessException("操作异常");
    }
  }

  /**
   * Maps the request onto a new row object and returns null for null input. Boolean flags become
   * byte 1 or 0, and text dates are parsed by TimeUtils.
   */
  private ActivityPo parseActivityBo2Po(ActivityRequestBo activityBo) {

    if (activityBo == null) {
      log.info("activityBo is null");
      return null;
    }

    ActivityPo activityPo = new ActivityPo();

    activityPo.setEndTime(TimeUtils.String2Date(activityBo.getActivityEndTime()));
    activityPo.setEnrollDeadline(TimeUtils.String2Date(activityBo.getEnrollDeadLine()));
    // Notice text and the joined subject list are stored as bytes using the platform default
    // charset, because the no-argument getBytes() is used.
    activityPo.setEnrollNotice(activityBo.getEnrollNotice().getBytes());
    activityPo.setEnrollSubjects(MyListUtils.list2String(activityBo.getEnrollSubjects()).getBytes());

    long activityId = activityBo.getActivityId();
    // Id 0 maps to null, so an insert leaves the key unset, while an id such as 42 stays 42 and
    // names the row to update.
    activityPo.setId(activityId == 0 ? null : activityId);

    activityPo.setName(activityBo.getActivityName());
    activityPo.setNeedOrganization(activityBo.isNeedOrganization() ? (byte) 1 : (byte) 0);
    activityPo.setNeedOrganizationSubject(activityBo.isNeedOrganizationSubject() ? (byte) 1 : (byte) 0);
    activityPo.setNeedOrganizationTeacher(activityBo.isNeedOrganizationTeacher() ? (byte) 1 : (byte) 0);
    activityPo.setNeedSingleTeacher(activityBo.isNeedSingleTeacher() ? (byte) 1 : (byte) 0);
    activityPo.setNeedSingleTeacherSubject(activityBo.isNeedSingleTeacherSubject() ? (byte) 1 : (byte) 0);

    activityPo.setOrganizationSubjectNum(activityBo.getOrganizationSubjectLimit());
    activityPo.setSingleTeacherSubjectNum(activityBo.getSingleTeacherSubjectLimit());
    activityPo.setOrganizationTeacherNum(activityBo.getOrganizationTeacherLimit());

    activityPo.setStartTime(TimeUtils.String2Date(activityBo.getActivityStartTime()));
    activityPo.setSummary(activityBo.getActivitySummary());
    activityPo.setCreateOperatorId(activityBo.getActivityCreatorId());
    activityPo.setCreateOperatorName(activityBo.getActivityCreatorName());

    return activityPo;
  }

  @Override
  public ActivityPo getActivity(long activityId) {

    try {
      // Whatever the mapper returns is handed back as is, including null when no row has this id.
      return activityMapper.selectByPrimaryKey(activityId);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:getActivity has sqlException", ex);
      throw new BusinessException("查询失败");
    }
  }

  @Override
  public List<ActivityResponseBo> findActivity(FindActivityInfoRequestBo query) {
    // 判断基本参数
    if (query == null) {
      log.error("Service:ActivityService Method:findActivity has exception: query params can not be null");
      throw new BusinessException("请求参数不能为空");
    }

    // 获取请求参数
    long activityId = query.getActivityId();
    String activityName = query.getActivityName();
    PageDto pageDto = query.getPageDto();

    if (pageDto == null) {
      log.error("Service:ActivityService Method:findActivity has exception: page query param can not be null");
      throw new BusinessException("分页请求参数不能为空");
    }

    // Paging is 1-based.
    int pageNum = pageDto.getPageNum();
    int pageSize = pageDto.getPageSize();

    // For example, pageNum 3 and pageSize 10 give start 20 and end 30, and page 1 gives start 0.
    int start = (pageNum - 1) * pageSize;
    int end = start + pageSize;

    List<ActivityPo> activityPoList = null;

    try {

      // 获取活动分页信息
      activityPoList = activityMapper.findActivityList(activityId, activityName, start, end);

      return parseActivityPo2ActivityBo(activityPoList);

    } catch (Exception ex) {
      log.error("Service:ActivityService Method:findActivity has sqlexception", ex);
      throw new BusinessException("查询异常");
    }

  }

  /**
   * Converts rows into response objects one by one and formats each date with TimeUtils. An empty
   * or null list gives null, not an empty list.
   */
  private List<ActivityResponseBo> parseActivityPo2ActivityBo(List<ActivityPo> activityPoList)
      throws SQLException {

    if (activityPoList == null || activityPoList.size() == 0) {
      log.info("Service:ActivityService Method:findActivity has empty result");
      return null;
    }

    List<ActivityResponseBo> activityRespBoList = new ArrayList<ActivityResponseBo>();

    ActivityResponseBo bo = null;

    for (ActivityPo po : activityPoList) {

      bo = new ActivityResponseBo();

      bo.setActivityEndDate(TimeUtils.Date2String(po.getEndTime()));
      bo.setActivityId(po.getId());
      bo.setActivityName(po.getName());
      bo.setActivityStartDate(TimeUtils.Date2String(po.getStartTime()));
      bo.setActivitySummary(po.getSummary());
      bo.setCreateOperator(po.getCreateOperatorName());
      bo.setCreateTime(TimeUtils.Date2String(po.getCreateTime()));
      // Stored flags count as true only when they equal 1, so any other value reads as false.
      bo.setDel(po.getIsDel() == 1 ? true : false);
      bo.setEnrollDeadLine(TimeUtils.Date2String(po.getEnrollDeadline()));
      bo.setNeedOrganization(po.getNeedOrganization() == 1 ? true : false);
      bo.setNeedOrganizationSubject(po.getNeedOrganizationSubject() == 1 ? true : false);
      bo.setNeedOrganizationTeacher(po.getNeedOrganizationTeacher() == 1 ? true : false);
      bo.setNeedSingleTeacher(po.getNeedSingleTeacher() == 1 ? true : false);
      bo.setNeedSingleTeacherSubject(po.getNeedSingleTeacherSubject() == 1 ? true : false);
      bo.setOrganizationSubjectLimit(po.getOrganizationSubjectNum());
      bo.setOrganizationTeacherLimit(po.getOrganizationTeacherNum());
      bo.setSingleTeacherSubjectLimit(po.getSingleTeacherSubjectNum());
      // The status is narrowed to a byte, so a row with a null status throws here, and
      // findActivity turns that into "查询异常".
      bo.setStatus(po.getStatus().byteValue());
      bo.setUpdateTime(TimeUtils.Date2String(po.getUpdateTime()));

      activityRespBoList.add(bo);
    }

    return activityRespBoList;
  }

  @Override
  public void stopActivity(StopActivityRequestBo stopActivityRequestBo) {
    // 请求参数检查
    if (stopActivityRequestBo == null || stopActivityRequestBo.getActivityId() == 0) {
      log.error("Service:ActivityService Method:stopActivity has exception: activityId can not be null");
      throw new BusinessException("活动ID不能为空");
    }

    // 获取参数中活动ID
    long activityId = stopActivityRequestBo.getActivityId();
    // Stopping writes the HAVE_STOP code through the same mapper call that updateActivityStatus
    // uses. No lookup comes first, and the mapper's result is not checked.
    int status = ActivityStatusEnum.HAVE_STOP.getCode();

    try {
      activityMapper.setActivityStatusById(activityId, status);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:stopActivity has sqlexception", ex);
      throw new BusinessException("服务异常");
    }

  }

  @Override
  public void deleteActivity(DeleteActivityRequestBo deleteActivityRequestBo) {
    if (deleteActivityRequestBo == null || deleteActivityRequestBo.getActivityId() == 0) {
      log.error("Service:ActivityService Method:deleteActivity has exception: activityId can not be null");
      throw new BusinessException("活动ID不能为空");
    }

    // The primitive id is boxed into a Long for the mapper.
    Long activityId = deleteActivityRequestBo.getActivityId();

    try {
      // The mapper's logical-delete call is given the id, and its result is not checked.
      activityMapper.logicDeleteByPrimaryKey(activityId);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:deleteActivity has sqlException", ex);
      throw new BusinessException("删除异常");
    }

  }

  @Override
  public int findActivityCount(FindActivityInfoRequestBo query) {

    // 判断基本参数
    if (query == null) {
      log.error("Service:ActivityService Method:findActivityCount has exception: query params can not be null");
      throw new BusinessException("请求参数不能为空");
    }

    // 获取请求参数
    long activityId = query.getActivityId();
    String activityName = query.getActivityName();

    // Only the filters are used here, and any page settings in the query are ignored.
    int count = 0;

    try {
      count = activityMapper.findActivityNum(activityId, activityName);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:findActivityCount has sqlexception", ex);
      throw new BusinessException("查询异常");
    }

    return count;
  }

  @Override
  public void updateActivityStatus(long activityId, int status) {

    // 请求参数检查
    if (activityId == 0) {
      log.error("Service:ActivityService Method:stopActivity has exception: activityId can not be null");
      throw new BusinessException("活动ID不能为空");
    }

    // Status codes outside ActivityStatusEnum are rejected before any write.
    if (!ActivityStatusEnum.hasValue(status)) {
      log.error("Service:ActivityService Method:stopActivity has exception: activity status error");
      throw new BusinessException("活动状态值非法");
    }

    try {
      activityMapper.setActivityStatusById(activityId, status);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:updateActivityStatus has sqlexception", ex);
      throw new BusinessException("服务异常");
    }

  }

  @Override
  public List<ActivityPo> findAllTeacherCanEnrollValidateActivities(FindActivityInfoRequestBo query) {

    // 判断基本参数
    if (query == null) {
      log.error("Service:ActivityService Method:findAllValidateActivities has exception: query params can not be null");
      throw new BusinessException("请求参数不能为空");
    }

    // The current time is read once and passed to the query as the reference moment for which
    // activities count as enrollable.
    Date currentTime = new Date();
    int pageNum = 0;
    int pageSize = 0;

    // Start and end stay null when the query has no page settings, and both are passed to the
    // mapper as null in that case.
    Integer start = null;
    Integer end = null;

    PageDto pageDto = query.getPageDto();

    if (pageDto != null) {
      pageNum = pageDto.getPageNum();
      pageSize = pageDto.getPageSize();
      // For example, pageNum 1 and pageSize 5 give start 0 and end 5.
      start = (pageNum - 1) * pageSize;
      end = start + pageSize;
    }

    try {
      return activityMapper.findTeacherCanEnrollValidateActivityList(currentTime, start, end);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:findAllValidateActivities has sqlexception", ex);
      throw new BusinessException("查询异常");
    }
  }

  @Override
  public byte[] getActivityEnrollSubjects(long activityId) {
    try {
      // If no row is found, the null result makes getEnrollSubjects() throw a
      // NullPointerException. The catch block turns that into "查询异常", just like a database error.
      return activityMapper.getActivityEnrollSubjects(activityId).getEnrollSubjects();
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:getActivityEnrollSubjects has sqlexception", ex);
      throw new BusinessException("查询异常");
    }
  }

  /**
   * Works like findAllTeacherCanEnrollValidateActivities but calls the organization-side mapper
   * query, using the same optional paging and current-time reference.
   */
  @Override
  public List<ActivityPo> findAllOrgCanEnrollValidateActivities(FindActivityInfoRequestBo query) {
    // 判断基本参数
    if (query == null) {
      log.error("Service:ActivityService Method:findAllValidateActivities has exception: query params can not be null");
      throw new BusinessException("请求参数不能为空");
    }

    Date currentTime = new Date();
    int pageNum = 0;
    int pageSize = 0;

    Integer start = null;
    Integer end = null;

    PageDto pageDto = query.getPageDto();

    if (pageDto != null) {
      pageNum = pageDto.getPageNum();
      pageSize = pageDto.getPageSize();
      // The 1-based page arithmetic here matches the teacher variant and findActivity.
      start = (pageNum - 1) * pageSize;
      end = start + pageSize;
    }

    try {
      return activityMapper.findOrgCanEnrollValidateActivityList(currentTime, start, end);
    } catch (Exception ex) {
      log.error("Service:ActivityService Method:findAllOrgCanEnrollValidateActivities has sqlexception", ex);
      throw new BusinessException("查询异常");
    }
  }

}
