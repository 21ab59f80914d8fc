package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.common.RefTypeEnum;
import cc.mirifen.oa.entity.EvalUserRefEntity;

import java.util.List;

/**
 * Stores and resolves the reference users for an evaluated user.
 */
public interface EvalUserRefInterface extends BaseInterface<EvalUserRefEntity, Integer>{
    /**
     * 添加本人的同级用户
     * @param userId
     * @param refUserIds
     * @param loginUserId
     * @return
     */
    BaseJsonVo addUserPeers(String userId, List<String> refUserIds, String loginUserId);

    /**
     * 根据userId 获取对应的参考人员
     * @param userId
     * @param refTypeEnum
     * @return
     */
    List<String> getUserRefUsers(String userId,RefTypeEnum refTypeEnum);

}
