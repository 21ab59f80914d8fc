package cc.mirifen.framework.core.baseclass;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * Stand-in for the maker's framework: the generic data access every mapper inherits.
 * The SQL is built by {@link BaseSqlProvider} from the entity's fields.
 */
public interface BaseDao<T, ID> {

    @InsertProvider(type = BaseSqlProvider.class, method = "insert")
    int insert(T entity);

    @InsertProvider(type = BaseSqlProvider.class, method = "insertSelective")
    int insertSelective(T entity);

    @InsertProvider(type = BaseSqlProvider.class, method = "batchInsertIgnore")
    int batchInsertIgnore(List<T> list);

    @UpdateProvider(type = BaseSqlProvider.class, method = "updateByPrimaryKeySelective")
    int updateByPrimaryKeySelective(T entity);

    @SelectProvider(type = BaseSqlProvider.class, method = "selectByPrimaryKey")
    T selectByPrimaryKey(ID id);

    @DeleteProvider(type = BaseSqlProvider.class, method = "deleteByPrimaryKey")
    int deleteByPrimaryKey(ID id);

    @SelectProvider(type = BaseSqlProvider.class, method = "getList")
    List<T> getList(T entity);

    @SelectProvider(type = BaseSqlProvider.class, method = "getSingle")
    T getSingle(T entity);

    @DeleteProvider(type = BaseSqlProvider.class, method = "deleteByEntity")
    int deleteByEntity(T entity);
}
