package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaValuesScoreEntity;

/**
 * Service contract for OaValuesScoreEntity rows.
 */
public interface OaValuesScoreInterface extends BaseInterface<OaValuesScoreEntity, Integer>{


    BaseJsonVo batchCreateValues();
}
