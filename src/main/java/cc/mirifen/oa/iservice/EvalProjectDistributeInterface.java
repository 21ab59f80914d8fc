/*
 * Service contract for project distribute entities that declares nothing beyond the generic base
 * interface.
 */
package cc.mirifen.oa.iservice;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.EvalProjectDistributeEntity;

public interface EvalProjectDistributeInterface extends BaseInterface<EvalProjectDistributeEntity, Integer>{

}
