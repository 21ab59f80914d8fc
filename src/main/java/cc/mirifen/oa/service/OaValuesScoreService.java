package cc.mirifen.oa.service;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.OaValuesScoreMapper;
import cc.mirifen.oa.entity.OaValuesScoreEntity;
import cc.mirifen.oa.iservice.OaValuesScoreInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OaValuesScoreService extends BaseService<OaValuesScoreEntity,Integer>  implements OaValuesScoreInterface {

    @Resource
    private OaValuesScoreMapper oaValuesScoreMapper;

    @Override
    public BaseJsonVo batchCreateValues() {
        return null;
    }
}
