/*
 * Base request holding only an authToken. validateParam throws IllegalArgumentException when the
 * token is null, empty or whitespace.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.google.common.base.Preconditions;

import lombok.Data;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Data
public class TeacBaseRequest implements ValidateService {

    /**
     * This field is left out of the Lombok toString, so printParams output omits the token.
     */
    @ToString.Exclude
    private String authToken;

    @Override
    public void validateParam() throws Exception {
        Preconditions.checkArgument(StringUtils.isNotBlank(getAuthToken()), "authToken is empty");
    }

	@Override
	public Object printParams() {
		return toString();
	}

}
