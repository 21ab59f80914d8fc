/*
 * Exposes REST endpoints under /coolCollege that hand each request to OaCoolCollegeInterface and
 * return its BaseJsonVo unchanged; only the survey lookup checks its inputs first.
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
@RequestMapping("/coolCollege")
public class CoolCollegeController {

    protected Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    OaCoolCollegeInterface coolCollegeInterface;


    /**
     * With no method given, the mapping accepts any HTTP method, and the call takes no parameters.
     */
    @RequestMapping("syncData")
    public BaseJsonVo syncData() {
        return coolCollegeInterface.syncData();
    }

    @RequestMapping("getSurveyData")
    public BaseJsonVo getSurveyData(String userId, Integer period) {
        // An empty userId or a null period stops here with an error response and no service call.
        // For example, a request with userId=u1 and no period returns the missing-parameter error.
        if (StringUtils.isEmpty(userId) || period == null) {
            return BaseJsonVo.error("缺少参数");
        }
        return coolCollegeInterface.getSurveyData(userId, period);
    }
}
