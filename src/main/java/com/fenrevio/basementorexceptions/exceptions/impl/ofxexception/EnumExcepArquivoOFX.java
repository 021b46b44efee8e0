/*
 * Holds the OFX file-reading error constant and its code. ExceptionArquivoOFX reads the code, and
 * toString returns it.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ofxexception;

public enum EnumExcepArquivoOFX {

    ERRO_LEITURA_ARQUIVO_OFX("01-02-00687");

    private String errorCode;

    EnumExcepArquivoOFX(String errorCode) {
        setErrorCode(errorCode);
    }

    @Override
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
