package cc.mirifen.api;

import cc.mirifen.api.fallback.CmsInvokeFallback;
import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "mirifen-cms", fallbackFactory = CmsInvokeFallback.class)
public interface CmsInvoke {
    /**
     * Each method is mapped to a path on that service, and the response body is read into a
     * BaseJsonVo.
     */
    @RequestMapping(value = "/org/getUserPeriod")
    BaseJsonVo<List<PeriodDTO>> getUserPeriods(String userId);

    @RequestMapping(value = "/org/createPeriod")
    BaseJsonVo<Integer> createPeriod(PeriodDTO periodDTO);

}
