package cc.mirifen.oa.iservice;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaKpiContentEntity;

/**
 * OA-KPI 接口层
 *
 */
public interface OaKpiContentInterface extends BaseInterface<OaKpiContentEntity, Integer> {

}
