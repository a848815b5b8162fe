// Stand-in for the Kakao SDK (com.kakao.sdk:usermgmt v1): a Kakao log-in error.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {
    public KakaoException(String message) {
        super(message);
    }
}
