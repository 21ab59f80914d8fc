/*
 * Text content of one KPI, joined to that KPI through kpiId; besides its own id the row holds
 * nothing else.
 */
package cc.mirifen.oa.entity;

/**
 * OA-KPI 内容
 */
public class OaKpiContentEntity {

    private Integer id;
    private Integer kpiId;
    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKpiId() {
        return kpiId;
    }

    public void setKpiId(Integer kpiId) {
        this.kpiId = kpiId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
