package cc.mirifen.oa.entity;

/**
 * 价值观得分
 */
public class OaValuesScoreEntity {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
