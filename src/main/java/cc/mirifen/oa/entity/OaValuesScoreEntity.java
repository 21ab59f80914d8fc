/*
 * Whole-number score one user received for one value in one period, keyed by userId, valueId and
 * periodId; this class enforces no range on the score.
 */
package cc.mirifen.oa.entity;

/**
 * 价值观得分
 */
public class OaValuesScoreEntity {

    private Integer id;
    private String userId;
    private Integer periodId;
    private Integer valueId;
    private Integer score;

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

    public Integer getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Integer periodId) {
        this.periodId = periodId;
    }

    public Integer getValueId() {
        return valueId;
    }

    public void setValueId(Integer valueId) {
        this.valueId = valueId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
