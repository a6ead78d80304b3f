/*
 * Holds the parameters for a paged query on one course over a start and end time range.
 * validateParam checks the fields in order and fails at the first missing one with Guava's
 * IllegalArgumentException carrying that field's message. printParams returns the Lombok @Data
 * toString text.
 */
package com.ixtavan.caesar.facade.request.pc;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.ixtavan.support.web.dto.PageDto;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

@Data
public class PcGetTgDataRequestBo implements Serializable, ValidateService {

  private static final long serialVersionUID = 5434102705891186193L;

  /**
   * 课程类型
   */
  private Integer courseType;

  /**
   * 课程编号
   */
  private Long courseNumber;

  /**
   * 开始时间
   */
  private Long startDate;

  /**
   * 结束时间
   */
  private Long endDate;

  /**
   * 分页信息
   */
  private PageDto pageDto;
  
  /**
   * 时间戳
   */
  private Long tick;

  @Override
  public void validateParam() throws Exception {
    Preconditions.checkArgument(getCourseType() != null, "courseType is empty");
    Preconditions.checkArgument(getCourseNumber() != null, "courseNumber is empty");
    Preconditions.checkArgument(getStartDate() != null, "startDate is empty");
    Preconditions.checkArgument(getEndDate() != null, "endDate is empty");
    // The pageDto null check must stay ahead of the next two lines, which dereference it. Without
    // it, a missing pageDto would throw a NullPointerException instead of failing with "pageDto is
    // empty".
    Preconditions.checkArgument(getPageDto() != null, "pageDto is empty");
    Preconditions.checkArgument(getPageDto().getPageNum() != null, "pageNum is empty");
    Preconditions.checkArgument(getPageDto().getPageSize() != null, "pageSize is empty");
  }

  @Override
  public Object printParams() {
    return this.toString();
  }
}
