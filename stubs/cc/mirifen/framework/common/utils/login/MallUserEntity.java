package cc.mirifen.framework.common.utils.login;

/**
 * Stand-in for the maker's framework: the signed-in user.
 */
public class MallUserEntity {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
