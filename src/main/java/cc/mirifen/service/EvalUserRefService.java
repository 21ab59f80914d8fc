/*
 * Stores and reads user-to-user relations by type. addUserPeers replaces a user's complete PEERS
 * list inside a transaction. getUserRefUsers answers by relation type: PEERS comes from the table,
 * SELF is derived from the argument, and every other type gives an empty list.
 */
package cc.mirifen.service;

import cc.mirifen.common.RefTypeEnum;
import cc.mirifen.entity.EvalUserRefEntity;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.EvalUserRefInterface;
import cc.mirifen.oa.dao.EvalUserRefMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EvalUserRefService extends BaseService<EvalUserRefEntity, Integer>
        implements EvalUserRefInterface {

    @Resource
    private EvalUserRefMapper evalUserRefMapper;


    /**
     * 添加同行人员
     *
     * @param userId
     * @param refUserIds
     * @param loginUserId
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public BaseJsonVo addUserPeers(String userId, List<String> refUserIds, String loginUserId) {
        if (StringUtils.isEmpty(userId)) {
            return BaseJsonVo.error("user参数为空");
        }

        EvalUserRefEntity search = new EvalUserRefEntity();
        search.setUserId(userId);
        search.setRefType(RefTypeEnum.PEERS.getValue());


        // The probe sets userId and refType, which limits the delete to this user's PEERS
        // relations.
        evalUserRefMapper.deleteByEntity(search);

        // A null or empty list leaves the user with no peers but still returns success, so this
        // also serves as a clear operation.
        if (refUserIds != null && refUserIds.size() > 0) {
            for (String refUserId : refUserIds) {
                EvalUserRefEntity entity = new EvalUserRefEntity();
                entity.setUserId(userId);
                entity.setRefUserId(refUserId);
                entity.setRefType(RefTypeEnum.PEERS.getValue());
                entity.setStatus(1);
                entity.setCreateUser(loginUserId);
                entity.setCreateTime(new Date());
                // Each peer gets its own insert with status 1, the value the PEERS read filters
                // on.
                evalUserRefMapper.insert(entity);
            }
        }


        return BaseJsonVo.success("保存成功");
    }

    /**
     * 按关联类型获取关联人员
     *
     * @param userId
     * @param refTypeEnum
     * @return
     */
    @Override
    public List<String> getUserRefUsers(String userId, RefTypeEnum refTypeEnum) {
        // A blank user or a null type short-circuits to an empty list, so callers never receive
        // null.
        if (StringUtils.isEmpty(userId)) {
            return new ArrayList<>();
        }

        if (refTypeEnum == null) {
            return new ArrayList<>();
        }

        //同行
        if (refTypeEnum == RefTypeEnum.PEERS) {
            EvalUserRefEntity search = new EvalUserRefEntity();
            search.setUserId(userId);
            // Only status 1 rows are returned, which matches what addUserPeers writes.
            search.setStatus(1);
            search.setRefType(RefTypeEnum.PEERS.getValue());
            List<EvalUserRefEntity> lst = evalUserRefMapper.getList(search);
            return lst.stream().map(EvalUserRefEntity::getRefUserId).collect(Collectors.toList());
        }

        //直接上级
        if (refTypeEnum == RefTypeEnum.LEADER) {

        }

        //直接下级
        if (refTypeEnum == RefTypeEnum.SUBORDINATE) {

        }

        //自己
        if (refTypeEnum == RefTypeEnum.SELF) {
            // SELF needs no lookup: the answer is the given user alone.
            List<String> lst = new ArrayList<>();
            lst.add(userId);
            return lst;
        }
        // LEADER, SUBORDINATE and any other type reach this return and get an empty list.
        return new ArrayList<>();
    }
}
