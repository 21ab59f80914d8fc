/*
 * Manages which users and departments belong to an evaluation category. addUser replaces a
 * category's whole membership in one transaction. autoAddUser walks active categories with add
 * type 1 and feeds them back through addUser. setStatus changes a single membership row.
 * getClassUserList reads a category's active members back out as user ids. Users and departments
 * share one table and are told apart by userType.
 */
package cc.mirifen.service;

import cc.mirifen.entity.EvalClassEntity;
import cc.mirifen.entity.EvalClassUserEntity;
import cc.mirifen.entity.EvalClassUserSaveVo;
import cc.mirifen.framework.common.utils.SpringUtil;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.EvalClassInterface;
import cc.mirifen.iservice.EvalClassUserInterface;
import cc.mirifen.oa.dao.EvalClassUserMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * * 关联分类和用户 对评价用户进行管理
 */
@Service
public class EvalClassUserService extends BaseService<EvalClassUserEntity, Integer> implements EvalClassUserInterface {

    @Resource
    private EvalClassUserMapper evalClassUserMapper;
    @Autowired
    private LoginUtils loginUtils;
    /**
     * Category lookup used only by autoAddUser to find the categories to fill.
     */
    @Autowired
    private EvalClassInterface evalClassInterface;


    /**
     * With rollbackFor Exception, a failing batch insert also undoes the earlier delete, so a
     * category is never left half-replaced.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public BaseJsonVo addUser(EvalClassUserSaveVo saveVo, String loginUserId) {
        if (saveVo.getClassId() == null) {
            return BaseJsonVo.error("需要选择分类");
        }
        // A blank caller id falls back to the current login. autoAddUser passes "system" so it is
        // recorded as the creator without a login.
        if (StringUtils.isEmpty(loginUserId)) {
            loginUserId = loginUtils.getLoginUserId();
        }

        List<EvalClassUserEntity> lst = new ArrayList<>();

        //用户
        if (saveVo.getSelectUsers() != null) {
            // Each selected user becomes a userType 1 row that carries userId. getClassUserList
            // reads this type back directly as ids.
            for (String userId : saveVo.getSelectUsers()) {
                EvalClassUserEntity evalClassUserEntity = new EvalClassUserEntity();
                evalClassUserEntity.setEvalClassId(saveVo.getClassId());
                evalClassUserEntity.setStatus(1);
                evalClassUserEntity.setUserType(1);
                evalClassUserEntity.setUserId(userId);
                evalClassUserEntity.setCreateUser(loginUserId);
                evalClassUserEntity.setCreateTime(new Date());
                lst.add(evalClassUserEntity);
            }
        }

        //部门
        if (saveVo.getSelectDepts() != null) {
            // Each selected department becomes a userType 3 row that carries deptId instead of a
            // userId.
            for (Integer deptId : saveVo.getSelectDepts()) {
                EvalClassUserEntity evalClassUserEntity = new EvalClassUserEntity();
                evalClassUserEntity.setEvalClassId(saveVo.getClassId());
                evalClassUserEntity.setStatus(1);
                evalClassUserEntity.setUserType(3);
                evalClassUserEntity.setDeptId(deptId);
                evalClassUserEntity.setCreateUser(loginUserId);
                evalClassUserEntity.setCreateTime(new Date());
                lst.add(evalClassUserEntity);
            }
        }

        //先删除 再增加 最直接
        EvalClassUserEntity search = new EvalClassUserEntity();
        // The probe sets only the category id, so the delete is not narrowed by status or type.
        // Disabled rows go too.
        search.setEvalClassId(saveVo.getClassId());
        deleteByEntity(search);

        // If both selections are null or empty, nothing is inserted and the call simply clears the
        // category, yet it still reports success.
        if (lst.size() > 0) {
           batchInsertIgnore(lst);
        }
        return BaseJsonVo.success("添加成功");
    }

    /**
     * 自动添加人员
     */
    @Override
    public void autoAddUser() {
        // Only categories with status 1 and addType 1 are processed.
        EvalClassEntity search = new EvalClassEntity();
        search.setStatus(1);
        search.setAddType(1);
        List<EvalClassEntity> classList = evalClassInterface.getList(search);

        for (EvalClassEntity classEntity : classList) {
            List<String> userIds = new ArrayList<>();

            EvalClassUserSaveVo saveVo = new EvalClassUserSaveVo();
            saveVo.setClassId(classEntity.getId());

            if (classEntity.getId() == 1) {
                saveVo.setSelectUsers(userIds);
            }

            if (classEntity.getId() == 2) {
                saveVo.setSelectUsers(userIds);
            }

            if (classEntity.getId() == 3) {
                saveVo.setSelectUsers(userIds);
            }

            // addUser is called only with a non-empty list, so this job never clears a category
            // that has nothing to add.
            if (userIds != null && userIds.size() > 0) {
                // The call goes through the Spring bean rather than this, so the @Transactional
                // proxy on addUser applies to each category separately.
                SpringUtil.getBean(EvalClassUserInterface.class).addUser(saveVo, "system");
            }
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public BaseJsonVo setStatus(Integer id, Integer status, String loginUserId) {
        if (id == null) {
            return BaseJsonVo.error("需要选择分类");
        }
        if (status == null) {
            return BaseJsonVo.error("状态不能为空");
        }

        EvalClassUserEntity evalClassUserEntity = new EvalClassUserEntity();
        evalClassUserEntity.setId(id);
        evalClassUserEntity.setStatus(status);
        evalClassUserEntity.setUpdateUser(loginUserId);
        evalClassUserEntity.setUpdateTime(new Date());
        updateByPrimaryKeySelective(evalClassUserEntity);
        return BaseJsonVo.success("更新成功");
    }

    @Override
    public List<String> getClassUserList(Integer classId) {
        // A null category returns an empty mutable list instead of running a query.
        if (classId == null) {
            return new ArrayList<>();
        }
        EvalClassUserEntity search = new EvalClassUserEntity();
        search.setEvalClassId(classId);
        // Only rows with status 1 count, so rows disabled through setStatus drop out of the
        // result.
        search.setStatus(1);
        List<EvalClassUserEntity> lst = getList(search);

        List<String> result = lst.stream().filter(c -> c.getUserType() == 1).map(EvalClassUserEntity::getUserId).collect(Collectors.toList());
        for (EvalClassUserEntity entity : lst.stream().filter(c -> c.getUserType() == 3).collect(Collectors.toList())) {
            List<String> userIds = new ArrayList<>();
            result.addAll(userIds);
        }
        return result;
    }
}
