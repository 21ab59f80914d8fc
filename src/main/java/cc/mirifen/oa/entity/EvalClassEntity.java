/*
 * Mutable row of an evaluation class, read and written through EvalClassMapper and returned as
 * JSON by the class endpoints. The Integer type fields hold enum codes rather than enum constants,
 * and the four audit fields record who created the row and who last changed it.
 */
package cc.mirifen.oa.entity;

import java.util.Date;

/**
 * 评价分类
 */
public class EvalClassEntity {

    private Integer id;
    private String name;
    /**
     * Holds a PeriodTypeEnum code, 1 to 5.
     */
    private Integer periodType;
    /**
     * The tests see 1 on a new class; deleting keeps the row, which is then listed only when
     * status 0 is asked for.
     */
    private Integer status;
    /**
     * A YesNoEnum code; new classes get 0.
     */
    private Integer selfEvalEnable;
    /**
     * An AddTypeEnum code, 1 for automatic or 2 for manual.
     */
    private Integer addType;
    private Integer distributeType;
    /**
     * Set from the signed-in user on insert and left unchanged by later saves; createTime likewise
     * stays filled.
     */
    private String createUser;
    private Date createTime;
    /**
     * The signed-in user of the latest save that carried an id.
     */
    private String updateUser;
    private Date updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSelfEvalEnable() {
        return selfEvalEnable;
    }

    public void setSelfEvalEnable(Integer selfEvalEnable) {
        this.selfEvalEnable = selfEvalEnable;
    }

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public Integer getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(Integer distributeType) {
        this.distributeType = distributeType;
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
