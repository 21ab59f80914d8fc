/*
 * One member of an evaluation class, either a user or a department, told apart by userType.
 * addClassUser replaces a class's rows as a whole, getClassUserList splits them back into user ids
 * and department ids, and setClassUserStatus edits one row in place.
 */
package cc.mirifen.oa.entity;

import java.util.Date;

/**
 * 评价分类下的员工或部门
 */
public class EvalClassUserEntity {

    private Integer id;
    /**
     * Id of the EvalClassEntity this row belongs to.
     */
    private Integer evalClassId;
    /**
     * A UserTypeEnum code, 1 for a user member or 3 for a department member.
     */
    private Integer userType;
    private String userId;
    private Integer deptId;
    /**
     * setClassUserStatus writes only this field and the updating user; the tests set it to 0.
     */
    private Integer status;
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

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
