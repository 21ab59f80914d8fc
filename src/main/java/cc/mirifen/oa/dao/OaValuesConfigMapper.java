/*
 * MyBatis mapper for value configuration rows; all its methods are BaseDao's.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.OaValuesConfigEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OaValuesConfigMapper extends BaseDao<OaValuesConfigEntity,Integer> {
}
