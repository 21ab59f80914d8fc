/*
 * MyBatis mapper for class-member rows, inheriting all operations from BaseDao keyed by Integer.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.EvalClassUserEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EvalClassUserMapper extends BaseDao<EvalClassUserEntity,Integer> {
}
