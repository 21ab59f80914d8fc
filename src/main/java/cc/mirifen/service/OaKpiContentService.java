/*
 * Spring service for KPI content rows. It adds nothing to the CRUD inherited from BaseService.
 */
package cc.mirifen.service;

import cc.mirifen.entity.OaKpiContentEntity;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.OaKpiContentInterface;
import cc.mirifen.oa.dao.OaKpiContentMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OaKpiContentService extends BaseService<OaKpiContentEntity, Integer>
        implements OaKpiContentInterface {

    @Resource
    private OaKpiContentMapper oaKpiContentMapper;
}
