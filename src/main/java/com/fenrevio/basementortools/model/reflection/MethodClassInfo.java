/*
 * Holds a description, a field name and a method name, set once in the constructor and read
 * through getters.
 */
package com.fenrevio.basementortools.model.reflection;

public class MethodClassInfo {

    private String descricao;
    private String fieldName;
    private String methodName;

    public MethodClassInfo(String descricao, String fieldName, String methodName) {
        this.descricao = descricao;
        this.fieldName = fieldName;
        this.methodName = methodName;
    }

    @Override
    public String toString() {
        // Returns only the description, so printing the object shows just that text.
        return getDescricao();
    }

    public String getDescricao() {
        return descricao;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getMethodName() {
        return methodName;
    }

}
