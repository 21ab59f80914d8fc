package cc.mirifen.framework.common.vo;

/**
 * Stand-in for the maker's framework: the answer every handler and the CMS give,
 * a success flag with either a value or an error message.
 */
public class BaseJsonVo<T> {

    private boolean success;
    private T value;
    private String message;

    public static <T> BaseJsonVo<T> success(T value) {
        BaseJsonVo<T> vo = new BaseJsonVo<>();
        vo.setSuccess(true);
        vo.setValue(value);
        return vo;
    }

    public static <T> BaseJsonVo<T> error(String message) {
        BaseJsonVo<T> vo = new BaseJsonVo<>();
        vo.setMessage(message);
        return vo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
