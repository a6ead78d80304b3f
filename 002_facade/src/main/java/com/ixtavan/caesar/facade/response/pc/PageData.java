/*
 * Statistics response holding one summary TgData row and a list of TgData rows with the same
 * fields.
 */
package com.ixtavan.caesar.facade.response.pc;

import java.util.List;

import lombok.Data;

@Data
public class PageData {

	private TgData summaryData;
	private List<TgData> list;
	
	@Data
	public static class TgData {
		private String statDate;
		private Integer orderUserNumber;
		private Integer orderNumber;
		/**
		 * Money fields here are strings, not numbers.
		 */
		private String payAmmount;
		private Integer cpsOrderNumber;
		private String cpsPayAmmount;
		private String cpsCost;
	}
}
