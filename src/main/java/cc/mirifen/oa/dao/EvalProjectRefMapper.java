/*
 * MyBatis mapper for questionnaire links; all operations come from BaseDao with Integer ids.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.EvalProjectRefEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EvalProjectRefMapper extends BaseDao<EvalProjectRefEntity,Integer> {
}
