/*
 * Stores user KPIs, each tied to a period and to the user's leader. createEmptyKpi opens a KPI
 * with status 0, taking the leader from the staff directory's manager lookup. ensureMyKpis moves
 * all of a user's KPIs to status 1, and saveKpi rewrites the content row through
 * OaKpiContentInterface. The two readers list KPIs by owner or by leader.
 */
package cc.mirifen.oa.service;

import cc.mirifen.authority.iservice.DingDeptStaffInterface;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.OaKpiMapper;
import cc.mirifen.oa.entity.OaKpiContentEntity;
import cc.mirifen.oa.entity.OaKpiEntity;
import cc.mirifen.oa.iservice.OaKpiContentInterface;
import cc.mirifen.oa.iservice.OaKpiInterface;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * OA-KPI 实现层
 *
 */
@Service
public class OaKpiService extends BaseService<OaKpiEntity, Integer> implements OaKpiInterface {
    @Resource
    private OaKpiMapper oaKpiMapper;

    @Autowired
    DingDeptStaffInterface dingDeptStaffService;
    @Autowired
    OaKpiContentInterface kpiContentInterface;

    @Override
    public BaseJsonVo getMyKpis(String userId) {
        OaKpiEntity param = new OaKpiEntity();
        param.setUserId(userId);
        List<OaKpiEntity> list = oaKpiMapper.getList(param);
        return BaseJsonVo.success(list);
    }

    /**
     * Lists the KPIs whose leader is userId, which are the KPIs of the people that user leads.
     */
    @Override
    public BaseJsonVo getSubKpis(String userId) {
        OaKpiEntity param = new OaKpiEntity();
        param.setLeaderId(userId);
        List<OaKpiEntity> list = oaKpiMapper.getList(param);
        return BaseJsonVo.success(list);
    }

    @Override
    public BaseJsonVo createEmptyKpi(String userId, Integer periodId, String periodName) {
        OaKpiEntity kpi = new OaKpiEntity();
        kpi.setPeriodId(periodId);
        kpi.setPeriodName(periodName);
        kpi.setUserId(userId);
        kpi.setStatus(0);
        // If the manager lookup fails, its own error result is returned and no KPI row is written.
        BaseJsonVo<Map<String, String>> manager = dingDeptStaffService.getManager(userId);
        if(!manager.isSuccess()){
            return manager;
        }
        kpi.setLeaderId(manager.getValue().get("userId"));
        kpi.setCreateTime(new Date());
        this.insert(kpi);
        return BaseJsonVo.success("保存成功");
    }

    /**
     * All rows are updated in one transaction, then the list is read again so the answer shows the
     * new status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo ensureMyKpis(String userId) {
        OaKpiEntity param = new OaKpiEntity();
        param.setUserId(userId);
        for (OaKpiEntity kpi : oaKpiMapper.getList(param)) {
            kpi.setStatus(1);
            oaKpiMapper.updateByPrimaryKeySelective(kpi);
        }
        return getMyKpis(userId);
    }

    /**
     * The KPI is found by user and period id; its one content row is deleted and written anew.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo saveKpi(String userId, Integer periodId, String content) {
        OaKpiEntity param = new OaKpiEntity();
        param.setUserId(userId);
        param.setPeriodId(periodId);
        OaKpiEntity kpi = oaKpiMapper.getSingle(param);
        if(kpi == null){
            return BaseJsonVo.error("KPI不存在");
        }
        OaKpiContentEntity kpiContent = new OaKpiContentEntity();
        kpiContent.setKpiId(kpi.getId());
        // The probe holds only the KPI id, so every content row of that KPI is deleted. The same
        // object then gets the content and is inserted as the single new row.
        kpiContentInterface.deleteByEntity(kpiContent);
        kpiContent.setContent(content);
        kpiContentInterface.insert(kpiContent);
        return BaseJsonVo.success("保存成功");
    }
}
