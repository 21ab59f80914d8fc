package cc.mirifen.oa.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.oa.entity.OaCoolCollegeEntity;

/**
 * OA-酷学酷课程体系 接口层
 *
 */
public interface OaCoolCollegeInterface extends BaseInterface<OaCoolCollegeEntity, Integer> {

    /**
     * 同步数据
     */
    public BaseJsonVo syncData();

    /**
     * 创建用户分期任务
     * @param startDateStr 开始日期
     * @return 各个任务id
     */
    public BaseJsonVo createUserPeriod(String userId, String startDateStr);

    /**
     * 批量创建任务
     */
    public BaseJsonVo createUserPeriodBatch();

    /**
     * 获取调查数据
     */
    public BaseJsonVo getSurveyData(String userId, Integer period);

}
