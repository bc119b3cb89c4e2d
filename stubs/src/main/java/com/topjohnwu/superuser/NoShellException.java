// Stand-in for libsu (com.topjohnwu.superuser): the error thrown when no shell can be had.
package com.topjohnwu.superuser;

public class NoShellException extends RuntimeException {
    public NoShellException(String message) {
        super(message);
    }
}
