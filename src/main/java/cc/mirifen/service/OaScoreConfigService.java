/*
 * Spring service for score configuration rows. It adds nothing to the CRUD inherited from
 * BaseService.
 */
package cc.mirifen.service;

import cc.mirifen.entity.OaScoreConfigEntity;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.OaScoreConfigInterface;
import cc.mirifen.oa.dao.OaScoreConfigMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OaScoreConfigService extends BaseService<OaScoreConfigEntity, Integer>
        implements OaScoreConfigInterface {

    @Resource
    private OaScoreConfigMapper oaScoreConfigMapper;
}
