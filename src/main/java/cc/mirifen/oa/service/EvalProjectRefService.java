/*
 * Saves a project ref only after checking that class id, ref type and project id are all present
 * and that no other row already holds the same triple. The uniqueness check runs before the write,
 * so a duplicate is rejected without touching the table. The save then inserts when id is null and
 * otherwise does a selective update; no create or update stamps are set.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.EvalProjectRefMapper;
import cc.mirifen.oa.entity.EvalProjectRefEntity;
import cc.mirifen.oa.iservice.EvalProjectRefInterface;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EvalProjectRefService extends BaseService<EvalProjectRefEntity, Integer> implements EvalProjectRefInterface {
    @Resource
    private EvalProjectRefMapper evalProjectRefMapper;



    @Override
    public BaseJsonVo saveProjectRef(EvalProjectRefEntity evalProjectRefEntity) {

        if(evalProjectRefEntity.getEvalClassId()==null){
            return BaseJsonVo.error("分类不能为空");
        }
        if(evalProjectRefEntity.getRefType()==null){
            return BaseJsonVo.error("关联类型不能为空");
        }
        if(StringUtils.isEmpty(evalProjectRefEntity.getProjectId())){
            return BaseJsonVo.error("问卷不能为空");
        }

        // The probe carries exactly the three fields that define a duplicate, so getSingle is
        // asked for a row matching all of them.
        EvalProjectRefEntity search=new EvalProjectRefEntity();
        search.setEvalClassId(evalProjectRefEntity.getEvalClassId());
        search.setRefType(evalProjectRefEntity.getRefType());
        search.setProjectId(evalProjectRefEntity.getProjectId());
        search=evalProjectRefMapper.getSingle(search);

        // A match only counts as a conflict when it is a different row. Editing row 5, which
        // matches itself, passes; a new entity (null id) matching stored row 3 fails, since
        // Objects.equals(3, null) is false.
        if(search!=null && !Objects.equals(search.getId(), evalProjectRefEntity.getId())){
            return BaseJsonVo.error("已经存在同分类下的问卷");
        }

        if(evalProjectRefEntity.getId()==null){
            evalProjectRefMapper.insertSelective(evalProjectRefEntity);
        }else{
            // The update is selective, so null fields in the incoming entity leave the stored
            // values unchanged.
            evalProjectRefMapper.updateByPrimaryKeySelective(evalProjectRefEntity);
        }
        return BaseJsonVo.success("保存成功");
    }
}
