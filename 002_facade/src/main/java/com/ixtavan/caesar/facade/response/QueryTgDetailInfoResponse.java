/*
 * Carries a list of OrgTgDataBo history records; Lombok @Data generates its accessors.
 */
package com.ixtavan.caesar.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryTgDetailInfoResponse {
    private List<OrgTgDataBo> tgHistoryList;
}
