/*
 * Spring service for values configuration rows. It adds nothing to the CRUD inherited from
 * BaseService.
 */
package cc.mirifen.service;

import cc.mirifen.entity.OaValuesConfigEntity;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.OaValuesConfigInterface;
import cc.mirifen.oa.dao.OaValuesConfigMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OaValuesConfigService extends BaseService<OaValuesConfigEntity, Integer>
        implements OaValuesConfigInterface {

    @Resource
    private OaValuesConfigMapper oaValuesConfigMapper;

}
