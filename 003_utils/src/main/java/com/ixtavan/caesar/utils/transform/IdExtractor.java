/*
 * Lets CollectionUtils pull the Integer id out of any IdAware element by calling getId.
 */
package com.ixtavan.caesar.utils.transform;

import com.ixtavan.commons.lang.utils.collection.CollectionUtils;
import com.ixtavan.support.web.po.IdAware;

public class IdExtractor<E extends IdAware> implements CollectionUtils.Extracter<Integer, E> {
	@Override
	public Integer extract(E obj) {
		return obj.getId();
	}
}
