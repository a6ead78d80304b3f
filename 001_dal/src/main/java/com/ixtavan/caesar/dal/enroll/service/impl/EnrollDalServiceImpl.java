/*
 * Data-access service for activity enrollments: it registers applicants for an activity, lists and
 * counts enrollments with optional paging, records review suggestions and pass/reject decisions,
 * and looks up single enrollments. addActivityEnroll is the central path. It refuses repeat
 * applicants and bumps the activity's enrolled count through the activity mapper. It then inserts
 * one enrollment row per requested object not already present. For teachers on KAIPING activities
 * it also deducts the activity's fire score from the teacher's points and records the change in
 * the points history. Most other public methods delegate to one mapper call and turn any exception
 * into a BusinessException after logging.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.ad.mapper.ActivityMapper;
import com.ixtavan.caesar.dal.ad.mapper.EnrollMapper;
import com.ixtavan.caesar.dal.enroll.po.ActivityPo;
import com.ixtavan.caesar.dal.enroll.po.EnrollPo;
import com.ixtavan.caesar.dal.enroll.po.JifenUserIntegralPo;
import com.ixtavan.caesar.dal.enroll.po.JifenUserPo;
import com.ixtavan.caesar.dal.enroll.service.EnrollDalService;
import com.ixtavan.caesar.dal.jifen.mapper.JifenUserIntegralMapper;
import com.ixtavan.caesar.dal.jifen.mapper.JifenUserMapper;
import com.ixtavan.caesar.facade.enums.ActivityTypeEnum;
import com.ixtavan.caesar.facade.enums.ApproveEnum;
import com.ixtavan.caesar.facade.enums.EnrollObjectEnum;
import com.ixtavan.caesar.facade.enums.JifenUserRoleTypeEnum;
import com.ixtavan.caesar.facade.request.EnrollRequestBo;
import com.ixtavan.caesar.facade.request.FindEnrollRequestBo;
import com.ixtavan.caesar.utils.BusinessException;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("enrollDalService")
public class EnrollDalServiceImpl implements EnrollDalService{
	
	private static final Logger log = LoggerFactory.getLogger(EnrollDalServiceImpl.class);

	@Resource(name = "enrollMapper")
	private EnrollMapper enrollMapper;
	
	@Resource(name = "activityMapper")
	private ActivityMapper activityMapper;
	
	@Resource(name = "jifenUserMapper")
	private JifenUserMapper jifenUserMapper;
	
	@Resource(name = "jifenUserIntegralMapper")
	private JifenUserIntegralMapper jifenUserIntegralMapper;

	/**
	 * BusinessException is thrown here without a throws clause, so it is unchecked. Under Spring's
	 * default rollback rule, any such throw after the count update undoes the count change, the
	 * inserted enrollments and any points deduction.
	 */
	@Override
	@Transactional
	public boolean addActivityEnroll(EnrollRequestBo enrollRequestBo) {
		// An activityId of 0 counts as absent; the else branch rejects it together with a null
		// request.
		if(enrollRequestBo != null && enrollRequestBo.getActivityId() != 0l) {
			long activityId = enrollRequestBo.getActivityId();
			long applicantsId = enrollRequestBo.getApplicantsId();
			int applicantsRole = enrollRequestBo.getApplicantsRole();
			log.info("enroll activity, activityId:" + activityId + ", applicantsId:" + applicantsId + ", applicantsRole:" + applicantsRole);
			List<Map<String, Object>> enrollList = enrollRequestBo.getEnrollList();
		
			// Any existing enrollment by this applicant and role for the activity blocks a second
			// one, whichever objects were enrolled before.
			List<EnrollPo> haveEnrollList = enrollMapper.findMyEnrollActivityList(activityId, applicantsId, applicantsRole);
			if(haveEnrollList != null && haveEnrollList.size() > 0) {
				log.error("[EnrollDalService] [addActivityEnroll] [the applicants have enroll, applicantsId:" + applicantsId 
						+ "applicantsRole:" + applicantsRole + "]");
				throw new BusinessException("已经报过名");
			}
			
			ActivityPo activityPo = activityMapper.selectByPrimaryKey(activityId);
			if(activityPo == null) {
				throw new BusinessException("不存在指定ID的活动");
			}
			int canEnrollNumber = activityPo.getNeedEnrollNumber();
			int haveEnrollNumber = activityPo.getHaveEnrollNumber();
			int fireScore = activityPo.getFireScore();
			int updateRow = 0;
			// Only KAIPING activities enforce the capacity check: needEnrollNumber 30 with
			// haveEnrollNumber 30 is rejected as full, while 29 proceeds.
			if(activityPo.getType() == ActivityTypeEnum.KAIPING.getCode()) {
				if(haveEnrollNumber >= canEnrollNumber) {
					throw new BusinessException("已报满");
				}else {
					try {
						// The capacity and the count read above are both handed to the mapper, and
						// its affected-row count decides below whether the enrollment goes ahead.
						updateRow = activityMapper.updateHaveEnrollNumber(activityId, canEnrollNumber, haveEnrollNumber);
					}catch(Exception ex) {
						log.error("Service:EnrollService method:addActivityEnroll has sqlException", ex);
						throw new BusinessException("操作异常");
					}
				}
			}else {
				// Other activity types pass Integer.MAX_VALUE as the capacity, so no limit
				// applies; exceptions from this call are not wrapped.
				updateRow = activityMapper.updateHaveEnrollNumber(activityId, Integer.MAX_VALUE, haveEnrollNumber);
			}
			// Zero updated rows returns false before any enrollment or points row is written, so
			// the caller sees a plain failure rather than an exception.
			if(updateRow == 0) {
				return false;
			}
			try {
				// Each map describes one enrolled object. A row is inserted only when none exists
				// yet for this activity, object type and object id, so repeats in the list or
				// earlier rows are skipped silently.
				for(Map<String, Object> enrollMap : enrollList){
					EnrollPo enrollPo = fillEnrollPo(enrollMap, activityId, applicantsId, applicantsRole);
					int num = enrollMapper.getEnrollInfoCountByCondition(activityId,
							enrollPo.getEnrollType(),enrollPo.getEnrollId());
					if(num == 0) {
						enrollMapper.insertSelective(enrollPo);
					}
				}
				// Only a teacher applicant on a KAIPING activity pays points; other roles and
				// activity types enroll without a deduction.
				if(applicantsRole == EnrollObjectEnum.TEACHER.getCode() && activityPo.getType() == ActivityTypeEnum.KAIPING.getCode()) {
					JifenUserPo jifenUserPo = jifenUserMapper.selectByUserIdAndRole(applicantsId, JifenUserRoleTypeEnum.TEACHER.getCode());
					// The balance is checked against the row just read; throwing here rolls back
					// the count update and the inserts made above.
					if(jifenUserPo.getIntegral() < fireScore) {
						log.info("[EnrollDalServiceImpl] [enroll] [failed to kou ji fen: ji fen not enough]");
						throw new BusinessException("积分不足");
					}
					// A result of 0 or less from the deduction is treated as failure and likewise
					// rolls everything back.
					int kouJfResult = jifenUserMapper.kouJf(applicantsId, JifenUserRoleTypeEnum.TEACHER.getCode(), fireScore);
					if(kouJfResult <= 0) {
						throw new BusinessException("扣除积分失败");
					}
					
					JifenUserIntegralPo jifenUserIntegralPo = new JifenUserIntegralPo();
					jifenUserIntegralPo.setCreateTime(new Date());
					// The history row is derived from the balance read before deduction: with 50
					// points and a fire score of 20, preIntegral is 50 and currIntegral is 30.
					jifenUserIntegralPo.setCurrIntegral(jifenUserPo.getIntegral() - fireScore);
					jifenUserIntegralPo.setPreIntegral(jifenUserPo.getIntegral());
					jifenUserIntegralPo.setUserId((int)applicantsId);
					jifenUserIntegralPo.setUserRole(JifenUserRoleTypeEnum.TEACHER.getCode());
					jifenUserIntegralMapper.insertSelective(jifenUserIntegralPo);
				}
				log.info("enroll success for activity:" + activityId + ", applicantsId:" + applicantsId + ", applicantsRole:" + applicantsRole);
				return true;		
			}catch(BusinessException ex) {
				throw ex;
			}catch(Exception ex) {
				log.error("Service:EnrollService method:addActivityEnroll has sqlException", ex);
				throw new BusinessException("操作异常");
			}
		}else {
			log.error("Service:EnrollService method:addActivityEnroll has exception: activityId can not be null");
			throw new BusinessException("活动ID不能为空");
		}
	}
	
	/**
	 * Builds an enrollment row from one request map plus the applicant fields; a null or empty map
	 * yields null.
	 */
	private EnrollPo fillEnrollPo(Map<String, Object> enrollMap, long activityId, long applicantsId,
			int applicantsRole) {
		if(enrollMap != null && !enrollMap.isEmpty()){
			EnrollPo enrollPo = new EnrollPo();
			// Values go through String.valueOf, so both numeric and string map values parse; a
			// missing enrollObjectId becomes the text "null" and fails to parse.
			long enrollObjectId = Long.valueOf(String.valueOf(enrollMap.get("enrollObjectId")));
			int enrollObjectType = Integer.valueOf(String.valueOf(enrollMap.get
					("enrollObjectType")));
			String strCourseType = String.valueOf(enrollMap.get("courseType"));
			String strOnlineType = String.valueOf(enrollMap.get("onlineType"));
			// An absent courseType or onlineType stringifies to "null" and defaults to 0. All
			// numeric fields are narrowed to byte when stored.
			int courseType = Integer.valueOf(strCourseType.equals("null") ? "0" : strCourseType);
			int onlineType = Integer.valueOf(strOnlineType.equals("null") ? "0" : strOnlineType);
			enrollPo.setEnrollId(enrollObjectId);
			enrollPo.setActivityId(activityId);
			enrollPo.setApplicantsId(applicantsId);
			enrollPo.setApplicantsRole((byte)applicantsRole);
			enrollPo.setEnrollType((byte)enrollObjectType);
			enrollPo.setCourseType((byte)courseType);
			enrollPo.setOnlineType((byte)onlineType);
			return enrollPo;
		}else{
			log.info("Service:EnrollService method:fillEnrollPo has exception: request param is null");
			return null;
		}
	}

	@Override
	public List<EnrollPo> findEnrollInfo(FindEnrollRequestBo findEnrollRequestBo) {
		long activityId = findEnrollRequestBo.getActivityId();
		List<Integer> verifyStatusList = findEnrollRequestBo.getVerifyStatusList();
		int enrollObjectType = findEnrollRequestBo.getEnrollObjectType();
		PageDto pageDto = findEnrollRequestBo.getPageDto();
		List<EnrollPo> enrollInfoList = null;
		
		try {
			// Without a PageDto both bounds are null and the whole matching list is returned.
			if(pageDto == null) {
				enrollInfoList = enrollMapper.queryEnrollInfoListByCondition(activityId, verifyStatusList, enrollObjectType, null, null);
			}else {
				int pageNum = pageDto.getPageNum();
				int pageSize = pageDto.getPageSize();
				// Pages are 1-based: pageNum 3 with pageSize 10 gives start 20 and end 30, so end
				// is an exclusive position rather than a row count.
				int start = pageSize * (pageNum - 1);
				int end = start + pageSize;
				enrollInfoList = enrollMapper.queryEnrollInfoListByCondition(activityId, verifyStatusList, enrollObjectType, 
						start, end);
			}
			return enrollInfoList;
		}catch(Exception ex) {
			log.error("Service:EnrollService method:findEnrollInfo has sqlException", ex);
			throw new BusinessException("操作异常");
		}
		
	}

	@Override
	public void addSuggestion(long activityId, long enrollId, String suggestion, int status) {
		try {
			enrollMapper.addSuggestionByActivityId(activityId, enrollId, suggestion, status);
		}catch(Exception ex) {
			log.error("Service:EnrollService method:addSuggestion has sqlException", ex);
			throw new BusinessException("操作异常");
		}
		
	}

	@Override
	public EnrollPo getEnrollInfo(long enrollObjectId, int enrollObjectType) {
		try {
			return enrollMapper.getEnrollInfoByIdAndType(enrollObjectId, enrollObjectType);
		}catch(Exception ex) {
			log.error("Service:EnrollService method:getEnrollInfo has sqlException", ex);
			throw new BusinessException("操作异常");
		}
		
	}

	@Override
	public void approveEnroll(long activityId, long enrollId, int approveType) {
		int status = 0;
		Date passTime = null;
		Date rejectTime = null;
		// Any approveType other than PASS or REJECT returns without touching the row. Only the
		// timestamp matching the decision is set; the other stays null.
		if(approveType == ApproveEnum.PASS.getCode()) {
			// verify status: passed
			status = 2;
			passTime = new Date();
		}else if(approveType == ApproveEnum.REJECT.getCode()) {
			// verify status: rejected
			status = 3;
			rejectTime = new Date();
		}else {
			return;
		}
		try {
			enrollMapper.approveEnroll(activityId, enrollId, status, passTime, rejectTime);
		}catch(Exception ex) {
			log.error("Service:EnrollService method:approveEnroll has sqlException", ex);
			throw new BusinessException("操作异常");
		}
	}

	/**
	 * 查询报名数据总量
	 */
	@Override
	public int findEnrollInfoCount(FindEnrollRequestBo finalFindEnrollRequestBo) {
		// A null request is rejected before the filters are read. Database failures here report a
		// query error rather than the generic operation error used elsewhere.
		if(finalFindEnrollRequestBo == null) {
			log.error("Service:EnrollService Method:findEnrollInfoCount has exception: query params can not be null");
			throw new BusinessException("请求参数不能为空");
		}
		long activityId = finalFindEnrollRequestBo.getActivityId();
		int enrollType = finalFindEnrollRequestBo.getEnrollObjectType();
		List<Integer> verifyStatusList = finalFindEnrollRequestBo.getVerifyStatusList();
		int count = 0;
		try {
			count = enrollMapper.getEnrollNum(activityId, enrollType, verifyStatusList);
		}catch(Exception ex) {
			log.error("Service:EnrollService Method:findEnrollInfoCount has sqlexception", ex);
			throw new BusinessException("查询异常");
		}
		return count;
	}

	@Override
	public List<EnrollPo> findMyEnrollActivityList(long activityId, long applicantsId, int applicantsRole) {
		try {
			// Same lookup that addActivityEnroll uses for its duplicate check.
			return enrollMapper.findMyEnrollActivityList(activityId, applicantsId, applicantsRole);
		}catch(Exception ex) {
			log.error("Service:EnrollService Method:findMyEnrollActivityList has sqlexception", ex);
			throw new BusinessException("查询异常");
		}
	}
}
