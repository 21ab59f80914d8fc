/*
 * Spring-managed service for score-config entities with Integer keys; every operation it offers is
 * inherited from BaseService, and the container injects the mapper through @Resource.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.OaScoreConfigMapper;
import cc.mirifen.oa.entity.OaScoreConfigEntity;
import cc.mirifen.oa.iservice.OaScoreConfigInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OaScoreConfigService extends BaseService<OaScoreConfigEntity,Integer>  implements OaScoreConfigInterface {

    @Resource
    private OaScoreConfigMapper oaScoreConfigMapper;

}
