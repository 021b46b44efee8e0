/*
 * Error codes for XML signature failures; toString returns the code, so a constant can be used
 * directly where a code string is expected.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.assinaturaxml;

public enum EnumAssinaturaXML {

    /**
     * All five constants carry the same code, so they all resolve to one message entry.
     */
    MARSHAL_EXCEPTION("01-02-00627"),
    XML_SIGNATURE_EXCEPTION("01-02-00627"),
    PARSER_CONFIGURATION_EXCEPTION("01-02-00627"),
    TRANSFORMER_EXCEPTION("01-02-00627"),
    SAX_EXCEPTION("01-02-00627");

    private String errorCode;

    EnumAssinaturaXML(String errorCode) {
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
