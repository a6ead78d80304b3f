/*
 * Holds the input for defining an activity, checks it, and renders it as text for logging.
 * validateParam runs two checks in order and throws a plain Exception on the first that fails. The
 * first requires all text fields to be non-blank and the subject list to be non-empty. The second
 * requires at least one of the five enrollment flags to be true. printParams lists the fields in a
 * fixed key:value order.
 */
package com.ixtavan.caesar.facade.request;

import com.ixtavan.caesar.facade.utils.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

@Data
public class ActivityRequestBo implements Serializable, ValidateService {

    private static final long serialVersionUID = 5701865885731410420L;

    /**
     * validateParam does not check this field, so an unset value stays at the default 0.
     */
    private long activityId;

    // 活动名称
    private String activityName;

    // 活动简介
    private String activitySummary;

    // 报名须知
    private String enrollNotice;

    // 报名科目, subjectId
    private List<Integer> enrollSubjects;

    // 报名截止时间
    private String enrollDeadLine;

    // 活动开始时间
    private String activityStartTime;

    // 活动结束时间
    private String activityEndTime;

    // 微信公会是否需要报名机构讲座商品, 默认不需要
    private boolean needOrganizationSubject;

    // 机构讲座商品限制数量
    private int organizationSubjectLimit;

    // 微信公会是否需要报名单个老师讲座商品
    private boolean needSingleTeacherSubject;

    // 单个老师讲座商品限制数量
    private int singleTeacherSubjectLimit;

    // 微信公会是否需要报名机构老师机构数量
    private boolean needOrganizationTeacher;

    // 机构老师限制数量
    private int organizationTeacherLimit;

    // 微信公会是否需要报名单个老师
    private boolean needSingleTeacher;

    // 微信公会是否需要报名机构
    private boolean needOrganization;

    // 活动创建人ID
    private long activityCreatorId;

    // 活动创建人姓名
    private String activityCreatorName;

    @Override
    public void validateParam() throws Exception {
        // Blank means null, empty or whitespace only, so "  " fails, and a null or empty subject
        // list fails too. The three time strings are only checked for presence; their format and
        // their order are not checked here.
        if (StringUtils.isBlank(activityName) || StringUtils.isBlank(activitySummary) || StringUtils
                .isBlank(enrollNotice) || CollectionUtils.isEmpty(enrollSubjects) || StringUtils
                .isBlank(enrollDeadLine) || StringUtils.isBlank(activityStartTime) || StringUtils
                .isBlank(activityEndTime)) {
            throw new Exception("请求参数不能为空");
        }
        // No limit field is checked, so a flag can be true with its limit at 0, or a limit can be
        // set while its flag is false.
        if (!needOrganizationSubject && !needSingleTeacherSubject && !needOrganizationTeacher && !needSingleTeacher
                && !needOrganization) {
            throw new Exception("至少选择一种SKU");
        }
    }

    @Override
    public Object printParams() {
        // activityId, activityCreatorId and activityCreatorName are left out of this text, and a
        // null field prints as "null".
        return new StringBuilder("activityName:").append(activityName).append(",activitySummary:")
                .append(activitySummary).append(",enrollNotice:").append(enrollNotice).append(",enrollSubjects:")
                .append(enrollSubjects).append(",enrollDeadLine:").append(enrollDeadLine).append(",activityStartTime:")
                .append(activityStartTime).append(",activityEndTime:").append(activityEndTime)
                .append(",needOrganizationSubject:").append(needOrganizationSubject)
                .append(",organizationSubjectLimit:").append(organizationSubjectLimit)
                .append(",needSingleTeacherSubject:").append(needSingleTeacherSubject)
                .append(",singleTeacherSubjectLimit:").append(singleTeacherSubjectLimit)
                .append(",needOrganizationTeacher:").append(needOrganizationTeacher)
                .append(",organizationTeacherLimit:").append(organizationTeacherLimit).append(",needSingleTeacher:")
                .append(needSingleTeacher).append(",needOrganization:").append(needOrganization).toString();
    }
}
