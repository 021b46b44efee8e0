/*
 * Pairs each kind of reflection failure with an error code that ExceptionReflection looks up in
 * its constructors; toString returns the code, not the constant name.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

public enum EnumReflection {

    NULL_POINTER("01-02-00579"),
    CLASS_NOT_FOUND("01-02-00570"),
    TIPO_CLASSE_NAO_SUPORTADO("01-02-00571"),
    INSTANTIATION("01-02-00572"),
    INVOCATION_TARGET("01-02-00573"),
    ILLEGAL_ARGUMENT("01-02-00574"),
    NO_SUCH_FIELD("01-02-00575"),
    NO_SUCH_METHOD("01-02-00576"),
    ILLEGAL_ACCESS("01-02-00577"),
    SECURITY_EXCEPTION("01-02-00578");

    private String errorCode;

    EnumReflection(String errorCode)  {
        this.setErrorCode( errorCode );
    }

    public String toString() {
        return getErrorCode();
    }

    /**
     * Public, unlike the getters of some sibling enums, so code outside this package can also read
     * the code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
