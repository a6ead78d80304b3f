package com.ixtavan.caesar.utils.transform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeUtils {
	private static final Logger log = LoggerFactory.getLogger(TimeUtils.class);
	/**
	 * Both methods share this "yyyy-MM-dd" pattern, so String2Date reads what Date2String writes.
	 * SimpleDateFormat is not thread-safe, so both methods hold the class lock while using it.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	public static synchronized String Date2String(Date date) {
		if (date == null) {
			return null;
		}
		return sdf.format(date);
	}

	/**
	 * Unparseable input is logged and yields null, just like blank input, so callers cannot tell
	 * the two apart.
	 */
	public static synchronized Date String2Date(String dateStr) {
		if (StringUtils.isBlank(dateStr)) {
			return null;
		}
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			log.error("can not parse string date to Date");
			e.printStackTrace();
		}
		return date;
	}
}
