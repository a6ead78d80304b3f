package com.ixtavan.caesar.facade.response;

import java.io.Serializable;

/**
 * One entry of an organization's promotion history.
 */
public class OrgTgDataBo implements Serializable {
    private static final long serialVersionUID = 1L;
}
