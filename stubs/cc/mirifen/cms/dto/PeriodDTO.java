package cc.mirifen.cms.dto;

import java.util.Date;

/**
 * Stand-in for the CMS service's period, as it travels between the service and the CMS.
 */
public class PeriodDTO {

    private Integer id;
    private String userId;
    private Integer periodType;
    private Integer headPeriod;
    private String periodDesc;
    private Date periodStart;
    private Date periodEnd;
    private Integer participantNumber;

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

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Integer getHeadPeriod() {
        return headPeriod;
    }

    public void setHeadPeriod(Integer headPeriod) {
        this.headPeriod = headPeriod;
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

    public Integer getParticipantNumber() {
        return participantNumber;
    }

    public void setParticipantNumber(Integer participantNumber) {
        this.participantNumber = participantNumber;
    }
}
