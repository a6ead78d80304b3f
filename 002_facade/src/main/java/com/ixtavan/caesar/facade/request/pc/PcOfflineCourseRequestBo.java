/*
 * Carries a list of courses, each with a course number and a share ratio (devide), plus a caller
 * id and role. validateParam walks the list in order and stops at the first bad entry with an
 * IllegalArgumentException. An empty or null list is rejected before the loop runs.
 */
package com.ixtavan.caesar.facade.request.pc;

import com.ixtavan.caesar.facade.utils.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
public class PcOfflineCourseRequestBo implements Serializable, ValidateService {

  private static final long serialVersionUID = 8134155827592404848L;
  /**
   * 课程列表
   */
  private List<OfflineCourse> courseList;

  /**
   * 时间戳
   */
  private Long tick;

  /**
   * 用户id
   */
  private Long userId;

  /**
   * 用户角色，为空时校验分成比例范围
   */
  private Integer userRole;

  @Data
  public static class OfflineCourse implements Serializable {

    /**
     * 课程编号
     */
    private Long courseNum;

    /**
     * 分成比例
     */
    private Double devide;

  }

  @Override
  public void validateParam() throws Exception {
    Preconditions.checkArgument(CollectionUtils.isNotEmpty(getCourseList()), "courseList is empty");
    for (OfflineCourse oc : getCourseList()) {
      Preconditions.checkArgument(oc.getCourseNum() != null, "courseNum is null");
      Preconditions.checkArgument(oc.getDevide() != null, "devide is null");

      // A null userRole switches on the range check: devide must lie between 0.15 and 0.99
      // inclusive, so 0.15 passes while 0.10 or 1.0 fail. With any non-null role, only the null
      // checks apply.
      if (userRole == null) {
        Preconditions.checkArgument(0.15 <= oc.getDevide() && 0.99 >= oc.getDevide(), "devide is illegal");
      }
    }
  }

  @Override
  public Object printParams() {
    return this.toString();
  }

}
