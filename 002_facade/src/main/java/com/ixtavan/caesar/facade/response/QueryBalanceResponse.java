package com.ixtavan.caesar.facade.response;

import lombok.Data;

/**
 * The pay centre's answer to a balance query: code 0 and the balance in data.
 */
@Data
public class QueryBalanceResponse {
    private Integer code;
    private BalanceData data;

    @Data
    public static class BalanceData {
        private Double balance;
    }
}
