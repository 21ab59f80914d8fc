package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaValuesScoreEntity;

/**
 * Service contract for OaValuesScoreEntity rows.
 */
public interface OaValuesScoreInterface extends BaseInterface<OaValuesScoreEntity, Integer>{

    /**
     * Gives every KPI row (a user and a period) that has no values scores yet one unscored row per
     * values config; answers how many rows were made.
     */
    BaseJsonVo batchCreateValues();

    /**
     * Saves the score of each row in the JSON array [{id, score}].
     */
    BaseJsonVo saveValues(String values);
}
