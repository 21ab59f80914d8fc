/*
 * Exposes REST endpoints under /period that create user periods through OaCoolCollegeInterface,
 * either as one batch call or for a single user. Each endpoint returns the service's BaseJsonVo as
 * is.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.oa.iservice.OaCoolCollegeInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/period")
public class PeriodController {


    protected Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private OaCoolCollegeInterface coolCollegeInterface;


    /**
     * Takes no request parameters, so the batch's scope is decided entirely inside the service.
     */
    @RequestMapping("/createUserPeriodBatch")
    public BaseJsonVo createUserPeriodBatch() {
        return coolCollegeInterface.createUserPeriodBatch();
    }

    @RequestMapping("/createUserPeriod")
    public BaseJsonVo createUserPeriod(String userId, String startDate) {
        // Both values are only checked for emptiness. startDate is passed on as an unparsed
        // string, so any date-format rule lives in the service.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(startDate)) {
            return BaseJsonVo.error("缺少参数");
        }
        return coolCollegeInterface.createUserPeriod(userId, startDate);
    }


}
