package cc.mirifen.oa.entity;

/**
 * OA-酷学酷课程体系
 */
public class OaCoolCollegeEntity {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
