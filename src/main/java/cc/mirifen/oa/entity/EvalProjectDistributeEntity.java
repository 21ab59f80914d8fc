/*
 * Questionnaire distribution row carrying just an Integer id.
 */
package cc.mirifen.oa.entity;

/**
 * 问卷下发
 */
public class EvalProjectDistributeEntity {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
