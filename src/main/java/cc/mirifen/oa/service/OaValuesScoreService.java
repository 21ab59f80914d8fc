/*
 * Creates and fills values score rows for each user and period. batchCreateValues loads all
 * values-config rows once, then walks every KPI row. For each user and period with no score rows
 * yet, it inserts one row per config with no score set and returns how many it inserted.
 * saveValues parses a JSON array of score entities and writes back only each entry's id and score.
 * Both methods run in one transaction that rolls back on any Exception, so a failed insert or
 * update undoes the whole batch.
 */
package cc.mirifen.oa.service;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.oa.dao.OaValuesScoreMapper;
import cc.mirifen.oa.entity.OaKpiEntity;
import cc.mirifen.oa.entity.OaValuesConfigEntity;
import cc.mirifen.oa.entity.OaValuesScoreEntity;
import cc.mirifen.oa.iservice.OaKpiInterface;
import cc.mirifen.oa.iservice.OaValuesConfigInterface;
import cc.mirifen.oa.iservice.OaValuesScoreInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OaValuesScoreService extends BaseService<OaValuesScoreEntity,Integer>  implements OaValuesScoreInterface {

    @Resource
    private OaValuesScoreMapper oaValuesScoreMapper;

    @Autowired
    private OaKpiInterface kpiInterface;
    @Autowired
    private OaValuesConfigInterface valuesConfigInterface;
    @Autowired
    private ObjectMapper objectMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo batchCreateValues() {
        // Configs are read once and reused for every KPI row; if there are none, nothing is
        // inserted and the count stays 0.
        List<OaValuesConfigEntity> configs = valuesConfigInterface.getList(new OaValuesConfigEntity());
        int count = 0;
        for (OaKpiEntity kpi : kpiInterface.getList(new OaKpiEntity())) {
            OaValuesScoreEntity search = new OaValuesScoreEntity();
            search.setUserId(kpi.getUserId());
            search.setPeriodId(kpi.getPeriodId());
            // Rows are inserted at once, so a second KPI row of the same user and period finds them.
            if (!oaValuesScoreMapper.getList(search).isEmpty()) {
                continue;
            }
            for (OaValuesConfigEntity config : configs) {
                OaValuesScoreEntity score = new OaValuesScoreEntity();
                score.setUserId(kpi.getUserId());
                score.setPeriodId(kpi.getPeriodId());
                score.setValueId(config.getId());
                oaValuesScoreMapper.insert(score);
                // With 3 configs and 2 unscored user-period pairs, 6 rows are inserted and 6 is
                // returned.
                count++;
            }
        }
        return BaseJsonVo.success(count);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseJsonVo saveValues(String values) {
        List<OaValuesScoreEntity> scores;
        try {
            // A null string gives a null list, which the check below reports as empty; malformed
            // JSON returns the format error before any row is touched.
            scores = values == null ? null : objectMapper.readValue(values, new TypeReference<List<OaValuesScoreEntity>>() {});
        } catch (IOException e) {
            return BaseJsonVo.error("参数格式错误");
        }
        if (scores == null || scores.isEmpty()) {
            return BaseJsonVo.error("参数为空");
        }
        for (OaValuesScoreEntity score : scores) {
            // Only id and score are copied into a fresh entity, so other fields sent in the JSON
            // never reach the update.
            OaValuesScoreEntity entity = new OaValuesScoreEntity();
            entity.setId(score.getId());
            entity.setScore(score.getScore());
            oaValuesScoreMapper.updateByPrimaryKeySelective(entity);
        }
        return BaseJsonVo.success("保存成功");
    }
}
