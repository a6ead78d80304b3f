/*
 * Serializable holder for an organization query with a token, an int orgId, a boxed wholeData
 * flag, paging and an email, with Lombok accessors and no validation.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgFindTgRequest implements Serializable{

    private static final long serialVersionUID = -8258540144307323529L;
    private String authToken;
    private int orgId;
    /**
     * Being a Boolean rather than a boolean, this can be null as well as true or false.
     */
    private Boolean wholeData;
    private PageDto pageDto;
    private String email;

}
