/*
 * MyBatis mapper for value score rows, with all operations inherited from BaseDao.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.OaValuesScoreEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OaValuesScoreMapper extends BaseDao<OaValuesScoreEntity,Integer> {
}
