/*
 * MyBatis mapper for OaKpiEntity rows; it adds no methods of its own to BaseDao.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.OaKpiEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OaKpiMapper extends BaseDao<OaKpiEntity,Integer> {
}
