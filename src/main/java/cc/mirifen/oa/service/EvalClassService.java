/*
 * Validates an eval class and then inserts or updates it, depending on whether it already has an
 * id. Failed checks come back as BaseJsonVo.error messages rather than exceptions. New rows are
 * stamped with a create time and creator, and existing rows with an update time and updater, both
 * taken from the current login user.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.utils.login.MallUserEntity;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.common.YesNoEnum;
import cc.mirifen.oa.dao.EvalClassMapper;
import cc.mirifen.oa.entity.EvalClassEntity;
import cc.mirifen.oa.iservice.EvalClassInterface;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EvalClassService extends BaseService<EvalClassEntity, Integer> implements EvalClassInterface {
    @Resource
    private EvalClassMapper evalClassMapper;

    @Autowired
    private LoginUtils loginUtils;

    @Override
    public BaseJsonVo saveClass(EvalClassEntity evalClassEntity) throws AuthorizeException {
        // The user is fetched before any validation, so the lookup happens even for input that is
        // later rejected.
        MallUserEntity user=loginUtils.getUser();

        if(StringUtils.isEmpty(evalClassEntity.getName())){
            return BaseJsonVo.error("请输入分类名称");
        }
        if(evalClassEntity.getPeriodType()==null){
            return BaseJsonVo.error("请选择期数类型");
        }

        // Status and the self-eval flag get their defaults before the add type and distribute type
        // checks. A caller's entity can therefore come back already modified even when the call
        // returns an error.
        if(evalClassEntity.getStatus()==null){
            evalClassEntity.setStatus(1);
        }
        if(evalClassEntity.getSelfEvalEnable()==null){
            evalClassEntity.setSelfEvalEnable(YesNoEnum.NO.getValue());
        }
        if(evalClassEntity.getAddType()==null){
            return BaseJsonVo.error("请选择员工添加类型");
        }
        if(evalClassEntity.getDistributeType()==null){
            return BaseJsonVo.error("请选择问卷下发方式");
        }

        // A null id is the only signal for an insert; any non-null id is treated as an existing
        // row to update.
        if(evalClassEntity.getId()==null){
            evalClassEntity.setCreateTime(new Date());
            evalClassEntity.setCreateUser(user.getUserId());

            evalClassMapper.insertSelective(evalClassEntity);
        }else{
            evalClassEntity.setUpdateTime(new Date());
            evalClassEntity.setUpdateUser(user.getUserId());
            // A selective update, so the fields the caller leaves out keep their stored values.
            evalClassMapper.updateByPrimaryKeySelective(evalClassEntity);
        }
        return BaseJsonVo.success("保存成功");
    }
}
