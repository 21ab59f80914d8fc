/*
 * Value configuration row holding only an Integer id.
 */
package cc.mirifen.oa.entity;

/**
 * 价值观配置
 */
public class OaValuesConfigEntity {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
