/*
 * Service contract for eval class users: adding users from a save object, changing a row's status,
 * an argument-free automatic add, and listing a class's user ids.
 */
package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.EvalClassUserEntity;
import cc.mirifen.oa.entity.EvalClassUserSaveVo;

import java.util.List;

public interface EvalClassUserInterface extends BaseInterface<EvalClassUserEntity, Integer>{

    /**
     * Both write calls take the acting user's id as a plain string argument.
     */
    BaseJsonVo addUser(EvalClassUserSaveVo saveVo,String loginUserId);

    BaseJsonVo setStatus(Integer id,Integer status,String loginUserId);

    void autoAddUser();

    /**
     * 根据分类id，获取分类下的所有员工
     * @param classId
     * @return
     */
    List<String> getClassUserList(Integer classId);
}
