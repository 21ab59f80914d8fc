/*
 * Pairs a user with another user under one relation type. addUserPeers replaces all peer rows of a
 * user, so sending no ids removes them, and getUserRefUsers groups the related ids by type name.
 * There are no update audit fields.
 */
package cc.mirifen.oa.entity;

import java.util.Date;

/**
 * 人员评分关联
 */
public class EvalUserRefEntity {

    private Integer id;
    private String userId;
    /**
     * The related user's id, reported under the type's name by getUserRefUsers.
     */
    private String refUserId;
    /**
     * A RefTypeEnum code, 1 to 4.
     */
    private Integer refType;
    private Integer status;
    private String createUser;
    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRefUserId() {
        return refUserId;
    }

    public void setRefUserId(String refUserId) {
        this.refUserId = refUserId;
    }

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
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
}
