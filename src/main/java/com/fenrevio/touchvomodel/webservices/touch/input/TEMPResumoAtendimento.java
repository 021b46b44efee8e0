/*
 * Holds a three-level record. The outer object holds a protocol number, two dates, a responsible
 * user, a finished flag, a node id, three text fields, a version and a list of VOLogAtendimento
 * entries. Each entry holds scheduling and time data, two users and a list of VOTarefa items, and
 * each item has an id and a description. Both lists are created empty by field initializers, so a
 * new object's list getters do not return null until a setter stores null. Data goes in through
 * setters and comes out through getters, and nothing is computed.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TEMPResumoAtendimento {

    private Long nrProtocolo;
    /**
     * java.util.Date is mutable, and the setters and getters pass the same Date object, so
     * changing it after setting also changes this object's value.
     */
    private Date dataPrevista;
    private Date dataCadastro;
    private String usuarioResp;
    /**
     * Short rather than boolean, so any short value or null can be stored; the code sets no
     * allowed range.
     */
    private Short finalizado;
    private Long idNodo;
    private String descricao;
    private String assunto;
    private String solucao;
    private Integer versaoTicket;
    /**
     * Initialized at declaration, which runs before the empty constructor body, so every new
     * instance starts with an empty list.
     */
    private List<VOLogAtendimento> logAtendimentos = new LinkedList<VOLogAtendimento>();

    public TEMPResumoAtendimento() {
    }

    public Integer getVersaoTicket() {
        return versaoTicket;
    }

    public void setVersaoTicket(Integer versaoTicket) {
        this.versaoTicket = versaoTicket;
    }

    public Long getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(Long nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public Date getDataPrevista() {
        return dataPrevista;
    }

    public void setDataPrevista(Date dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getUsuarioResp() {
        return usuarioResp;
    }

    public void setUsuarioResp(String usuarioResp) {
        this.usuarioResp = usuarioResp;
    }

    public Short getFinalizado() {
        return finalizado;
    }

    public void setFinalizado(Short finalizado) {
        this.finalizado = finalizado;
    }

    public Long getIdNodo() {
        return idNodo;
    }

    public void setIdNodo(Long idNodo) {
        this.idNodo = idNodo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getSolucao() {
        return solucao;
    }

    public void setSolucao(String solucao) {
        this.solucao = solucao;
    }

    /**
     * Hands out the live list, so callers can append log entries through it directly.
     */
    public List<VOLogAtendimento> getLogAtendimentos() {
        return logAtendimentos;
    }

    public void setLogAtendimentos(List<VOLogAtendimento> logAtendimentos) {
        this.logAtendimentos = logAtendimentos;
    }

    /**
     * Static nested class with no link to an outer instance, so it can be created and filled on
     * its own.
     */
    public static class VOLogAtendimento {

        private Long idLogAtendimento;
        private Date dataAgendamento;
        private Short finalizado;
        /**
         * A Double, so fractional values fit; the code does not fix a unit.
         */
        private Double tempoDispendido;
        private Date dataInicial;
        private Date dataFinal;
        private Long idUsuario;
        private String usuario;
        /**
         * A second id and name pair alongside idUsuario and usuario; each id is stored separately
         * from its name string and nothing ties them together, so they can disagree.
         */
        private Long idUsuarioAgendamento;
        private String usuarioAgendamento;
        /**
         * Starts empty, as logAtendimentos does, so tasks can be appended through getTarefas
         * without a null check.
         */
        private List<VOTarefa> tarefas = new LinkedList<VOTarefa>();

        public VOLogAtendimento() {
        }

        public Long getIdLogAtendimento() {
            return idLogAtendimento;
        }

        public void setIdLogAtendimento(Long idLogAtendimento) {
            this.idLogAtendimento = idLogAtendimento;
        }

        public Date getDataAgendamento() {
            return dataAgendamento;
        }

        public void setDataAgendamento(Date dataAgendamento) {
            this.dataAgendamento = dataAgendamento;
        }

        public Short getFinalizado() {
            return finalizado;
        }

        public void setFinalizado(Short finalizado) {
            this.finalizado = finalizado;
        }

        public Double getTempoDispendido() {
            return tempoDispendido;
        }

        public void setTempoDispendido(Double tempoDispendido) {
            this.tempoDispendido = tempoDispendido;
        }

        public Date getDataInicial() {
            return dataInicial;
        }

        public void setDataInicial(Date dataInicial) {
            this.dataInicial = dataInicial;
        }

        public Date getDataFinal() {
            return dataFinal;
        }

        public void setDataFinal(Date dataFinal) {
            this.dataFinal = dataFinal;
        }

        public Long getIdUsuario() {
            return idUsuario;
        }

        public void setIdUsuario(Long idUsuario) {
            this.idUsuario = idUsuario;
        }

        public String getUsuario() {
            return usuario;
        }

        public void setUsuario(String usuario) {
            this.usuario = usuario;
        }

        public Long getIdUsuarioAgendamento() {
            return idUsuarioAgendamento;
        }

        public void setIdUsuarioAgendamento(Long idUsuarioAgendamento) {
            this.idUsuarioAgendamento = idUsuarioAgendamento;
        }

        public String getUsuarioAgendamento() {
            return usuarioAgendamento;
        }

        public void setUsuarioAgendamento(String usuarioAgendamento) {
            this.usuarioAgendamento = usuarioAgendamento;
        }

        public List<VOTarefa> getTarefas() {
            return tarefas;
        }

        public void setTarefas(List<VOTarefa> tarefas) {
            this.tarefas = tarefas;
        }

    }

    /**
     * Declared at the outer level of TEMPResumoAtendimento, not inside VOLogAtendimento, though
     * its only use here is as the element type of VOLogAtendimento's task list.
     */
    public static class VOTarefa {

        private Long idTarefa;
        private String descricao;

        public VOTarefa() {
        }

        public Long getIdTarefa() {
            return idTarefa;
        }

        public void setIdTarefa(Long idTarefa) {
            this.idTarefa = idTarefa;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

    }
}
