/*
 * Mutable pair of a Long identifier and a linked VOPessoa, stored by reference as given.
 */
package com.fenrevio.touchvomodel.vo;

public class VOEmpresa {

    private Long identificador;
    private VOPessoa pessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public VOPessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(VOPessoa pessoa) {
        this.pessoa = pessoa;
    }
}
