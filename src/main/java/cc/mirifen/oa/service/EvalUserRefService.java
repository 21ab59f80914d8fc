/*
 * Keeps evaluation relations between a user and other users. addUserPeers rewrites a user's peer
 * list. getUserRefUsers resolves the related user ids for a relation type: peer rows come from the
 * mapper, the leader comes from the staff directory service, and SELF gives the user itself.
 */
package cc.mirifen.oa.service;

import cc.mirifen.authority.iservice.DingDeptStaffInterface;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.common.RefTypeEnum;
import cc.mirifen.oa.dao.EvalUserRefMapper;
import cc.mirifen.oa.entity.EvalUserRefEntity;
import cc.mirifen.oa.iservice.EvalUserRefInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * OA-人员评分关联 实现层
 *
 */
@Service
public class EvalUserRefService extends BaseService<EvalUserRefEntity, Integer> implements EvalUserRefInterface {
    @Resource
    private EvalUserRefMapper evalUserRefMapper;

    /**
     * Supplies a user's manager for the LEADER relation; its result map is read under the key
     * "userId".
     */
    @Autowired
    DingDeptStaffInterface dingDeptStaffService;

    /**
     * Replaces the peer list of userId, and a blank userId is refused. Otherwise all PEERS rows
     * are deleted and one active row is inserted per given id, all in one transaction, so a failed
     * insert also restores the deleted rows. Null or empty refUserIds leaves the user with no
     * peers, and duplicate ids in the list are inserted as separate rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo addUserPeers(String userId, List<String> refUserIds, String loginUserId) {
        if(StringUtils.isEmpty(userId)){
            return BaseJsonVo.error("user参数为空");
        }

        EvalUserRefEntity search = new EvalUserRefEntity();
        search.setUserId(userId);
        search.setRefType(RefTypeEnum.PEERS.getValue());
        evalUserRefMapper.deleteByEntity(search);
        if(refUserIds != null && refUserIds.size() > 0){
            for(String refUserId:refUserIds){
                EvalUserRefEntity entity = new EvalUserRefEntity();
                entity.setUserId(userId);
                entity.setRefUserId(refUserId);
                entity.setRefType(RefTypeEnum.PEERS.getValue());
                entity.setStatus(1);
                entity.setCreateUser(loginUserId);
                entity.setCreateTime(new Date());
                evalUserRefMapper.insert(entity);
            }
        }

        return BaseJsonVo.success("保存成功");
    }

    /**
     * Returns the user ids related to userId for the given relation. A blank userId or a null type
     * gives an empty list. PEERS reads the active rows, LEADER asks the staff directory for the
     * manager and SELF returns just userId. Every other type falls through to an empty list.
     */
    @Override
    public List<String> getUserRefUsers(String userId, RefTypeEnum refTypeEnum) {
        if(StringUtils.isEmpty(userId)){
            return new ArrayList<>();
        }
        if(refTypeEnum==null){
            return new ArrayList<>();
        }
        if(refTypeEnum == RefTypeEnum.PEERS) {
            EvalUserRefEntity search = new EvalUserRefEntity();
            search.setUserId(userId);
            search.setStatus(1);
            search.setRefType(RefTypeEnum.PEERS.getValue());
            List<EvalUserRefEntity> lst = this.evalUserRefMapper.getList(search);
            // Ids come back in the mapper's row order.
            return lst.stream().map(EvalUserRefEntity::getRefUserId).collect(Collectors.toList());
        }
        if(refTypeEnum ==  RefTypeEnum.LEADER){
            BaseJsonVo<Map<String, String>> manager = dingDeptStaffService.getManager(userId);
            // When the manager lookup fails, the code falls through the later checks and returns
            // an empty list.
            if(manager.isSuccess()){
                return Collections.singletonList(manager.getValue().get("userId"));
            }
        }

        if(refTypeEnum ==  RefTypeEnum.SUBORDINATE){

        }

        if(refTypeEnum ==  RefTypeEnum.SELF){
            List<String> lst =  new ArrayList<>();
            lst.add(userId);
            return lst;
        }


        return new ArrayList<>();
    }

}
