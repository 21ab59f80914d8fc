package cc.mirifen.framework.core.baseclass;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.ibatis.builder.annotation.ProviderContext;

/**
 * Stand-in for the maker's framework: builds the SQL of {@link BaseDao} for the entity that the
 * calling mapper names. The table is the entity's name without "Entity" in snake_case, the columns
 * are its fields in snake_case, and every value is a #{} parameter.
 */
public class BaseSqlProvider {

    public String insert(Object entity, ProviderContext context) {
        return insertSql(entityClass(context), fields(entityClass(context)));
    }

    public String insertSelective(Object entity, ProviderContext context) {
        return insertSql(entityClass(context), nonNullFields(entity));
    }

    public String batchInsertIgnore(Map<String, Object> param, ProviderContext context) {
        Class<?> type = entityClass(context);
        List<Field> fields = fields(type);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((List<?>) param.get("list")).size(); i++) {
            String prefix = "list[" + i + "].";
            rows.add(fields.stream().map(f -> "#{" + prefix + f.getName() + "}").collect(Collectors.joining(", ", "(", ")")));
        }
        return "INSERT IGNORE INTO " + table(type) + columns(fields) + " VALUES " + String.join(", ", rows);
    }

    public String updateByPrimaryKeySelective(Object entity, ProviderContext context) {
        return updateSql(entityClass(context), nonNullFields(entity));
    }

    public String selectByPrimaryKey(Object id, ProviderContext context) {
        return "SELECT * FROM " + table(entityClass(context)) + " WHERE id = #{id}";
    }

    public String deleteByPrimaryKey(Object id, ProviderContext context) {
        return "DELETE FROM " + table(entityClass(context)) + " WHERE id = #{id}";
    }

    public String getList(Object entity, ProviderContext context) {
        return "SELECT * FROM " + table(entityClass(context)) + where(entity);
    }

    public String getSingle(Object entity, ProviderContext context) {
        return getList(entity, context) + " LIMIT 1";
    }

    public String deleteByEntity(Object entity, ProviderContext context) {
        return "DELETE FROM " + table(entityClass(context)) + where(entity);
    }

    private static String insertSql(Class<?> type, List<Field> fields) {
        return "INSERT INTO " + table(type) + columns(fields)
                + fields.stream().map(f -> "#{" + f.getName() + "}").collect(Collectors.joining(", ", " VALUES (", ")"));
    }

    private static String updateSql(Class<?> type, List<Field> fields) {
        return "UPDATE " + table(type) + " SET "
                + fields.stream().filter(f -> !"id".equals(f.getName())).map(BaseSqlProvider::condition).collect(Collectors.joining(", "))
                + " WHERE id = #{id}";
    }

    private static String where(Object entity) {
        return " WHERE 1 = 1" + nonNullFields(entity).stream().map(f -> " AND " + condition(f)).collect(Collectors.joining());
    }

    private static String condition(Field field) {
        return column(field.getName()) + " = #{" + field.getName() + "}";
    }

    private static String columns(List<Field> fields) {
        return fields.stream().map(f -> column(f.getName())).collect(Collectors.joining(", ", " (", ")"));
    }

    private static Class<?> entityClass(ProviderContext context) {
        for (Type type : context.getMapperType().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseDao.class) {
                return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(context.getMapperType() + " does not extend BaseDao");
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static List<Field> nonNullFields(Object entity) {
        return fields(entity.getClass()).stream().filter(f -> {
            try {
                return f.get(entity) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }).collect(Collectors.toList());
    }

    private static String table(Class<?> type) {
        return column(type.getSimpleName().replaceAll("Entity$", ""));
    }

    private static String column(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
