/*
 * Converts between integer lists and separator-joined strings, and returns null for an empty list
 * or a blank string.
 */
package com.ixtavan.caesar.utils.transform;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MyListUtils {
	public static String list2String(List<Integer> list) {

		if (list == null || list.size() == 0)
			return null;

		StringBuilder sb = new StringBuilder("");

		for (int i : list) {
			sb.append(String.valueOf(i));
			sb.append(",");
		}
		// Drops the trailing comma, so [3, 7] becomes "3,7". The list is non-empty here, so there
		// is always a comma to drop.
		sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}
	
	public static List<Integer> string2List(String strList) {
		if(StringUtils.isBlank(strList)) {
			return null;
		}
		String strs[] = strList.split(",");
		List<Integer> lists = new ArrayList<Integer>();
		for(String str : strs) {
			lists.add(Integer.valueOf(str));
		}
		
		return lists;
	}
	
	public static List<Integer> string2List(String strList, String separator) {
		if(StringUtils.isBlank(strList)) {
			return null;
		}
		// separator is a regular expression. Any piece that is not an integer, such as " 2" in "1,
		// 2", makes Integer.valueOf throw NumberFormatException.
		String strs[] = strList.split(separator);
		List<Integer> lists = new ArrayList<Integer>();
		for(String str : strs) {
			lists.add(Integer.valueOf(str));
		}
		
		return lists;
	}
}
