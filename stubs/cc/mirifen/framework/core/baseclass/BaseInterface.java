package cc.mirifen.framework.core.baseclass;

import java.util.List;

/**
 * Stand-in for the maker's framework: the generic operations every service offers.
 */
public interface BaseInterface<T, ID> {

    int insert(T entity);

    int batchInsertIgnore(List<T> list);

    int updateByPrimaryKeySelective(T entity);

    T selectByPrimaryKey(ID id);

    int deleteByPrimaryKey(ID id);

    List<T> getList(T entity);

    int deleteByEntity(T entity);
}
