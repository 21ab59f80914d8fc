/*
 * Service contract for values config entities, declaring no members beyond the base interface.
 */
package cc.mirifen.oa.iservice;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaValuesConfigEntity;

public interface OaValuesConfigInterface extends BaseInterface<OaValuesConfigEntity, Integer>{

}
