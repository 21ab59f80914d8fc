/*
 * Reads and creates KPI records. The two queries filter the KPI table by owner or by leader.
 * createEmptyKpi builds a draft for one user and period, with its leader taken from the user's
 * manager as returned by the department staff service.
 */
package cc.mirifen.service;

import cc.mirifen.authority.iservice.DingDeptStaffInterface;
import cc.mirifen.entity.OaKpiEntity;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.OaKpiInterface;
import cc.mirifen.oa.dao.OaKpiMapper;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OaKpiService extends BaseService<OaKpiEntity, Integer>
        implements OaKpiInterface {

    @Resource
    private OaKpiMapper oaKpiMapper;

    @Autowired
    DingDeptStaffInterface dingDeptStaffService;


    /**
     * 查询我的KPI
     *
     * @param userId
     * @return
     */
    @Override
    public BaseJsonVo getMyKpis(String userId) {
        OaKpiEntity param = new OaKpiEntity();
        param.setUserId(userId);
        // Only userId is set on the probe, so every KPI the user owns is returned whatever its
        // period.
        List<OaKpiEntity> list = oaKpiMapper.getList(param);
        return BaseJsonVo.success(list);
    }

    /**
     * 查询下属的KPI
     *
     * @param userId
     * @return
     */
    @Override
    public BaseJsonVo getSubKpis(String userId) {
        OaKpiEntity param = new OaKpiEntity();
        // The same query keyed on leaderId returns the KPIs of everyone whose draft recorded this
        // user as leader.
        param.setLeaderId(userId);
        List<OaKpiEntity> list = oaKpiMapper.getList(param);
        return BaseJsonVo.success(list);
    }

    /**
     * 创建 kpi草稿
     * @param userId
     * @param periodId
     * @param periodName
     * @return
     */
    @Override
    public BaseJsonVo createEmptyKpi(String userId, Integer periodId, String periodName) {
        OaKpiEntity kpi = new OaKpiEntity();
        kpi.setPeriodId(periodId);
        kpi.setPeriodName(periodName);
        kpi.setUserId(userId);
        BaseJsonVo<Map<String, String>> manager = dingDeptStaffService.getManager(userId);
        // If the manager lookup fails, its result is passed back unchanged and no KPI row is
        // written.
        if (!manager.isSuccess()) {
            return manager;
        }
        // The leader is the "userId" entry of the manager map, and it is fixed at creation time.
        kpi.setLeaderId(manager.getValue().get("userId"));
        kpi.setCreateTime(new Date());
        insert(kpi);
        return BaseJsonVo.success("保存成功");
    }


}
