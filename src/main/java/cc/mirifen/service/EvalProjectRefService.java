/*
 * Saves links between an evaluation category and a questionnaire project. Category, link type and
 * project id are required. The same category, type and project combination may exist only once,
 * and after that check the row is inserted or updated by id.
 */
package cc.mirifen.service;

import cc.mirifen.entity.EvalProjectRefEntity;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.EvalProjectRefInterface;
import cc.mirifen.oa.dao.EvalProjectRefMapper;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EvalProjectRefService extends BaseService<EvalProjectRefEntity, Integer>
        implements EvalProjectRefInterface {

    @Resource
    private EvalProjectRefMapper evalProjectRefMapper;

    @Override
    public BaseJsonVo saveProjectRef(EvalProjectRefEntity evalProjectRefEntity) {
        if (evalProjectRefEntity.getEvalClassId() == null) {
            return BaseJsonVo.error("分类不能为空");
        }

        if (evalProjectRefEntity.getRefType() == null) {
            return BaseJsonVo.error("关联类型不能为空");
        }

        if (StringUtils.isEmpty(evalProjectRefEntity.getProjectId())) {
            return BaseJsonVo.error("问卷不能为空");
        }

        // The probe is built from the same three fields that define a duplicate, and getSingle
        // returns the matching row or null.
        EvalProjectRefEntity search = new EvalProjectRefEntity();
        search.setEvalClassId(evalProjectRefEntity.getEvalClassId());
        search.setRefType(evalProjectRefEntity.getRefType());
        search.setProjectId(evalProjectRefEntity.getProjectId());
        search = evalProjectRefMapper.getSingle(search);

        // A match is allowed only when it is the row being edited. If stored row 7 matches, saving
        // id 7 passes, while saving with id null or id 8 is rejected.
        if (search != null && !Objects.equals(search.getId(), evalProjectRefEntity.getId())) {
            return BaseJsonVo.error("已经存在同分类下的问卷");
        }

        if (evalProjectRefEntity.getId() == null) {
            // A null id means a new link. Otherwise only the non-null fields of that id are
            // written.
            evalProjectRefMapper.insertSelective(evalProjectRefEntity);
        } else {
            evalProjectRefMapper.updateByPrimaryKeySelective(evalProjectRefEntity);
        }
        return BaseJsonVo.success("保存成功");

    }
}
