/*
 * Declares a Feign client for the mirifen-cms service that reads a user's periods and creates a
 * period, with CmsInvokeFallback's factory supplying responses when a remote call fails.
 */
package cc.mirifen.oa.api;

import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.oa.api.fallback.CmsInvokeFallback;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "mirifen-cms", fallbackFactory = CmsInvokeFallback.class)
public interface CmsInvoke {

    @RequestMapping(value = "/org/getUserPeriod")
    public BaseJsonVo<List<PeriodDTO>> getUserPeriods(String userId);

    @RequestMapping(value = "/org/createPeriod")
    public BaseJsonVo<Integer> createPeriod(PeriodDTO periodDTO) ;



}
