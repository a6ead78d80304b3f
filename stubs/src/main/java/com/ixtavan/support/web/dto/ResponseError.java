package com.ixtavan.support.web.dto;

/**
 * Stand-in for the maker's web-support library (not served by any registry): the error a
 * Response carries.
 */
public class ResponseError extends BaseDto {
    private static final long serialVersionUID = 1L;

    private final int code;
    private final String message;

    public ResponseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
