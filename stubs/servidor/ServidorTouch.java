/*
 * Stand-in for the Touch REST server, which can't be had here: the JDK's HttpServer under /mentor/
 * answering the device registration the app asks for
 * (GET .../rest/touch/dispositivos/registrarDispositivo/<hex of the device id>) with a
 * RespostaWebService built with the project's own classes, for the devices it was started with.
 * Given a folder, it also serves that folder's files under /mentor/midia/, so the video and image
 * URLs the queue stand-in hands the TV can point at it. It prints each request.
 */
package servidor;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.RespostaWebService;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRegistroDispositivos;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collection;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public class ServidorTouch {

    private static final String REGISTRAR_DISPOSITIVO = "/mentor/rest/touch/dispositivos/registrarDispositivo/";
    private static final String MIDIA = "/mentor/midia/";

    private final Collection<String> dispositivos;
    private final File pastaMidias;
    private HttpServer httpServer;

    public ServidorTouch(Collection<String> dispositivos, File pastaMidias) {
        this.dispositivos = dispositivos;
        this.pastaMidias = pastaMidias;
    }

    /**
     * Abre a porta (0 = qualquer livre) e devolve a porta aberta.
     */
    public int iniciar(int porta) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(porta), 0);
        httpServer.createContext(REGISTRAR_DISPOSITIVO, this::registrarDispositivo);
        if (pastaMidias != null) {
            httpServer.createContext(MIDIA, this::enviarMidia);
        }
        httpServer.start();
        return httpServer.getAddress().getPort();
    }

    public void parar() {
        httpServer.stop(0);
    }

    private void registrarDispositivo(HttpExchange troca) throws IOException {
        String hex = troca.getRequestURI().getPath().substring(REGISTRAR_DISPOSITIVO.length());
        RespostaWebService resposta = new RespostaWebService();
        String idDispositivo;
        try {
            idDispositivo = ToolHexString.decodeToStr(hex);
        } catch (ExceptionDecodeHexString64 ex) {
            idDispositivo = hex;
        }
        try {
            if (dispositivos.stream().anyMatch(idDispositivo::equalsIgnoreCase)) {
                resposta.setCodStatus(1);
                resposta.setMensagem("Dispositivo " + idDispositivo + " registrado");
                // o Jackson 1 recusa bean sem propriedades, como TEMPRegistroDispositivos: "{}"
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
                resposta.setDetalhes(ToolHexString.encodeToHex(mapper.writeValueAsString(new TEMPRegistroDispositivos())));
            } else {
                resposta.setCodStatus(2);
                resposta.setMensagem("Dispositivo " + idDispositivo + " nao cadastrado no servidor Touch");
            }
            System.err.println("[touch] " + troca.getRequestMethod() + " " + troca.getRequestURI() + " -> codStatus "
                    + resposta.getCodStatus() + " " + resposta.getMensagem());
            troca.getResponseHeaders().set("Content-Type", "application/json");
            responder(troca, 200, ToolJson.toJson(resposta).getBytes());
        } catch (ExceptionIO | IOException ex) {
            System.err.println("[touch] " + troca.getRequestURI() + ": " + ex);
            throw new IOException(ex);
        }
    }

    private void enviarMidia(HttpExchange troca) throws IOException {
        File arquivo = new File(pastaMidias, new File(troca.getRequestURI().getPath().substring(MIDIA.length())).getName());
        System.err.println("[touch] " + troca.getRequestMethod() + " " + troca.getRequestURI() + " -> " + (arquivo.isFile() ? arquivo : "404"));
        if (arquivo.isFile()) {
            responder(troca, 200, Files.readAllBytes(arquivo.toPath()));
        } else {
            responder(troca, 404, new byte[0]);
        }
    }

    private void responder(HttpExchange troca, int status, byte[] corpo) throws IOException {
        troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(corpo);
        }
    }
}
