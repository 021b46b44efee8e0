/*
 * Holds a task error code in a public field with no getter, so callers read errorCode directly or
 * through toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.tasks;

public enum EnumExcepWebTasks {

    ERRO_EXECUTAR_TAREFA("05-02-00015");


    public String errorCode;

    private EnumExcepWebTasks(String errorCode) {
        this.errorCode = errorCode;
    }

    public String toString() {
        return errorCode;
    }


}
