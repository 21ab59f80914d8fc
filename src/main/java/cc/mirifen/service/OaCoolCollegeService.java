/*
 * Sets up probation tracking for new staff. createUserPeriod asks the CMS service to create six
 * consecutive monthly periods from a start date and creates a draft KPI for each period that
 * succeeds. createUserPeriodBatch runs it for every user the mapper reports as having no periods
 * yet.
 */
package cc.mirifen.service;

import cc.mirifen.api.CmsInvoke;
import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.entity.OaCoolCollegeEntity;
import cc.mirifen.framework.common.utils.date.DateUtils;
import cc.mirifen.framework.common.utils.json.JsonUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.iservice.OaCoolCollegeInterface;
import cc.mirifen.iservice.OaKpiInterface;
import cc.mirifen.oa.dao.OaCoolCollegeMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OaCoolCollegeService extends BaseService<OaCoolCollegeEntity, Integer>
        implements OaCoolCollegeInterface {

    @Resource
    private OaCoolCollegeMapper oaCoolCollegeMapper;

    /**
     * Remote CMS client that creates the periods and returns their ids.
     */
    @Autowired
    CmsInvoke cmsInvoke;

    /**
     * Used after each created period to add the matching draft KPI.
     */
    @Autowired
    OaKpiInterface kpiInterface;


    @Override
    public BaseJsonVo syncData() {
        return null;
    }

    /**
     * 从开始日期起为用户创建6个按月的试用期周期，并为每个周期创建空白KPI
     *
     * @param userId
     * @param startDateStr
     * @return
     */
    @Override
    public BaseJsonVo createUserPeriod(String userId, String startDateStr) {
        logger.info("[userId={}][startDateStr={}]创建period", userId, startDateStr);
        List<Integer> list = new ArrayList<>();
        Date startDate = DateUtils.getDateFromString(startDateStr);

        // i runs from 1 to 6. Period i starts i-1 months after the start date and ends the day
        // before month i, so the periods tile the six months with no gap or overlap.
        for (int i = 1; i < 7; i++) {
            PeriodDTO periodDTO = new PeriodDTO();
            // Every probation period is sent with type 5 and headPeriod set to its month number.
            periodDTO.setPeriodType(5);
            periodDTO.setHeadPeriod(i);
            periodDTO.setPeriodStart(DateUtils.getAddDateByMonth(startDate, i - 1));
            periodDTO.setPeriodEnd(DateUtils.getAddDateByDay(DateUtils.getAddDateByMonth(startDate, i), -1));
            periodDTO.setParticipantNumber(0);
            periodDTO.setUserId(userId);
            periodDTO.setPeriodDesc("试用期第" + i + "月");

            BaseJsonVo<Integer> periodRst = cmsInvoke.createPeriod(periodDTO);
            logger.info("创建period，参数：{},结果：{}", JsonUtils.toJson(periodDTO, false)
                    , JsonUtils.toJson(periodRst, false));
            // A failed month adds null instead of being skipped, so position k of the result still
            // belongs to month k+1. No KPI is created for it.
            if (periodRst.isSuccess()) {
                list.add(periodRst.getValue());
                // The KPI result is not checked, so a failure there does not change this month's
                // entry.
                kpiInterface.createEmptyKpi(userId, periodRst.getValue(), periodDTO.getPeriodDesc());
            } else {
                list.add(null);
            }

        }
        // The call reports success even if every month failed. Callers must look for null entries.
        return BaseJsonVo.success(list);
    }

    /**
     * 为尚未创建周期的用户批量创建周期
     *
     * @return
     */
    @Override
    public BaseJsonVo createUserPeriodBatch() {
        List<Map<String, Object>> users = oaCoolCollegeMapper.getUnCreateUserPeriod();
        // Reads USER_ID and IN_DATE from each row. Each user's result is discarded, so the batch
        // always returns success with a null value.
        users.forEach(user -> createUserPeriod((String) user.get("USER_ID"), DateUtils.formatDate((Date) user.get("IN_DATE"), "")));
        return BaseJsonVo.success(null);
    }

    @Override
    public BaseJsonVo getSurveyData(String userId, Integer period) {
        return null;
    }


}
