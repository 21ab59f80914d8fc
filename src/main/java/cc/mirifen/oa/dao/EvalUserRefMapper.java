/*
 * MyBatis mapper for user relation rows, with every operation inherited from BaseDao.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.EvalUserRefEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EvalUserRefMapper extends BaseDao<EvalUserRefEntity,Integer> {
}
