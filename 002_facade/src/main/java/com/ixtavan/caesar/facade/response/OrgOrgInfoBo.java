/*
 * Summarizes an organization for display: its name, cover image, addresses, and teacher and
 * comment totals. It is serializable with a fixed version id.
 */
package com.ixtavan.caesar.facade.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrgOrgInfoBo implements Serializable{

    private static final long serialVersionUID = -937130877635489856L;

    private String orgName;//机构名称
    private String coverImage;//封面图片
    /**
     * Held as a list so that more than one address can be returned; null if never set, which is a
     * different case from an empty list.
     */
    private List<String> orgAddress;//机构地址
    /**
     * Both counts are plain ints that read 0 when unset, so a zero cannot tell a missing count
     * from an organization that has none.
     */
    private int teacherNum;//总老师数
    private int commentNum;//总评论数

    public String getOrgName() {
        return orgName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public List<String> getOrgAddress() {
        return orgAddress;
    }

    public int getTeacherNum() {
        return teacherNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setOrgAddress(List<String> orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setTeacherNum(int teacherNum) {
        this.teacherNum = teacherNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
