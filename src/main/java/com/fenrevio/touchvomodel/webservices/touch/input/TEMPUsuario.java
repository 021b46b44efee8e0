/*
 * Holds one user: a local id, an active flag stored as a Short, a VOPessoa with the person data
 * and a single string for company CNPJs, all null until set.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import com.fenrevio.touchvomodel.vo.VOPessoa;

public class TEMPUsuario {

    private Long idUsuarioLocal;
    private Short ativo;
    private VOPessoa pessoa;
    /**
     * A single String, not a collection, and the class does not parse or split it.
     */
    private String cnpjsEmpresas;

    public TEMPUsuario() {
    }

    public VOPessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(VOPessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Long getIdUsuarioLocal() {
        return idUsuarioLocal;
    }

    public void setIdUsuarioLocal(Long idUsuarioLocal) {
        this.idUsuarioLocal = idUsuarioLocal;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public String getCnpjsEmpresas() {
        return cnpjsEmpresas;
    }

    public void setCnpjsEmpresas(String cnpjsEmpresas) {
        this.cnpjsEmpresas = cnpjsEmpresas;
    }

}
