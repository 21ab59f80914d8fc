package cc.mirifen.oa.api.fallback;

import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.oa.api.CmsInvoke;

import feign.hystrix.FallbackFactory;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CmsInvokeFallback implements FallbackFactory<CmsInvoke> {
    @Override
    public CmsInvoke create(Throwable throwable) {
        // The anonymous client must implement every CmsInvoke method, so a method added to that
        // interface needs a matching override here.
        return new CmsInvoke() {
            @Override
            public BaseJsonVo<List<PeriodDTO>> getUserPeriods(String userId) {
                throw new RuntimeException("CMS服务调不通了");
            }

            @Override
            public BaseJsonVo<Integer> createPeriod(PeriodDTO periodDTO) {
                throw new RuntimeException("CMS服务调不通了");
            }
        };
    }
}
