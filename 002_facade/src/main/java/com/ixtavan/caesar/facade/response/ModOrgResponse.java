/*
 * Holds a single status code, which reads 0 until a setter assigns it.
 */
package com.ixtavan.caesar.facade.response;

import lombok.Data;

@Data
public class ModOrgResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
