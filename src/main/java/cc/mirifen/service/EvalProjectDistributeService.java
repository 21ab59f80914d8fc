/*
 * Spring service for project distribution rows. It adds nothing to the CRUD inherited from
 * BaseService beyond its own mapper.
 */
package cc.mirifen.service;

import cc.mirifen.entity.EvalProjectDistributeEntity;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.EvalProjectDistributeInterface;
import cc.mirifen.oa.dao.EvalProjectDistributeMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EvalProjectDistributeService extends BaseService<EvalProjectDistributeEntity, Integer>
        implements EvalProjectDistributeInterface {

    @Resource
    private EvalProjectDistributeMapper evalProjectDistributeMapper;
}
