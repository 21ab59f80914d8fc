/*
 * MyBatis mapper for EvalClassEntity rows; every operation is inherited from BaseDao with Integer
 * keys.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.EvalClassEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EvalClassMapper extends BaseDao<EvalClassEntity,Integer> {
}
