/*
 * One stored period of one user, filled by the syncData endpoint from periods kept in the CMS; a
 * second sync adds nothing for periods already stored, and getSurveyData returns these rows for a
 * user and a period number.
 */
package cc.mirifen.oa.entity;

import java.util.Date;

/**
 * OA-酷学酷课程体系
 */
public class OaCoolCollegeEntity {

    private Integer id;
    private String userId;
    private Integer headPeriod;
    /**
     * Each period of a user is stored once; the sync test counts distinct values of this column
     * per user.
     */
    private Integer periodId;
    /**
     * Display text such as 试用期第2月, returned by getSurveyData.
     */
    private String periodDesc;
    /**
     * Start and end bound the period.
     */
    private Date periodStart;
    private Date periodEnd;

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

    public Integer getHeadPeriod() {
        return headPeriod;
    }

    public void setHeadPeriod(Integer headPeriod) {
        this.headPeriod = headPeriod;
    }

    public Integer getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Integer periodId) {
        this.periodId = periodId;
    }

    public String getPeriodDesc() {
        return periodDesc;
    }

    public void setPeriodDesc(String periodDesc) {
        this.periodDesc = periodDesc;
    }

    public Date getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(Date periodStart) {
        this.periodStart = periodStart;
    }

    public Date getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }
}
