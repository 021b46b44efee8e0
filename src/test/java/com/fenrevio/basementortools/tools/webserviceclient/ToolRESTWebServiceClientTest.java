/*
 * Runs ToolRESTWebServiceClient against a local HttpServer that records every request as method,
 * URI, Proxy-Authorization and body. By the request's path and headers, the server answers 500,
 * asks for site credentials with 401, or plays a proxy that asks for credentials with 407;
 * otherwise it returns a fixed JSON reply. The tests check GET and POST both through a proxy with
 * credentials and directly. They check that proxy credentials never reach a plain server, and that
 * failures surface as ExceptionWebService.
 */
package com.fenrevio.basementortools.tools.webserviceclient;

import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.touchvomodel.webservices.RespostaWebService;
import com.sun.net.httpserver.HttpServer;

import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ToolRESTWebServiceClientTest {

    /**
     * The reply whose detalhes the GET test decodes from hex and expects to be "{}".
     */
    private static final String RESPOSTA = "{\"codStatus\":1,\"mensagem\":\"ok\",\"detalhes\":\"7b7d\"}";
    /**
     * Filled by the server thread, one entry per request; the tests read the last entry after each
     * call returns.
     */
    private final List<String> pedidos = new ArrayList<>();
    private HttpServer servidor;
    private String local;

    @Before
    public void iniciar() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the base URL and
        // the proxy.
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", troca -> {
            String auth = troca.getRequestHeaders().getFirst("Proxy-Authorization");
            pedidos.add(troca.getRequestMethod() + " " + troca.getRequestURI() + " " + auth + " "
                    + new String(troca.getRequestBody().readAllBytes()));
            // Branch order matters: /erro always fails, /privado is checked before the proxy case,
            // and only absolute request URIs, which reach a proxy, are challenged with 407.
            if (troca.getRequestURI().getPath().endsWith("/erro")) {
                troca.sendResponseHeaders(500, -1);
            } else if (troca.getRequestURI().getPath().endsWith("/privado")
                    && troca.getRequestHeaders().getFirst("Authorization") == null) {
                // a server that asks for credentials of its own
                troca.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"site\"");
                troca.sendResponseHeaders(401, -1);
            } else if (troca.getRequestURI().isAbsolute() && auth == null) {
                // the server acts as an HTTP proxy that asks for credentials
                troca.getResponseHeaders().add("Proxy-Authenticate", "Basic realm=\"touch\"");
                troca.sendResponseHeaders(407, -1);
            } else {
                // RESPOSTA is ASCII only, so its char length equals the byte count written next.
                troca.sendResponseHeaders(200, RESPOSTA.length());
                troca.getResponseBody().write(RESPOSTA.getBytes());
            }
            troca.close();
        });
        servidor.start();
        local = "http://127.0.0.1:" + servidor.getAddress().getPort() + "/rest/";
    }

    @After
    public void parar() {
        servidor.stop(0);
        // Clears any JVM-wide default Authenticator, so credentials set during one test cannot
        // answer the challenges of the next.
        Authenticator.setDefault(null);
    }

    @Test
    public void chamaServicoRestPeloProxyEDireto() throws Exception {
        // nothing listens on port 1: the GET only arrives through the proxy
        ToolRESTWebServiceClient.Proxy proxy = new ToolRESTWebServiceClient.Proxy("127.0.0.1",
                servidor.getAddress().getPort(), true, "usuario", "senha");
        // Port 1 has no listener, so this call succeeds only if the request goes to the local
        // server acting as a proxy. The server first answers 407 and then accepts the retry that
        // carries Proxy-Authorization.
        RespostaWebService resposta = ToolRESTWebServiceClient.createServiceGet("http://127.0.0.1:1/rest/",
                "touch/dispositivos/registrarDispositivo/6162", RespostaWebService.class, proxy);
        assertEquals(1, resposta.getCodStatus());
        assertEquals("{}", ToolHexString.decodeToStr(resposta.getDetalhes()));
        // The proxy sees the absolute URL, a Basic value built from the proxy's user and password,
        // and an empty body after the last space.
        assertEquals("GET http://127.0.0.1:1/rest/touch/dispositivos/registrarDispositivo/6162 Basic dXN1YXJpbzpzZW5oYQ== ",
                pedidos.get(pedidos.size() - 1));

        // The Object cast picks the overload that serializes the bean; the reply comes back as raw
        // text.
        assertEquals(RESPOSTA, ToolRESTWebServiceClient.createServicePost(local, "/touch/salvar", (Object) resposta));
        String[] pedido = pedidos.get(pedidos.size() - 1).split(" ");
        // A direct call sends a path-only URI and no Proxy-Authorization, which the recorder
        // writes as null.
        assertEquals("POST /rest/touch/salvar null", pedido[0] + " " + pedido[1] + " " + pedido[2]);
        // the body is the hex of the JSON
        assertEquals("ok", ToolJson.readJson(ToolHexString.decodeToStr(pedido[3]), RespostaWebService.class).getMensagem());
    }

    @Test
    public void credenciaisDoProxySoVaoAoProxy() throws Exception {
        ToolRESTWebServiceClient.Proxy proxy = new ToolRESTWebServiceClient.Proxy("127.0.0.1",
                servidor.getAddress().getPort(), true, "usuario", "senha");
        // Both the String GET and the String POST go through the proxy with credentials, and each
        // must leave no credentials for a later direct call.
        assertEquals(RESPOSTA, ToolRESTWebServiceClient.createServiceGet("http://127.0.0.1:1/rest/", "touch", proxy));
        servidorNaoRecebeCredenciais();
        assertEquals(RESPOSTA, ToolRESTWebServiceClient.createServicePost("http://127.0.0.1:1/rest/", "touch", "{}", proxy));
        servidorNaoRecebeCredenciais();
    }

    /**
     * The server accepts /privado as soon as any Authorization header is present. So this passes
     * only if a direct call after a proxied one sends none, and the 401 ends in
     * ExceptionWebService.
     */
    private void servidorNaoRecebeCredenciais() throws Exception {
        try {
            ToolRESTWebServiceClient.createServiceGet(local, "privado", (ToolRESTWebServiceClient.Proxy) null);
            fail("the proxy's credentials went to the server");
        } catch (ExceptionWebService ex) {
        }
    }

    @Test
    public void falhasViramExceptionWebService() throws Exception {
        // Covers an HTTP 500 from the server and a refused connection on port 1; both must come
        // out as ExceptionWebService.
        for (String url : new String[]{local + "erro", "http://127.0.0.1:1/"}) {
            try {
                ToolRESTWebServiceClient.createServiceGet(url, "", (ToolRESTWebServiceClient.Proxy) null);
                fail(url);
            } catch (ExceptionWebService ex) {
            }
        }
    }
}
