/*
 * Links users to probation periods kept in a CMS reached through CmsInvoke. createUserPeriod
 * creates six monthly probation periods there and an empty KPI for each period that is created.
 * createUserPeriodBatch runs it for every user the mapper reports as lacking periods. syncData
 * copies the CMS probation periods of users who have KPIs into local rows, and getSurveyData reads
 * those rows back by user and month.
 */
package cc.mirifen.oa.service;

import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.framework.common.utils.date.DateUtils;
import cc.mirifen.framework.common.utils.json.JsonUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.api.CmsInvoke;
import cc.mirifen.oa.common.PeriodTypeEnum;
import cc.mirifen.oa.dao.OaCoolCollegeMapper;
import cc.mirifen.oa.entity.OaCoolCollegeEntity;
import cc.mirifen.oa.entity.OaKpiEntity;
import cc.mirifen.oa.iservice.OaCoolCollegeInterface;
import cc.mirifen.oa.iservice.OaKpiInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * OA-酷学酷课程体系 实现层
 *
 */
@Service
public class OaCoolCollegeService extends BaseService<OaCoolCollegeEntity, Integer> implements OaCoolCollegeInterface {
    @Resource
    private OaCoolCollegeMapper oaCoolCollegeMapper;

    /**
     * Remote access to the CMS for reading and creating periods.
     */
    @Autowired
    CmsInvoke cmsInvoke;
    @Autowired
    OaKpiInterface kpiInterface;

    /**
     * Stores, for every user with KPIs, each probation period of the CMS not stored yet; answers
     * how many were stored.
     */
    @Override
    public BaseJsonVo syncData() {
        // An empty probe entity lists every KPI row, and distinct keeps one pass per user even
        // when a user has several KPIs.
        List<String> userIds = kpiInterface.getList(new OaKpiEntity()).stream().map(OaKpiEntity::getUserId).distinct().collect(Collectors.toList());
        int count = 0;
        for (String userId : userIds) {
            BaseJsonVo<List<PeriodDTO>> periodRst = cmsInvoke.getUserPeriods(userId);
            // A failed CMS call skips only that user, so one failure does not stop the sync.
            if (!periodRst.isSuccess()) {
                continue;
            }
            for (PeriodDTO periodDTO : periodRst.getValue()) {
                OaCoolCollegeEntity entity = new OaCoolCollegeEntity();
                entity.setUserId(userId);
                entity.setPeriodId(periodDTO.getId());
                // The user and period id double as the existence probe. Non-probation periods and
                // pairs already stored are skipped, which keeps repeated runs from inserting
                // duplicates.
                if (!Objects.equals(periodDTO.getPeriodType(), PeriodTypeEnum.PROBATION.getValue()) || oaCoolCollegeMapper.getSingle(entity) != null) {
                    continue;
                }
                entity.setHeadPeriod(periodDTO.getHeadPeriod());
                entity.setPeriodDesc(periodDTO.getPeriodDesc());
                entity.setPeriodStart(periodDTO.getPeriodStart());
                entity.setPeriodEnd(periodDTO.getPeriodEnd());
                oaCoolCollegeMapper.insert(entity);
                count++;
            }
        }
        return BaseJsonVo.success(count);
    }

    /**
     * Month i (1 to 6) starts at startDate plus i-1 months and ends the day before startDate plus
     * i months; for i = 2 that runs from one month after the start to two months after it, less a
     * day. The answer lists the created period ids in month order, with null where the CMS
     * refused, and an empty KPI is made only for created periods. No transaction spans the loop,
     * so earlier periods stay when a later one fails.
     */
    @Override
    public BaseJsonVo createUserPeriod(String userId, String startDateStr) {
        logger.info("[userId={}][startDateStr={}]创建period", userId, startDateStr);
        List<Integer> list = new ArrayList<>();
        //目前只创建六个月的
        Date startDate = DateUtils.getDateFromString(startDateStr);
        for(int i=1; i<7; i++){
            PeriodDTO periodDTO = new PeriodDTO();
            periodDTO.setPeriodType(PeriodTypeEnum.PROBATION.getValue());//试用期任务
            periodDTO.setHeadPeriod(i);
            periodDTO.setPeriodStart(DateUtils.getAddDateByMonth(startDate, i-1));
            periodDTO.setPeriodEnd(DateUtils.getAddDateByDay(DateUtils.getAddDateByMonth(startDate, i), -1));
            periodDTO.setParticipantNumber(0);
            periodDTO.setUserId(userId);
            periodDTO.setPeriodDesc("试用期第"+i+"月");
            BaseJsonVo<Integer> periodRst = cmsInvoke.createPeriod(periodDTO);
            logger.info("创建period，参数：{},结果：{}", JsonUtils.toJson(periodDTO,false), JsonUtils.toJson(periodRst,false));
            if(periodRst.isSuccess()) {
                list.add(periodRst.getValue());
                kpiInterface.createEmptyKpi(userId, periodRst.getValue(),periodDTO.getPeriodDesc());
            } else {
                list.add(null);
            }
        }
        return BaseJsonVo.success(list);
    }

    @Override
    public BaseJsonVo createUserPeriodBatch() {
        // Each row is a map read under the keys USER_ID and IN_DATE; the entry date gives the
        // start of the first probation month.
        List<Map<String,Object>> users = oaCoolCollegeMapper.getUnCreateUserPeriod();
        users.forEach(user -> createUserPeriod((String) user.get("USER_ID"), DateUtils.formatDate((Date) user.get("IN_DATE"),"")));
        return BaseJsonVo.success(null);
    }

    /**
     * period is compared with the stored head period, which createUserPeriod numbers 1 to 6.
     */
    @Override
    public BaseJsonVo getSurveyData(String userId, Integer period) {
        OaCoolCollegeEntity search = new OaCoolCollegeEntity();
        search.setUserId(userId);
        search.setHeadPeriod(period);
        return BaseJsonVo.success(oaCoolCollegeMapper.getList(search));
    }

}
