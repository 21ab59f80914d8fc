/*
 * Exposes /eval HTTP endpoints for evaluation classes, the users and departments assigned to each
 * class, project references per class, user-to-user evaluation relations, and the enum
 * dictionaries a client needs to fill its choices. Each handler checks its parameters, stamps the
 * current user from LoginUtils where the record needs it, and hands the work to one of the
 * injected service interfaces. Deleting a class is a soft delete that sets status to 0. Because
 * getClassList defaults to status 1, deleted classes leave the default listing. Handlers that call
 * loginUtils.getUser() can throw AuthorizeException before any other work.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.utils.login.MallUserEntity;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.oa.common.AddTypeEnum;
import cc.mirifen.oa.common.DistributeTypeEnum;
import cc.mirifen.oa.common.PeriodTypeEnum;
import cc.mirifen.oa.common.RefTypeEnum;
import cc.mirifen.oa.common.UserTypeEnum;
import cc.mirifen.oa.common.YesNoEnum;
import cc.mirifen.oa.entity.EvalClassEntity;
import cc.mirifen.oa.entity.EvalClassUserEntity;
import cc.mirifen.oa.entity.EvalClassUserSaveVo;
import cc.mirifen.oa.entity.EvalProjectRefEntity;
import cc.mirifen.oa.iservice.EvalClassInterface;
import cc.mirifen.oa.iservice.EvalClassUserInterface;
import cc.mirifen.oa.iservice.EvalProjectRefInterface;
import cc.mirifen.oa.iservice.EvalUserRefInterface;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 评价
 */
@RestController
@RequestMapping("/eval")
public class EvalController {

    @Autowired
    private EvalClassInterface evalClassInterface;
    @Autowired
    private EvalClassUserInterface evalClassUserInterface;
    @Autowired
    private EvalProjectRefInterface evalProjectRefInterface;
    @Autowired
    private LoginUtils loginUtils;
    @Autowired
    private EvalUserRefInterface evalUserRefInterface;

    @RequestMapping("/getClassList")
    public List<EvalClassEntity> getClassList(EvalClassEntity search){
        // A missing status filter becomes 1, so callers get only classes with status 1 unless they
        // ask for another status.
        if(search.getStatus()==null){
            search.setStatus(1);
        }
        return evalClassInterface.getList(search);
    }

    @RequestMapping("/getClass")
    public EvalClassEntity getClass(Integer id){
        // A missing id yields a null body rather than an error response.
        if(id==null){
            return null;
        }

        return evalClassInterface.selectByPrimaryKey(id);
    }

    @RequestMapping("/saveClass")
    public BaseJsonVo saveClass(EvalClassEntity evalClassEntity) throws AuthorizeException {

        // Validation and audit stamping are left to the service, because this handler does not
        // look up the current user.
        return evalClassInterface.saveClass(evalClassEntity);

    }

    @RequestMapping("/deleteClass")
    public BaseJsonVo deleteClass(Integer id) throws AuthorizeException {
        // The user is fetched before the id check, so an unauthenticated caller fails with
        // AuthorizeException even when the id is missing.
        MallUserEntity user = loginUtils.getUser();

        if(id==null){
            return BaseJsonVo.error("参数为空");
        }
        EvalClassEntity evalClassEntity = evalClassInterface.selectByPrimaryKey(id);
        if(evalClassEntity==null){
            return BaseJsonVo.error("分类不存在");
        }
        // The row is kept and only its status becomes 0, which drops it out of getClassList's
        // default filter.
        evalClassEntity.setStatus(0);
        evalClassEntity.setUpdateUser(user.getUserId());
        evalClassEntity.setUpdateTime(new Date());

        // Success requires exactly one updated row; a count of 0 returns the failure message.
        if(evalClassInterface.updateByPrimaryKeySelective(evalClassEntity)==1){

            return BaseJsonVo.success("删除成功");
        }
        return BaseJsonVo.error("删除失败");
    }




    @RequestMapping("/addClassUser")
    public BaseJsonVo addClassUser(EvalClassUserSaveVo saveVo) throws AuthorizeException {
        MallUserEntity user = loginUtils.getUser();
        if(saveVo==null){
            return BaseJsonVo.success("参数为空");
        }
        // The current user's id is passed as the operator of the change.
        return  evalClassUserInterface.addUser(saveVo,user.getUserId());
    }

    @RequestMapping("/setClassUserStatus")
    public BaseJsonVo setClassUserStatus(Integer id,Integer status) throws AuthorizeException {
        MallUserEntity user = loginUtils.getUser();
        // id and status are forwarded without any check here.
        return  evalClassUserInterface.setStatus(id,status,user.getUserId());
    }

    @RequestMapping("/autoAddClassUser")
    public void autoAddClassUser(){
        evalClassUserInterface.autoAddUser();

    }


    @RequestMapping("/getClassUserList")
    public BaseJsonVo getClassUserList(Integer classId, String userId) {

        EvalClassUserEntity search=new EvalClassUserEntity();
        search.setEvalClassId(classId);
        // An empty userId is normalised to null so that an empty string is never passed as a
        // filter value.
        if (StringUtils.isEmpty(userId)) userId=null;
        search.setUserId(userId);

        List<EvalClassUserEntity> lst = evalClassUserInterface.getList(search);

        EvalClassUserSaveVo saveVo=new EvalClassUserSaveVo();
        saveVo.setClassId(classId);
        // The rows are split by user type: USER rows add their userId to selectUsers, and DEPT
        // rows add their deptId to selectDepts, giving the same shape that addClassUser accepts.
        // For example, rows [USER u1, DEPT d5] give selectUsers [u1] and selectDepts [d5]. Rows of
        // any other type appear in neither list.
        saveVo.setSelectUsers(lst.stream().filter(c -> c.getUserType() == UserTypeEnum.USER.getValue()).map(EvalClassUserEntity::getUserId).collect(Collectors.toList()));
        saveVo.setSelectDepts(lst.stream().filter(c -> c.getUserType() == UserTypeEnum.DEPT.getValue()).map(EvalClassUserEntity::getDeptId).collect(Collectors.toList()));

        return BaseJsonVo.success(saveVo);
    }



    @RequestMapping("/getProjectRefList")
    public BaseJsonVo getProjectRefList(Integer classId) {
        // A missing classId throws instead of returning an error body, unlike deleteProjectRef.
        if(classId==null) throw  new RuntimeException("参数为空");
        EvalProjectRefEntity search=new EvalProjectRefEntity();
        search.setEvalClassId(classId);

        return BaseJsonVo.success(evalProjectRefInterface.getList(search));
    }
    @RequestMapping("/getProjectRef")
    public BaseJsonVo getProjectRef(Integer id) {
        if(id==null) throw  new RuntimeException("参数为空");

        return BaseJsonVo.success(evalProjectRefInterface.selectByPrimaryKey(id));
    }
    @RequestMapping("/saveProjectRef")
    public BaseJsonVo saveProjectRef(EvalProjectRefEntity evalProjectRefEntity) throws AuthorizeException{
        MallUserEntity user = loginUtils.getUser();
        // A null id marks a new record, so only the create fields are stamped. Otherwise only the
        // update fields are stamped, and the create fields keep whatever the request bound.
        if(evalProjectRefEntity.getId()==null){
            evalProjectRefEntity.setCreateUser(user.getUserId());
            evalProjectRefEntity.setCreateTime(new Date());

        }else{
            evalProjectRefEntity.setUpdateUser(user.getUserId());
            evalProjectRefEntity.setUpdateTime(new Date());
        }

        return evalProjectRefInterface.saveProjectRef(evalProjectRefEntity);
    }

    @RequestMapping("/deleteProjectRef")
    public BaseJsonVo deleteProjectRef(Integer id) throws AuthorizeException{
        // The call is made only for its AuthorizeException check; the returned user is not used.
        loginUtils.getUser();
        if(id==null){
            return BaseJsonVo.error("参数为空");
        }
        // The delete result is not checked, so the success message comes back even when no row
        // matched the id.
        evalProjectRefInterface.deleteByPrimaryKey(id);


        return  BaseJsonVo.success("删除成功");
    }


    @RequestMapping("/getUserRefUsers")
    public BaseJsonVo getUserRefUsers(String userId,Integer refType) throws AuthorizeException{
        loginUtils.getUser();
        if(StringUtils.isEmpty(userId)) throw  new RuntimeException("参数为空");

        Map<String,List<String>> map=new HashMap<>();
        List<RefTypeEnum> list = RefTypeEnum.getList();
        // A refType of null or 0 selects every relation type; any other value keeps only the types
        // whose value equals it.
        if(refType!=null && refType!=0){
            list=list.stream().filter(c->c.getValue()==refType).collect(Collectors.toList());
        }

        for (RefTypeEnum refTypeEnum : list) {
            // One lookup is made per remaining type, keyed by the type's name, so the response
            // maps each name to that type's related user ids.
            map.put(refTypeEnum.getName(),evalUserRefInterface.getUserRefUsers(userId,refTypeEnum));
        }

        return  BaseJsonVo.success(map);
    }

    @RequestMapping("/addUserPeers")
    public BaseJsonVo addUserPeers(String userId,@RequestParam(required = false) List<String> refUserIds) throws AuthorizeException{
        MallUserEntity user = loginUtils.getUser();
        if(StringUtils.isEmpty(userId)) throw  new RuntimeException("参数为空");

        return  evalUserRefInterface.addUserPeers(userId,refUserIds,user.getUserId());
    }

    @RequestMapping("/getEvalDicList")
    public BaseJsonVo getEvalDicList(){
        // Each enum's list is bundled under a fixed key so a client can load all dictionaries in
        // one call.
        Map<String,Object> map=new HashMap<>();
        map.put("refType", RefTypeEnum.getList());
        map.put("addType", AddTypeEnum.getList());
        map.put("distributeType", DistributeTypeEnum.getList());
        map.put("periodType", PeriodTypeEnum.getList());
        map.put("userType", UserTypeEnum.getList());
        map.put("yesNoType", YesNoEnum.getList());

        return BaseJsonVo.success(map);
    }


}
