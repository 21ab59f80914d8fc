/*
 * Declares the MyBatis mapper for OaKpiContentEntity rows with Integer keys, taking all its
 * operations from BaseDao.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.OaKpiContentEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OaKpiContentMapper extends BaseDao<OaKpiContentEntity,Integer> {
}
