/*
 * Serializable holder pairing a token and int organization ID with free-text query content, with
 * Lombok accessors and no validation.
 */
package com.ixtavan.caesar.facade.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgQueryCourseRequest implements Serializable {

    private static final long serialVersionUID = -4892764790334518805L;
    private String authToken;
    private int orgId;
    private String queryContent;

}
