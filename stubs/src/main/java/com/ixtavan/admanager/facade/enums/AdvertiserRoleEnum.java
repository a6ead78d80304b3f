package com.ixtavan.admanager.facade.enums;

/**
 * Stand-in for the maker's ad-manager facade (not served by any registry): the advertiser roles
 * known to the pay centre.
 */
public enum AdvertiserRoleEnum {
    TEACHER(1), ORG(2);

    private final int code;

    AdvertiserRoleEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
