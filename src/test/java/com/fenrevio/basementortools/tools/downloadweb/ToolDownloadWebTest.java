/*
 * Checks ToolDownloadWeb against an HTTP server started on a loopback port for each test. The
 * handler records every request URI, serves fixed bytes for one media path, guards "/privado" with
 * Basic authentication and returns 404 for anything else. It tells proxy requests from direct ones
 * because a request sent through a proxy carries an absolute URI. The tests download to a file and
 * to a byte array, directly and through InternalProxy, and check that proxy credentials answer
 * only the proxy's challenge.
 */
package com.fenrevio.basementortools.tools.downloadweb;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ToolDownloadWebTest {

    /**
     * Includes 0, 0xff, line feed and carriage return, so any text decoding or line-ending change
     * during the download would alter the bytes.
     */
    private static final byte[] VIDEO = {0, 1, (byte) 0xff, 10, 13};

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    /**
     * Request URIs in arrival order, used to see what the proxy was asked for.
     */
    private final List<String> pedidos = new ArrayList<>();
    private HttpServer servidor;
    private String local;

    @Before
    public void iniciar() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", troca -> {
            pedidos.add(troca.getRequestURI().toString());
            // "/privado" asks for the proxy's credentials through the proxy, for the server's directly
            boolean pelaProxy = troca.getRequestURI().isAbsolute();
            boolean privado = troca.getRequestURI().getPath().equals("/privado");
            // The video path is served without checks; "/privado" is served only once the header
            // matching the route is present.
            if (troca.getRequestURI().getPath().equals("/midia/video.mp4")
                    || privado && troca.getRequestHeaders().containsKey(pelaProxy ? "Proxy-Authorization" : "Authorization")) {
                troca.sendResponseHeaders(200, VIDEO.length);
                troca.getResponseBody().write(VIDEO);
            } else if (privado) {
                troca.getResponseHeaders().add(pelaProxy ? "Proxy-Authenticate" : "WWW-Authenticate", "Basic realm=\"touch\"");
                // 407 is the proxy challenge and 401 the server challenge; -1 means the response
                // has no body.
                troca.sendResponseHeaders(pelaProxy ? 407 : 401, -1);
            } else {
                troca.sendResponseHeaders(404, -1);
            }
            // Closing the exchange ends the response so the client stops waiting for more bytes.
            troca.close();
        });
        servidor.start();
        local = "http://127.0.0.1:" + servidor.getAddress().getPort();
    }

    @After
    public void parar() {
        servidor.stop(0);
        // The default Authenticator is process-wide, so it is reset here and cannot answer a
        // challenge in a later test.
        Authenticator.setDefault(null);
    }

    @Test
    public void baixaParaArquivoEBytes() throws Exception {
        File arquivo = new File(pasta.getRoot(), "video.mp4");
        ToolDownloadWeb.downloadFileToServer(arquivo, local + "/midia/video.mp4");
        assertArrayEquals(VIDEO, Files.readAllBytes(arquivo.toPath()));

        // nothing listens on port 1: the bytes only arrive through the proxy
        ToolDownloadWeb.InternalProxy proxy = new ToolDownloadWeb.InternalProxy("127.0.0.1", servidor.getAddress().getPort());
        assertArrayEquals(VIDEO, ToolDownloadWeb.downloadFileToServerByteArray(null, "http://127.0.0.1:1/midia/video.mp4", proxy));
        // Index 1 is the second request, after the direct download above; the absolute URI shows
        // it went to the server as a proxy request.
        assertEquals("http://127.0.0.1:1/midia/video.mp4", pedidos.get(1));
        try {
            // An unknown path gets 404 and must surface as an IOException rather than an empty
            // result.
            ToolDownloadWeb.downloadFileToServerByteArray(local + "/midia/outro.mp4");
            fail("404");
        } catch (IOException ex) {
        }
    }

    @Test
    public void credenciaisDoProxySoVaoAoProxy() throws Exception {
        ToolDownloadWeb.InternalProxy proxy = new ToolDownloadWeb.InternalProxy("127.0.0.1",
                servidor.getAddress().getPort(), "usuario", "senha");
        // Through the proxy the server first answers 407 and returns the bytes only after
        // Proxy-Authorization arrives.
        assertArrayEquals(VIDEO, ToolDownloadWeb.downloadFileToServerByteArray(null, "http://127.0.0.1:1/privado", proxy));
        try {
            // A direct request gets 401 and needs Authorization; it would succeed only if the
            // proxy's user and password were also sent to the server, so an exception is the
            // passing case.
            ToolDownloadWeb.downloadFileToServerByteArray(local + "/privado");
            fail("the proxy's credentials went to the server");
        } catch (IOException ex) {
        }
    }
}
