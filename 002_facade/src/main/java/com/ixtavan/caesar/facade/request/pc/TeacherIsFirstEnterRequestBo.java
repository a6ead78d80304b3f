/*
 * Request holding a teacher's userId, which must be present and non-negative. printParams returns
 * the hand-written toString, which prints only userId and leaves tick out.
 */
package com.ixtavan.caesar.facade.request.pc;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeacherIsFirstEnterRequestBo implements Serializable, ValidateService {

  private static final long serialVersionUID = 7193631350520694871L;

  /**
   * teacherId
   */
  private Integer userId;

  /**
   * 时间戳
   */
  private Long tick;

  @Override
  public void validateParam() throws Exception {
    Preconditions.checkArgument(getUserId() != null, "userId is null");
    // This runs only after the null check above, so intValue cannot throw here; zero is accepted.
    Preconditions.checkArgument(getUserId().intValue() >= 0, "userId is less than 0");
  }

  @Override
  public Object printParams() {
    return this.toString();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TeacherIsFirstEnter [");
    builder.append("userId=").append(userId);
    builder.append("]");
    return builder.toString();
  }
}
