/*
 * Stand-in for the TouchAccess queue server, which can't be had here: a plain TCP server that
 * speaks the TV's protocol with the project's own classes (DataPackage JSON read to EOF, Base64 of
 * the touchvomodel beans). It knows the TV codes it is started with: 10 registers one (its ipTV
 * and porta are kept) and answers the TempOpcoesTV of its settings, 20 tests it, 30 answers the
 * statistics it was told. The commands typed on its standard input push calls (20, 70) and their
 * confirmation (50) or cancellation (60) to every registered TV. main starts it together with the
 * Touch REST stand-in (ServidorTouch).
 */
package servidor;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.base64.ToolBase64;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempConfirmacaoAtendimento;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempEstatisticasTVSetor;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempOpcoesTV;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVChamada;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTVRegistro;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorFila {

    public static final String USO = "comandos: chamar <protocolo> <idCaixa> <caixa> <nome> <opcao> <nChamadas> <tempoMs>"
            + " | rechamar <protocolo> | confirmar <protocolo> | cancelar <protocolo>"
            + " | estatistica <codSetor> <setor> <fila> <minutos> | sair   ('_' nos textos = espaco)";

    public static final String ARGUMENTOS = "argumentos: [--porta 4040] [--porta-touch 8889] --tv <codigo>... --dispositivo <id>..."
            + " [--tempo-medio] [--midia <campo de TempMidia>=<valor>]... [--midias <pasta servida em /mentor/midia/>]";

    private final Collection<String> codigosTV;
    private final TempOpcoesTV opcoesTV;
    private final Map<String, TempTVRegistro> tvsRegistradas = new LinkedHashMap<>();
    private final Map<String, TempTVChamada> chamadas = new LinkedHashMap<>();
    private final Map<String, TempEstatisticasTVSetor> estatisticas = new LinkedHashMap<>();
    private ServerSocket serverSocket;

    public ServidorFila(Collection<String> codigosTV, TempOpcoesTV opcoesTV) {
        this.codigosTV = codigosTV;
        this.opcoesTV = opcoesTV;
    }

    /**
     * Abre a porta (0 = qualquer livre) e atende as TVs numa thread; devolve a porta aberta.
     */
    public int iniciar(int porta) throws IOException {
        serverSocket = new ServerSocket(porta);
        Thread thread = new Thread(this::aceitar, "servidor-fila");
        thread.setDaemon(true);
        thread.start();
        return serverSocket.getLocalPort();
    }

    public void parar() throws IOException {
        serverSocket.close();
    }

    private void aceitar() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                DataPackage pedido = ToolJson.readJson(new String(socket.getInputStream().readAllBytes()), DataPackage.class);
                TempTVRegistro tv = ToolJson.readJson(ToolBase64.decodeBase64String(pedido.getConteudoMensagem()), TempTVRegistro.class);
                DataPackage resposta = responder(pedido.getCodigoInfo(), tv);
                System.err.println("[fila] " + pedido.getCodigoInfo() + " da TV " + tv.getCodigoTV() + " (" + tv.getIpTV() + ":" + tv.getPorta()
                        + ") -> codStatus " + resposta.getCodStatus() + (resposta.getDescStatus() == null ? "" : " " + resposta.getDescStatus()));
                OutputStream out = socket.getOutputStream();
                out.write(ToolJson.toJson(resposta).getBytes());
                out.flush();
            } catch (Exception ex) {
                if (!serverSocket.isClosed()) {
                    System.err.println("[fila] pedido com erro: " + ex);
                }
            }
        }
    }

    private synchronized DataPackage responder(Integer codigoInfo, TempTVRegistro tv) throws ExceptionIO {
        DataPackage resposta = new DataPackage();
        resposta.setCodigoInfo(codigoInfo);
        resposta.setDataConsulta(System.currentTimeMillis());
        resposta.setCodStatus(1);
        if (codigoInfo == 10 && codigosTV.contains(tv.getCodigoTV())) {
            tvsRegistradas.put(tv.getCodigoTV(), tv);
            resposta.setConteudoMensagem(ToolBase64.encodeBase64(ToolJson.toJson(opcoesTV)));
        } else if (codigoInfo == 10) {
            recusar(resposta, "TV " + tv.getCodigoTV() + " nao cadastrada no servidor");
        } else if (!tvsRegistradas.containsKey(tv.getCodigoTV())) {
            recusar(resposta, "TV " + tv.getCodigoTV() + " nao registrada no servidor");
        } else if (codigoInfo == 30) {
            resposta.setConteudoMensagem(ToolJson.toJson(new ArrayList<>(estatisticas.values())));
        } else if (codigoInfo != 20) {
            recusar(resposta, "codigoInfo " + codigoInfo + " desconhecido");
        }
        return resposta;
    }

    // o teste de conexao (20) da TV le o motivo de conteudoMensagem, os demais de descStatus
    private void recusar(DataPackage resposta, String motivo) {
        resposta.setCodStatus(2);
        resposta.setDescStatus(motivo);
        resposta.setConteudoMensagem(motivo);
    }

    /**
     * Executa um comando (veja USO) e devolve a linha de resposta, que comeca por "ok" ou "erro".
     */
    public synchronized String executar(String linha) {
        String[] p = linha.trim().split("\\s+");
        try {
            if (p[0].equals("chamar") && p.length == 8) {
                TempTVChamada chamada = new TempTVChamada();
                chamada.setNrProtocolo(p[1]);
                chamada.setIdCentroAtendimento(Long.valueOf(p[2]));
                chamada.setCentroAtendimento(texto(p[3]));
                chamada.setNomePessoa(texto(p[4]));
                chamada.setOpcaoChamada(texto(p[5]));
                chamada.setNumerodeChamadas(Integer.parseInt(p[6]));
                chamada.setTempo(Integer.parseInt(p[7]));
                chamadas.put(p[1], chamada);
                return enviar("chamar " + p[1], 20, chamada);
            } else if ((p[0].equals("rechamar") || p[0].equals("confirmar") || p[0].equals("cancelar")) && p.length == 2) {
                TempTVChamada chamada = chamadas.get(p[1]);
                if (chamada == null) {
                    return "erro: protocolo desconhecido " + p[1];
                } else if (p[0].equals("rechamar")) {
                    return enviar("rechamar " + p[1], 70, chamada);
                }
                chamadas.remove(p[1]);
                TempConfirmacaoAtendimento confirmacao = new TempConfirmacaoAtendimento();
                confirmacao.setNrProtocolo(chamada.getNrProtocolo());
                confirmacao.setIdPessoa(chamada.getIdPessoa());
                return enviar(p[0] + " " + p[1], p[0].equals("confirmar") ? 50 : 60, confirmacao);
            } else if (p[0].equals("estatistica") && p.length == 5) {
                return "ok " + estatistica(p[1], texto(p[2]), texto(p[3]), Integer.parseInt(p[4]));
            } else if (p[0].equals("sair") && p.length == 1) {
                parar();
                return "ok sair";
            }
        } catch (NumberFormatException | ExceptionIO | IOException ex) {
            return "erro: " + ex.getMessage() + " em '" + linha.trim() + "'; " + USO;
        }
        return "erro: comando invalido '" + linha.trim() + "'; " + USO;
    }

    private String estatistica(String codSetor, String setor, String fila, int minutos) {
        TempEstatisticasTVSetor estatistica = estatisticas.computeIfAbsent(codSetor, c -> new TempEstatisticasTVSetor());
        estatistica.setCodSetor(codSetor);
        estatistica.setDescricaoSetor(setor);
        TempEstatisticasTVSetor.EstatisticasTVSetorFila item = null;
        int soma = 0;
        for (TempEstatisticasTVSetor.EstatisticasTVSetorFila existente : estatistica.getItens()) {
            if (existente.getDescFila().equals(fila)) {
                item = existente;
            }
        }
        if (item == null) {
            item = new TempEstatisticasTVSetor.EstatisticasTVSetorFila();
            item.setDescFila(fila);
            estatistica.getItens().add(item);
        }
        item.setTempoMedioEspMin(minutos);
        for (TempEstatisticasTVSetor.EstatisticasTVSetorFila existente : estatistica.getItens()) {
            soma += existente.getTempoMedioEspMin();
        }
        estatistica.setTempoMedioMin(Math.round((float) soma / estatistica.getItens().size()));
        return "estatistica setor " + codSetor + " (" + setor + ") fila " + fila + ": " + minutos + " min, setor "
                + estatistica.getTempoMedioMin() + " min";
    }

    /**
     * Envia o DataPackage ao ipTV:porta de cada TV registrada, como a TV le: JSON ate o fim da
     * entrada, sem resposta. Responde "erro" se alguma TV nao o recebeu.
     */
    private String enviar(String comando, int codigoInfo, Object conteudo) throws ExceptionIO {
        DataPackage dataPackage = new DataPackage();
        dataPackage.setCodigoInfo(codigoInfo);
        dataPackage.setCodStatus(1);
        dataPackage.setDataConsulta(System.currentTimeMillis());
        dataPackage.setConteudoMensagem(ToolBase64.encodeBase64(ToolJson.toJson(conteudo)));
        byte[] dados = ToolJson.toJson(dataPackage).getBytes();
        int enviados = 0;
        String falhas = "";
        for (TempTVRegistro tv : tvsRegistradas.values()) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(tv.getIpTV(), tv.getPorta()), 5000);
                socket.getOutputStream().write(dados);
                socket.getOutputStream().flush();
                socket.shutdownOutput();
                enviados++;
            } catch (IOException ex) {
                falhas += "; falha TV " + tv.getCodigoTV() + " " + tv.getIpTV() + ":" + tv.getPorta() + ": " + ex.getMessage();
            }
        }
        return (falhas.isEmpty() ? "ok " : "erro: ") + comando + ": " + codigoInfo + " enviado a " + enviados + " de " + tvsRegistradas.size() + " TV(s)" + falhas;
    }

    private static String texto(String campo) {
        return campo.replace('_', ' ');
    }

    public static void main(String[] args) throws Exception {
        int porta = 4040;
        int portaTouch = 8889;
        List<String> tvs = new ArrayList<>();
        List<String> dispositivos = new ArrayList<>();
        Map<String, Object> midia = new LinkedHashMap<>();
        midia.put("color", "#215968");
        midia.put("secundaryColor", "#FFFFFF");
        midia.put("corSecundariaGradiente", "#2E7A8F");
        midia.put("corBotoes", "#163F4A");
        midia.put("corBotoesGradiente", "#215968");
        midia.put("corTextoBotoes", "#FFFFFF");
        midia.put("corTexto", "#FFFFFF");
        midia.put("corBorda", "#0E2A32");
        short tempoMedio = 0;
        File pastaMidias = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--tempo-medio")) {
                tempoMedio = 1;
            } else if (i + 1 < args.length && args[i].equals("--porta")) {
                porta = Integer.parseInt(args[++i]);
            } else if (i + 1 < args.length && args[i].equals("--porta-touch")) {
                portaTouch = Integer.parseInt(args[++i]);
            } else if (i + 1 < args.length && args[i].equals("--tv")) {
                tvs.add(args[++i]);
            } else if (i + 1 < args.length && args[i].equals("--dispositivo")) {
                dispositivos.add(args[++i]);
            } else if (i + 1 < args.length && args[i].equals("--midia") && args[i + 1].contains("=")) {
                String[] campo = args[++i].split("=", 2);
                midia.put(campo[0], campo[1]);
            } else if (i + 1 < args.length && args[i].equals("--midias")) {
                pastaMidias = new File(args[++i]);
            } else {
                System.err.println("argumento invalido: " + args[i] + "\n" + ARGUMENTOS);
                return;
            }
        }
        TempOpcoesTV opcoesTV = new TempOpcoesTV();
        opcoesTV.setExibirTempoMedioEspera(tempoMedio);
        opcoesTV.setTempMidia(ToolJson.readJson(ToolJson.toJson(midia), TempMidia.class));

        ServidorFila fila = new ServidorFila(tvs, opcoesTV);
        ServidorTouch touch = new ServidorTouch(dispositivos, pastaMidias);
        porta = fila.iniciar(porta);
        portaTouch = touch.iniciar(portaTouch);
        System.out.println("servidor de fila na porta " + porta + " (TVs " + tvs + "), servidor Touch em http://127.0.0.1:"
                + portaTouch + "/mentor/ (dispositivos " + dispositivos + ")");
        System.out.println(USO);

        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in));
        String linha;
        while ((linha = entrada.readLine()) != null) {
            if (linha.trim().isEmpty()) {
                continue;
            }
            String resposta = fila.executar(linha);
            System.out.println(resposta);
            if (resposta.equals("ok sair")) {
                touch.parar();
                return;
            }
        }
        System.err.println("[fila] fim da entrada: os servidores seguem ate o processo ser encerrado");
        Thread.currentThread().join();
    }
}
