/*
 * Bundles one received ticket: a local id, an email, an observation, a node id, a version code,
 * the user as a TEMPUsuario and a list of attached files. Each file is a VOTicketFile with content
 * and description strings. The file list is created empty in the constructor, and every other
 * field stays null until set.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import java.util.LinkedList;
import java.util.List;

public class TEMPTicketRecebido {

    private Long localTicketID;
    private String email;
    private String observacao;
    private Long idNodo;
    /**
     * Held as a String here, while TEMPAtualizacaoSistema keeps codigoVersao as an Integer, so
     * values cannot be copied between the two without conversion.
     */
    private String codigoVersao;
    private TEMPUsuario usuario;
    private List<VOTicketFile> files;

    public TEMPTicketRecebido() {
        // Starting with an empty list lets callers append attachments through getFiles().add.
        setFiles(new LinkedList<VOTicketFile>());
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Long getIdNodo() {
        return idNodo;
    }

    public void setIdNodo(Long idNodo) {
        this.idNodo = idNodo;
    }

    public Long getLocalTicketID() {
        return localTicketID;
    }

    public void setLocalTicketID(Long localTicketID) {
        this.localTicketID = localTicketID;
    }

    public String getCodigoVersao() {
        return codigoVersao;
    }

    public void setCodigoVersao(String codigoVersao) {
        this.codigoVersao = codigoVersao;
    }

    public List<VOTicketFile> getFiles() {
        return files;
    }

    public void setFiles(List<VOTicketFile> files) {
        this.files = files;
    }

    public TEMPUsuario getUsuario() {
        return usuario;
    }

    public void setUsuario(TEMPUsuario usuario) {
        this.usuario = usuario;
    }

    public static class VOTicketFile {

        /**
         * File content travels as a String, and the class does no encoding or decoding of it.
         */
        private String fileContent;
        private String descricao;

        public VOTicketFile() {
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public String getFileContent() {
            return fileContent;
        }

        public void setFileContent(String fileContent) {
            this.fileContent = fileContent;
        }

    }

}
