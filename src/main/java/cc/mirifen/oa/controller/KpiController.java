/*
 * Exposes /kpi endpoints that read, confirm, save and create KPI records, each delegated to
 * OaKpiInterface. myKpi, ensureMyKpi and subKpis take the user id from the logged-in session.
 * subKpiDetail, saveKpi and createEmptyKpi take userId from the request and never call LoginUtils.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.utils.login.MallUserEntity;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.oa.iservice.OaKpiInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * kpi
 */
@RestController
@RequestMapping("/kpi")
public class KpiController {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private OaKpiInterface kpiInterface;
    @Autowired
    private LoginUtils loginUtils;


    /**
     * 我的kpi
     */
    @RequestMapping("myKpi")
    public BaseJsonVo myKpi() throws AuthorizeException {
        MallUserEntity user = loginUtils.getUser();
        return  kpiInterface.getMyKpis(user.getUserId());
    }

    /**
     * 确认我的kpi
     */
    @RequestMapping("ensureMyKpi")
    public BaseJsonVo ensureMyKpi() throws AuthorizeException {
        MallUserEntity user = loginUtils.getUser();
        return  kpiInterface.ensureMyKpis(user.getUserId());
    }

    /**
     * 我的下属kpi（列表）
     */
    @RequestMapping("subKpis")
    public BaseJsonVo subKpis() throws AuthorizeException {
        MallUserEntity user = loginUtils.getUser();
        return  kpiInterface.getSubKpis(user.getUserId());
    }
    /**
     * 下属kpi详情
     */
    @RequestMapping("subKpiDetail")
    public BaseJsonVo subKpiDetail(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return BaseJsonVo.error("缺少参数");
        }
        // This reuses getMyKpis with the requested user's id, so the detail has the same shape as
        // the caller's own KPI view.
        return  kpiInterface.getMyKpis(userId);
    }

    /**
     * 保存kpi
     */
    @RequestMapping("saveKpi")
    public BaseJsonVo saveKpi(Integer period,String kpi,String userId) {
        // Only period and userId are required here; kpi is passed on even when null or empty.
        if (period == null || StringUtils.isEmpty(userId)) {
            return BaseJsonVo.error("缺少参数");
        }
        return  kpiInterface.saveKpi(userId,period,kpi);
    }

    /**
     * 创建空的kpi（公用）
     */
    @RequestMapping("createEmptyKpi")
    public BaseJsonVo createEmptyKpi(Integer periodId,String periodName,String userId) {

        // No parameter is checked here, so nulls go straight to the service.
        return  kpiInterface.createEmptyKpi(userId,periodId,periodName);
    }




}
