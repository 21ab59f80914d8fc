package cc.mirifen.framework.common.utils.login;

import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.utils.string.StringUtils;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Stand-in for the maker's sign-in, which is not rebuilt: the signed-in user's id
 * arrives in the request header {@value #USER_HEADER}.
 */
@Component
public class LoginUtils {

    public static final String USER_HEADER = "X-User-Id";

    public MallUserEntity getUser() throws AuthorizeException {
        String userId = getLoginUserId();
        if (StringUtils.isEmpty(userId)) {
            throw new AuthorizeException("未登录");
        }
        MallUserEntity user = new MallUserEntity();
        user.setUserId(userId);
        return user;
    }

    public String getLoginUserId() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attributes == null ? null : attributes.getRequest().getHeader(USER_HEADER);
    }
}
