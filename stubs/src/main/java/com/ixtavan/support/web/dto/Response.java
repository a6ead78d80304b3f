package com.ixtavan.support.web.dto;

/**
 * Stand-in for the maker's web-support library (not served by any registry): the answer of a
 * service call, with its status and, on failure, its error.
 */
public class Response extends BaseDto {
    private static final long serialVersionUID = 1L;

    public enum ResponseStatus {
        SUCCESS(0), BUSINESS_ERROR(1);

        private final int code;

        ResponseStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private ResponseStatus status = ResponseStatus.SUCCESS;
    private ResponseError error;

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public ResponseError getError() {
        return error;
    }

    public void setError(ResponseError error) {
        this.error = error;
    }
}
