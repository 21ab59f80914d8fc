/*
 * Service contract for project ref entities, adding one save call that reports its outcome through
 * BaseJsonVo and declares no checked exception.
 */
package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.EvalProjectRefEntity;

public interface EvalProjectRefInterface extends BaseInterface<EvalProjectRefEntity, Integer>{
    /**
     * 保存问卷
     * @param evalProjectRefEntity
     * @return
     */
    BaseJsonVo saveProjectRef(EvalProjectRefEntity evalProjectRefEntity);
}
