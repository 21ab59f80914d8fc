/*
 * Request form of addClassUser: the class id plus the full selection of user ids and department
 * ids, which replaces the class's existing members.
 */
package cc.mirifen.oa.entity;

import java.util.List;

/**
 * 保存分类员工的参数：选中的员工和部门
 */
public class EvalClassUserSaveVo {

    /**
     * Required; without it the call fails with 需要选择分类.
     */
    private Integer classId;
    private List<String> selectUsers;
    /**
     * Leaving this out clears the class's departments, because membership is replaced whole.
     */
    private List<Integer> selectDepts;

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public List<String> getSelectUsers() {
        return selectUsers;
    }

    public void setSelectUsers(List<String> selectUsers) {
        this.selectUsers = selectUsers;
    }

    public List<Integer> getSelectDepts() {
        return selectDepts;
    }

    public void setSelectDepts(List<Integer> selectDepts) {
        this.selectDepts = selectDepts;
    }
}
