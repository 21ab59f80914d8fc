package cc.mirifen.oa.entity;

/**
 * OA-KPI 内容
 */
public class OaKpiContentEntity {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
