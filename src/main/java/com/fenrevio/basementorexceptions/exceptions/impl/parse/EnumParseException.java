/*
 * Holds the parse-failure constant and its code. Both ExceptionParseObject and
 * ExceptionCotacaoMoeda use it.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.parse;

public enum EnumParseException {
    ERRO_PARSER_OBJECT("01-02-00611");

    private String errorCode;

    EnumParseException(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
    public String toString() {
        return getErrorCode();
    }

    /**
     * Public, unlike the getters of the other enums shown, because ExceptionCotacaoMoeda in
     * another package reads this code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
