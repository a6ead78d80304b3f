package com.ixtavan.support.web.po;

/**
 * Stand-in for the maker's web-support library (not served by any registry): a record with an
 * Integer id.
 */
public interface IdAware {
    Integer getId();
}
