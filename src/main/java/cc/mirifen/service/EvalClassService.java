/*
 * Validates and saves evaluation categories. saveClass checks that name, period type, add type and
 * distribution type are present, and fills in defaults for status and self-evaluation. It then
 * inserts the row or updates it by primary key, stamping it with the logged-in user. Validation
 * failures come back as error results, not as exceptions.
 */
package cc.mirifen.service;

import cc.mirifen.entity.EvalClassEntity;
import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.utils.login.MallUserEntity;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.EvalClassInterface;
import cc.mirifen.oa.dao.EvalClassMapper;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 评价分类管理
 */
@Service
public class EvalClassService extends BaseService<EvalClassEntity, Integer> implements EvalClassInterface {

    /**
     * Used only for the final insert or update; all lookups and checks happen before it is
     * touched.
     */
    @Resource
    private EvalClassMapper evalClassMapper;
    @Autowired
    private LoginUtils loginUtils;

    /**
     * 保存分类
     *
     * @param evalClassEntity
     * @throws AuthorizeException
     */
    @Override
    public BaseJsonVo saveClass(EvalClassEntity evalClassEntity) throws AuthorizeException {
        // The user is fetched before any validation, so it is looked up even for requests that are
        // then rejected.
        MallUserEntity user = loginUtils.getUser();

        if (StringUtils.isEmpty(evalClassEntity.getName())) {
            return BaseJsonVo.error("请输入分类名称");
        }

        if (evalClassEntity.getPeriodType() == null) {
            return BaseJsonVo.error("请选择期数类型");
        }

        // Status and selfEvalEnable are optional: missing values become 1 and 0. The caller's
        // entity is changed here even if a later check rejects it.
        if (evalClassEntity.getStatus() == null) {
            evalClassEntity.setStatus(1);
        }

        if (evalClassEntity.getSelfEvalEnable() == null) {
            evalClassEntity.setSelfEvalEnable(0);
        }

        // The check order fixes which message comes back first. A request missing both name and
        // addType gets only the name error.
        if (evalClassEntity.getAddType() == null) {
            return BaseJsonVo.error("请选择员工添加类型");
        }

        if (evalClassEntity.getDistributeType() == null) {
            return BaseJsonVo.error("请选择问卷下发方式");
        }

        // A null id means a new row, so only the create fields are set. With an id, only the
        // non-null columns are written.
        if (evalClassEntity.getId() == null) {
            evalClassEntity.setCreateTime(new Date());
            // Only the user id is copied from the login user. The entity's other audit fields stay
            // as the caller sent them.
            evalClassEntity.setCreateUser(user.getUserId());
            evalClassMapper.insertSelective(evalClassEntity);
        } else {
            evalClassEntity.setUpdateTime(new Date());
            evalClassEntity.setUpdateUser(user.getUserId());
            evalClassMapper.updateByPrimaryKeySelective(evalClassEntity);
        }
        return BaseJsonVo.success("保存成功");
    }


}
