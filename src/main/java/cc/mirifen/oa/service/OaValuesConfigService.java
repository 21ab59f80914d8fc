/*
 * Spring-managed service for values-config entities with Integer keys; every operation it offers
 * is inherited from BaseService, and the container fills the mapper field through @Resource.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.OaValuesConfigMapper;
import cc.mirifen.oa.entity.OaValuesConfigEntity;
import cc.mirifen.oa.iservice.OaValuesConfigInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OaValuesConfigService extends BaseService<OaValuesConfigEntity,Integer>  implements OaValuesConfigInterface {

    @Resource
    private OaValuesConfigMapper oaValuesConfigMapper;

}
