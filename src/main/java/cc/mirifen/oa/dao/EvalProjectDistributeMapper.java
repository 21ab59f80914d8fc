/*
 * MyBatis mapper for EvalProjectDistributeEntity rows; it declares nothing beyond what BaseDao
 * provides.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.EvalProjectDistributeEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EvalProjectDistributeMapper extends BaseDao<EvalProjectDistributeEntity,Integer> {
}
