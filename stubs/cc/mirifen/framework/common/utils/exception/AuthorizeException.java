package cc.mirifen.framework.common.utils.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Stand-in for the maker's framework: thrown when nobody is signed in.
 */
@ResponseStatus(HttpStatus.UNAUTHORIZED)
public class AuthorizeException extends Exception {

    public AuthorizeException(String message) {
        super(message);
    }
}
