/*
 * Link from an evaluation class to a questionnaire for one relation type. saveProjectRef refuses a
 * second link with the same class, type and project unless it is editing that same row, and
 * getProjectRefList lists the links of one class.
 */
package cc.mirifen.oa.entity;

import java.util.Date;

/**
 * 分类关联的问卷
 */
public class EvalProjectRefEntity {

    private Integer id;
    private Integer evalClassId;
    /**
     * A RefTypeEnum code, 1 to 4.
     */
    private Integer refType;
    /**
     * Required by saveProjectRef, which answers 问卷不能为空 without it.
     */
    private String projectId;
    /**
     * Kept from the first save; an edit by another user fills updateUser and leaves this
     * unchanged.
     */
    private String createUser;
    private Date createTime;
    private String updateUser;
    private Date updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEvalClassId() {
        return evalClassId;
    }

    public void setEvalClassId(Integer evalClassId) {
        this.evalClassId = evalClassId;
    }

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
