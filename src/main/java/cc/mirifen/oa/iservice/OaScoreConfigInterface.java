/*
 * Service contract for score config entities, declaring no members beyond the base interface.
 */
package cc.mirifen.oa.iservice;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaScoreConfigEntity;

public interface OaScoreConfigInterface extends BaseInterface<OaScoreConfigEntity, Integer>{

}
