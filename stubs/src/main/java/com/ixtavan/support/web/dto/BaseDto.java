package com.ixtavan.support.web.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's web-support library (not served by any registry): the base type of
 * transfer objects.
 */
public abstract class BaseDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
