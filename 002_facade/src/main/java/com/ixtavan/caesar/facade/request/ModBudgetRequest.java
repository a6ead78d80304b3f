/*
 * Holds an orgId and a budget as boxed Integers, so either may be null.
 */
package com.ixtavan.caesar.facade.request;

import lombok.Data;

@Data
public class ModBudgetRequest {
	private Integer orgId;
	private Integer budget;
}
