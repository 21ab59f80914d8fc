/*
 * Score configuration row holding only an Integer id.
 */
package cc.mirifen.oa.entity;

/**
 * 评分配置
 */
public class OaScoreConfigEntity {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
