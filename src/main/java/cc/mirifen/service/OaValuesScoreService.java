/*
 * Spring service for values score rows. It inherits CRUD from BaseService and implements the
 * interface's batch creation method.
 */
package cc.mirifen.service;

import cc.mirifen.entity.OaValuesScoreEntity;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.OaValuesScoreInterface;
import cc.mirifen.oa.dao.OaValuesScoreMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 价值观得分表
 */
@Service
public class OaValuesScoreService extends BaseService<OaValuesScoreEntity, Integer>
        implements OaValuesScoreInterface {

    @Resource
    private OaValuesScoreMapper oaValuesScoreMapper;

    @Override
    public BaseJsonVo batchCreateValues() {
        return null;
    }
}
