/*
 * Asks the pay center over HTTP for an account balance and returns it as a double. The public
 * teacher and org methods pass their role code to queryBalance. queryBalance calls
 * queryBalanceByRawWay, which posts user_number and user_role to /account/getBalance and parses
 * the JSON reply with Gson. queryBalance then checks the reply before it unwraps the balance.
 */
package com.ixtavan.caesar.utils.pay;

import com.ixtavan.admanager.facade.enums.AdvertiserRoleEnum;
import com.ixtavan.caesar.facade.response.QueryBalanceResponse;
import com.ixtavan.caesar.utils.BusinessException;
import com.ixtavan.caesar.utils.CaesarHttpClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("payService")
public class PayService {

	private static final Logger log = LoggerFactory.getLogger(PayService.class);
	@Value("${pay_center_host}")
	private String payCenterHost;
	
	private QueryBalanceResponse queryBalanceByRawWay(long userNumber, int userRole) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_number", String.valueOf(userNumber)));
		params.add(new BasicNameValuePair("user_role", String.valueOf(userRole)));
		// The host comes from the pay_center_host property, and the scheme is fixed to http.
		String json = CaesarHttpClient.post("http://" + payCenterHost + "/account/getBalance", params, "UTF-8");
		return new Gson().fromJson(json, QueryBalanceResponse.class);
	}
	
	private double queryBalance(long userNumber, int userRole) {
		QueryBalanceResponse response = queryBalanceByRawWay(userNumber, userRole);
		// Any null layer, or a code other than 0, is logged with the whole response and turned
		// into BusinessException, so callers never receive a default balance.
		if (response == null || response.getCode() == null || response.getCode() != 0 || response.getData() == null 
				|| response.getData().getBalance() == null) {
			log.error("[PayService] [queryBalance] [SYS_ERROR] response[{}]", new Gson().toJson(response));
			throw new BusinessException("query balance failed");
		}
		return response.getData().getBalance();
	}
	
	public double queryTeacherBalance (long userNumber) {
		return queryBalance(userNumber, AdvertiserRoleEnum.TEACHER.getCode());
	}
	
	public double queryOrgBalance (long userNumber) {
		return queryBalance(userNumber, AdvertiserRoleEnum.ORG.getCode());
	}
}
