/*
 * Checked exception for a TV that is not registered; its constructors only pass message and cause
 * on to Exception.
 */
package com.example.igor.touchaccesstv.exceptions;

public class ExceptionTVNaoRegistrada extends Exception{

    public ExceptionTVNaoRegistrada() {
    }

    public ExceptionTVNaoRegistrada(String detailMessage) {
        super(detailMessage);
    }

    public ExceptionTVNaoRegistrada(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
