/*
 * Spring service for project distribute entities whose behaviour all comes from the generic base
 * service; the class itself declares only an injected mapper field.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.EvalProjectDistributeMapper;
import cc.mirifen.oa.entity.EvalProjectDistributeEntity;
import cc.mirifen.oa.iservice.EvalProjectDistributeInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EvalProjectDistributeService extends BaseService<EvalProjectDistributeEntity, Integer> implements EvalProjectDistributeInterface {
    @Resource
    private EvalProjectDistributeMapper evalProjectDistributeMapper;


}
