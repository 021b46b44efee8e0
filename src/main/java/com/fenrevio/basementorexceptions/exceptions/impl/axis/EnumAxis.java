/*
 * Maps the two failure kinds to fixed error code strings; toString returns the code, so
 * REMOTE_EXCEPTION prints as 01-02-00613.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.axis;

public enum EnumAxis {

    XML_STREAM_EXCEPTION("01-02-00612"),
    REMOTE_EXCEPTION ("01-02-00613");

    private String errorCode;

    EnumAxis(String errorCode) {
        setErrorCode(errorCode);
    }

    public String toString() {
        return getErrorCode();
    }

    String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
