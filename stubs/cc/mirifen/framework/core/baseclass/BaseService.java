package cc.mirifen.framework.core.baseclass;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stand-in for the maker's framework: the generic operations over the entity's mapper, which
 * Spring finds by its generic type.
 */
public abstract class BaseService<T, ID> implements BaseInterface<T, ID> {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private BaseDao<T, ID> baseDao;

    @Override
    public int insert(T entity) {
        return baseDao.insert(entity);
    }

    @Override
    public int batchInsertIgnore(List<T> list) {
        return baseDao.batchInsertIgnore(list);
    }

    @Override
    public int updateByPrimaryKeySelective(T entity) {
        return baseDao.updateByPrimaryKeySelective(entity);
    }

    @Override
    public T selectByPrimaryKey(ID id) {
        return baseDao.selectByPrimaryKey(id);
    }

    @Override
    public int deleteByPrimaryKey(ID id) {
        return baseDao.deleteByPrimaryKey(id);
    }

    @Override
    public List<T> getList(T entity) {
        return baseDao.getList(entity);
    }

    @Override
    public int deleteByEntity(T entity) {
        return baseDao.deleteByEntity(entity);
    }
}
