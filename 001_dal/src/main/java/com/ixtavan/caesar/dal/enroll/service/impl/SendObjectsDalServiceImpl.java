/*
 * Stores and reads an activity's sending settings: a same-send flag, a send method, a send-objects
 * code and a list of region codes. Business objects are converted to a persistence row and back.
 * The region list is kept in one comma-separated string column and the flag as a byte. Saving is
 * an upsert keyed by activityId, where the existing-row count chooses insert or update. An
 * activityId of 0 is rejected with a BusinessException.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.ad.mapper.SendPropertiesMapper;
import com.ixtavan.caesar.dal.enroll.po.SendPropertiesPo;
import com.ixtavan.caesar.dal.enroll.service.SendObjectsDalService;
import com.ixtavan.caesar.facade.request.GetSendInfoRequestBo;
import com.ixtavan.caesar.facade.request.SendObjectsBo;
import com.ixtavan.caesar.utils.BusinessException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sendObjectsDalService")
public class SendObjectsDalServiceImpl implements SendObjectsDalService {

	private static final Logger log = LoggerFactory.getLogger(SendObjectsDalServiceImpl.class);
	
	@Resource(name = "sendPropertiesMapper")
	private SendPropertiesMapper sendPropertiesMapper;
	
	
	@Override
	public int deleteSendObjects(long activityId) {
		// Returns the mapper's deleted-row count. There is no try here, so database errors
		// propagate as thrown.
		if(activityId == 0l) {
			log.error("Service:SendObjectsService Method:deleteSendObjects has exception: activityId can not be null");
			throw new BusinessException("活动ID不能为空");
		}
		
		return sendPropertiesMapper.deleteByActivityId(activityId);
	}
	
	
	@Override
	public void saveOrUpdateSendObjects(SendObjectsBo sendObjectsBo) throws BusinessException{
		if(sendObjectsBo == null || sendObjectsBo.getActivityId() == 0l){
			log.error("Service:SendObjectsService Method:updateSendObjects has exception: activityId can not be null");
			throw new BusinessException("活动ID不能为空");
		}else{
			long activityId = sendObjectsBo.getActivityId();
			// Conversion happens outside the try, so its errors are not wrapped as save errors.
			SendPropertiesPo sendPo = parseFromSendObjectsBo(sendObjectsBo);
			try {
				int num = sendPropertiesMapper.selectSendPropertiesCountByActivityId(activityId);
				// The count and the write are separate statements: a count of 0 inserts, and any
				// positive count calls the update keyed by activityId.
				if(num == 0) {
					sendPropertiesMapper.insertSelective(sendPo);
				}else {
					sendPropertiesMapper.updateSendPropertiesByActivityId(sendPo);
				}
			}catch(Exception ex){
				log.error("Service:SendObjectsService Method:saveOrUpdateSendObjects has sqlexception: ", ex);
				throw new BusinessException("保存数据异常");
			}
		}
		
	}

	private SendPropertiesPo parseFromSendObjectsBo(SendObjectsBo sendObjectsBo){
		if(sendObjectsBo == null || sendObjectsBo.getActivityId() == 0l){
			return null;
		}else{
			SendPropertiesPo sendPropertiesPo = new SendPropertiesPo();
			sendPropertiesPo.setActivityId(sendObjectsBo.getActivityId());
			// true maps to 1 and false to 0; parseSendPropertiesToDto reverses this by treating
			// any nonzero byte as true.
			sendPropertiesPo.setSameSendShizi(sendObjectsBo.isSameSendShizi() ? (byte)1 : (byte)0);
			sendPropertiesPo.setSendMethod((byte)sendObjectsBo.getSendMethod());
			sendPropertiesPo.setSendObjects((byte)sendObjectsBo.getSendObjects());
			List<Integer> sendRegionList = sendObjectsBo.getSendRegions();
			// Regions [11, 12, 13] build "11,12,13," and the final comma is then removed. An empty
			// list leaves the builder empty, so deleteCharAt(-1) throws
			// StringIndexOutOfBoundsException.
			StringBuilder strRegions = new StringBuilder("");
			for(Integer regionCode : sendRegionList){
				strRegions.append(regionCode);
				strRegions.append(",");
			}
			strRegions.deleteCharAt(strRegions.length() - 1);
			sendPropertiesPo.setSendRegions(strRegions.toString());
			return sendPropertiesPo;
		}
	}
	

	@Override
	public SendObjectsBo getSendObjects(GetSendInfoRequestBo getSendInfoRequestBo) {
		if(getSendInfoRequestBo == null || getSendInfoRequestBo.getActivityId() == 0l){
			log.error("Service:SendObjectsService Method:getSendObjects has exception: activityId can not be null");
			throw new BusinessException("活动ID不能为空");
		}else{
			long activityId = getSendInfoRequestBo.getActivityId();
			SendPropertiesPo sendPo = null;
			try {
				sendPo = sendPropertiesMapper.selectSendPropertiesByActivityId(activityId);
			}catch(Exception ex) {
				log.error("Service:SendObjectsService Method:getSendObjects has sqlException");
				throw new BusinessException("操作异常");
			}
			// Returns null when no settings row exists for the activity. Parsing runs outside the
			// try, so its errors propagate unwrapped.
			return parseSendPropertiesToDto(sendPo);
		}
	}

	private SendObjectsBo parseSendPropertiesToDto(SendPropertiesPo sendPo){
		if(sendPo == null){
			return null;
		}else{
			SendObjectsBo sendBo = new SendObjectsBo();
			sendBo.setActivityId(sendPo.getActivityId());
			sendBo.setSameSendShizi(sendPo.getSameSendShizi() == 0 ? false : true);
			sendBo.setSendMethod(sendPo.getSendMethod());
			sendBo.setSendObjects(sendPo.getSendObjects());
			String strSendRegions = sendPo.getSendRegions();
			// Splits the stored string back into codes, so "11,12,13" yields [11, 12, 13]. An
			// empty stored string splits into one empty token, and Integer.valueOf then throws
			// NumberFormatException.
			String[] strArray = strSendRegions.split(",");
			List<Integer> regionList = new ArrayList<Integer>();
			for(String str : strArray){
				regionList.add(Integer.valueOf(str));
			}
			sendBo.setSendRegions(regionList);
			return sendBo;
		}
	}


	@Override
	public List<SendPropertiesPo> findSendRegionsForActivityIdList(List<Long> activityIdList) {
		// A null or empty id list returns null instead of an empty list, so callers must check for
		// null.
		if(activityIdList == null || activityIdList.size() == 0) {
			log.info("no activityId list");
			return null;
		}else {
			try {
				return sendPropertiesMapper.findSendRegionsForActivityIdList(activityIdList);
			}catch(Exception ex) {
				log.error("Service:SendObjectsService Method:findSendRegionsForActivityIdList has sqlException");
				throw new BusinessException("操作异常");
			}
		}
	}

}
