/*
 * Serializable holder for an organization's query on one Date, with a token, an int orgId and
 * paging, Lombok accessors and no validation.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OrgGetDailyTgRequest implements Serializable {

    private static final long serialVersionUID = -3499508817854492321L;
    private String authToken;
    private int orgId;
    private Date date;
    private PageDto pageDto;

}
