/*
 * MyBatis mapper for score configuration rows, inheriting everything from BaseDao.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.OaScoreConfigEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OaScoreConfigMapper extends BaseDao<OaScoreConfigEntity,Integer> {
}
