/*
 * Spring service for KPI content rows that adds nothing beyond the inherited BaseService
 * operations. OaKpiService uses it to delete and rewrite a KPI's content.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.OaKpiContentMapper;
import cc.mirifen.oa.entity.OaKpiContentEntity;
import cc.mirifen.oa.iservice.OaKpiContentInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * OA-KPI 实现层
 *
 */
@Service
public class OaKpiContentService extends BaseService<OaKpiContentEntity, Integer> implements OaKpiContentInterface {
    @Resource
    private OaKpiContentMapper oaKpiContentMapper;

}
