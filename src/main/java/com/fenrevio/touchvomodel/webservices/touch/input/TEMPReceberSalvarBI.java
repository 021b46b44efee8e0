/*
 * Holds the data of one BI record: two version numbers, a control number, a change type with its
 * description and change text, a responsible VOPessoa, a name, a type, a structure number, file
 * text and a list of nodes. Every field is written and read through its own setter and getter with
 * no checks. Each nested TEMPNodo only wraps one node id. The node list starts empty at
 * construction, so getNodos returns a list until setNodos replaces it.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import com.fenrevio.touchvomodel.vo.VOPessoa;

import java.util.LinkedList;
import java.util.List;

public class TEMPReceberSalvarBI {

    private String serialLocalBI;
    private Long numeroVersaoRep;
    private Long numeroVersao;
    private String numeroControle;
    private Short tipoAlteracao;
    private String descricao;
    private String alteracao;
    private VOPessoa pessoaReponsavel;
    private String nomeBI;
    private Short tipoBI;
    private Integer numeroEstrutura;
    private String arquivoBI;
    private List<TEMPNodo> nodos;

    public TEMPReceberSalvarBI() {
        // Goes through setNodos rather than assigning the field, so a subclass overriding setNodos
        // would run during construction. The empty list lets callers add nodes through
        // getNodos().add without a null check.
        setNodos(new LinkedList<TEMPNodo>());
    }

    public String getSerialLocalBI() {
        return serialLocalBI;
    }

    public void setSerialLocalBI(String serialLocalBI) {
        this.serialLocalBI = serialLocalBI;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public Short getTipoAlteracao() {
        return tipoAlteracao;
    }

    public void setTipoAlteracao(Short tipoAlteracao) {
        this.tipoAlteracao = tipoAlteracao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAlteracao() {
        return alteracao;
    }

    public void setAlteracao(String alteracao) {
        this.alteracao = alteracao;
    }

    public VOPessoa getPessoaReponsavel() {
        return pessoaReponsavel;
    }

    public void setPessoaReponsavel(VOPessoa pessoaReponsavel) {
        this.pessoaReponsavel = pessoaReponsavel;
    }

    public String getNomeBI() {
        return nomeBI;
    }

    public void setNomeBI(String nomeBI) {
        this.nomeBI = nomeBI;
    }

    public Short getTipoBI() {
        return tipoBI;
    }

    public void setTipoBI(Short tipoBI) {
        this.tipoBI = tipoBI;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object's nodes.
     */
    public List<TEMPNodo> getNodos() {
        return nodos;
    }

    /**
     * Stores the given reference as is, so passing null makes getNodos return null afterwards.
     */
    public void setNodos(List<TEMPNodo> nodos) {
        this.nodos = nodos;
    }

    public Integer getNumeroEstrutura() {
        return numeroEstrutura;
    }

    public void setNumeroEstrutura(Integer numeroEstrutura) {
        this.numeroEstrutura = numeroEstrutura;
    }

    public String getArquivoBI() {
        return arquivoBI;
    }

    public void setArquivoBI(String arquivoBI) {
        this.arquivoBI = arquivoBI;
    }

    /**
     * Static nested, so it can be built without an outer instance; it only carries one node id,
     * which is null until set.
     */
    public static class TEMPNodo {

        private Long idNodo;

        public TEMPNodo() {
        }

        public Long getIdNodo() {
            return idNodo;
        }

        public void setIdNodo(Long idNodo) {
            this.idNodo = idNodo;
        }
    }
}
