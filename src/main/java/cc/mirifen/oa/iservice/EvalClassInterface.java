/*
 * Service contract for eval class entities, built on the generic base interface, adding one save
 * call that may throw AuthorizeException.
 */
package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.EvalClassEntity;

public interface EvalClassInterface extends BaseInterface<EvalClassEntity, Integer>{

    BaseJsonVo saveClass(EvalClassEntity evalClassEntity) throws AuthorizeException;

}
