package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaKpiEntity;

/**
 * OA-KPI 接口层
 *
 */
public interface OaKpiInterface extends BaseInterface<OaKpiEntity, Integer> {
    public BaseJsonVo getMyKpis(String userId);

    public BaseJsonVo getSubKpis(String userId);

    /**
     * Inserts one KPI row for the period, with the user's manager as its leader.
     */
    public BaseJsonVo createEmptyKpi(String userId, Integer periodId, String periodName);
}
