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
     * Marks the user's KPIs as confirmed (status 1) and returns them.
     */
    public BaseJsonVo ensureMyKpis(String userId);

    /**
     * Saves the content of the user's KPI for the period, replacing the content saved before.
     */
    public BaseJsonVo saveKpi(String userId, Integer periodId, String content);

    /**
     * Inserts one KPI row for the period, with the user's manager as its leader.
     */
    public BaseJsonVo createEmptyKpi(String userId, Integer periodId, String periodName);
}
