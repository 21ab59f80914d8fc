/*
 * KPI of one user for one period, with the user's leader id, the period's id and name, and a
 * status. Any oa_kpi row for a user, whatever its period, removes that user from
 * getUnCreateUserPeriod in OaCoolCollegeMapper.
 */
package cc.mirifen.oa.entity;

import java.util.Date;

/**
 * OA-KPI
 */
public class OaKpiEntity {

    private Integer id;
    private String userId;
    private String leaderId;
    private Integer periodId;
    private String periodName;
    private Integer status;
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

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public Integer getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Integer periodId) {
        this.periodId = periodId;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
