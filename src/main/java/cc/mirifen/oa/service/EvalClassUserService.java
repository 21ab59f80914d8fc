/*
 * Manages which users and departments belong to an evaluation class. addUser replaces a class's
 * whole membership with the selected users and departments, and autoAddUser walks the active
 * auto-add classes and feeds addUser. setStatus changes one membership row, and getClassUserList
 * reads the active user ids back. Each membership row carries a user type that decides whether
 * userId or deptId is filled. Writes go through the inherited BaseService helpers, while class
 * lookups go to EvalClassInterface.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.common.utils.SpringUtil;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.common.AddTypeEnum;
import cc.mirifen.oa.common.UserTypeEnum;
import cc.mirifen.oa.dao.EvalClassUserMapper;
import cc.mirifen.oa.entity.EvalClassEntity;
import cc.mirifen.oa.entity.EvalClassUserEntity;
import cc.mirifen.oa.entity.EvalClassUserSaveVo;
import cc.mirifen.oa.iservice.EvalClassInterface;
import cc.mirifen.oa.iservice.EvalClassUserInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * OA-绩效分类关联表 实现层
 *
 */
@Service
public class EvalClassUserService extends BaseService<EvalClassUserEntity, Integer> implements EvalClassUserInterface {
    @Resource
    private EvalClassUserMapper evalClassUserMapper;

    @Autowired
    private LoginUtils loginUtils;

    /**
     * Used only by autoAddUser to list the classes to fill.
     */
    @Autowired
    private EvalClassInterface evalClassInterface;


    /**
     * Replaces the class membership. A null classId is refused before anything is touched, and a
     * blank loginUserId falls back to the logged-in user. Null selection lists are skipped, so an
     * empty selection clears the class.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo addUser(EvalClassUserSaveVo saveVo, String loginUserId) {
        if(saveVo.getClassId() == null){
            return BaseJsonVo.error("需要选择分类");
        }
        if(StringUtils.isEmpty(loginUserId)){
            loginUserId = loginUtils.getLoginUserId();
        }
        // User rows come first, then department rows. Each row is active (status 1) and stamped
        // with the same creator.
        List<EvalClassUserEntity> lst = new ArrayList<>();

        if(saveVo.getSelectUsers() != null){
            for(String userId:saveVo.getSelectUsers()) {
                EvalClassUserEntity evalClassUserEntity = new EvalClassUserEntity();
                evalClassUserEntity.setEvalClassId(saveVo.getClassId());
                evalClassUserEntity.setStatus(1);
                evalClassUserEntity.setUserType(UserTypeEnum.USER.getValue());
                evalClassUserEntity.setUserId(userId);
                evalClassUserEntity.setCreateUser(loginUserId);
                evalClassUserEntity.setCreateTime(new Date());
                lst.add(evalClassUserEntity);
            }
        }
        if(saveVo.getSelectDepts() != null){
            for(Integer deptId:saveVo.getSelectDepts()) {
                EvalClassUserEntity evalClassUserEntity = new EvalClassUserEntity();
                evalClassUserEntity.setEvalClassId(saveVo.getClassId());
                evalClassUserEntity.setStatus(1);
                evalClassUserEntity.setUserType(UserTypeEnum.DEPT.getValue());
                evalClassUserEntity.setDeptId(deptId);
                evalClassUserEntity.setCreateUser(loginUserId);
                evalClassUserEntity.setCreateTime(new Date());
                lst.add(evalClassUserEntity);
            }
        }

        // Every existing row of the class is deleted before the insert, so the new selection
        // becomes the full membership. Because rollbackFor covers the method, the delete is undone
        // if the insert throws.
        EvalClassUserEntity search = new EvalClassUserEntity();
        search.setEvalClassId(saveVo.getClassId());
        deleteByEntity(search);

        // The insert is skipped for an empty list, which leaves the class with no members.
        if(lst.size() > 0){
            batchInsertIgnore(lst);
        }
        return BaseJsonVo.success("添加成功");
    }

    @Override
    public void autoAddUser() {

        EvalClassEntity search = new EvalClassEntity();
        search.setStatus(1);
        search.setAddType(AddTypeEnum.AUTO.getValue());
        List<EvalClassEntity> classList = evalClassInterface.getList(search);
        // Each class gets its own fresh, empty id list and a save vo keyed on the class id. Only
        // classes 1, 2 and 3 receive that list as selected users.
        for(EvalClassEntity classEntity:classList) {
            List<String> userIds =  new ArrayList<>();
            EvalClassUserSaveVo saveVo = new EvalClassUserSaveVo();
            saveVo.setClassId(classEntity.getId());
            if(classEntity.getId() == 1){
                saveVo.setSelectUsers(userIds);
            }
            if(classEntity.getId() == 2){
                saveVo.setSelectUsers(userIds);
            }
            if(classEntity.getId() == 3){
                saveVo.setSelectUsers(userIds);
            }
            // addUser runs only when the list holds ids, so a class whose list stays empty keeps
            // its current members.
            if(userIds!= null && userIds.size() >0){
                // Calling through the Spring bean instead of this lets the @Transactional proxy
                // wrap addUser. "system" is recorded as the creator.
                SpringUtil.getBean(EvalClassUserInterface.class).addUser(saveVo, "system");
            }
        }
    }

    /**
     * Sets the status of one membership row by primary key. A null id or status returns an error
     * without writing, and the selective update leaves the other columns as they were.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo setStatus(Integer id, Integer status, String loginUserId) {
        if(id == null){
            return BaseJsonVo.error("需要选择分类");
        }
        if(status == null){
            return BaseJsonVo.error("状态不能为空");
        }

        EvalClassUserEntity evalClassUserEntity = new EvalClassUserEntity();
        evalClassUserEntity.setId(id);
        evalClassUserEntity.setStatus(status);
        evalClassUserEntity.setUpdateUser(loginUserId);
        evalClassUserEntity.setUpdateTime(new Date());
        this.updateByPrimaryKeySelective(evalClassUserEntity);
        return BaseJsonVo.success("更新成功");
    }

    @Override
    public List<String> getClassUserList(Integer classId) {
        // A null class gives an empty list rather than a query with no class filter.
        if(classId==null){
            return new ArrayList<>();
        }
        EvalClassUserEntity search  = new EvalClassUserEntity();
        search.setEvalClassId(classId);
        search.setStatus(1);
        // Only active rows (status 1) are read, and user rows contribute their userId directly.
        List<EvalClassUserEntity> lst = this.getList(search);

        List<String> result = lst.stream().filter(c->c.getUserType() == UserTypeEnum.USER.getValue()).map(EvalClassUserEntity::getUserId).collect(Collectors.toList());
        for(EvalClassUserEntity entity:lst.stream().filter(c->c.getUserType() == UserTypeEnum.DEPT.getValue()).collect(Collectors.toList()) ){
            // 部门成员暂未展开，userIds 为空
            List<String> userIds = new ArrayList<>();
            result.addAll(userIds);
        }
        return result;
    }

}
