/*
 * Carries the status, message and error part shared by every response; subclasses add their own
 * data field. The class and its nested error type are Serializable, so an instance can be put into
 * Intent extras.
 */
package com.gartania.asbm.base.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of every answer: status 1 (or 200) is success, msg the message, error the details of a
 * failed request.
 */
public class ResponseDefaultBean implements Serializable {

    /**
     * An absent status stays 0, which matches neither success value.
     */
    private int status;
    private String msg;
    private ErrorBean error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public static class ErrorBean implements Serializable {

        /**
         * Entries are typed Object, so callers must check each entry's type before casting.
         */
        private List<Object> msgsAry;

        public List<Object> getMsgsAry() {
            return msgsAry;
        }

        public void setMsgsAry(List<Object> msgsAry) {
            this.msgsAry = msgsAry;
        }
    }
}
