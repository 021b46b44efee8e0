/*
 * Calls REST services over HttpURLConnection and returns the response body, or that body mapped to
 * a class through ToolJson. The typed and Object-data overloads convert and delegate to the
 * String-based createServiceGet and createServicePost, which open a connection through
 * initConnectionGET or initConnectionPOST, optionally via an HTTP proxy, check for status 200,
 * read the body line by line and disconnect in a finally block. A proxy with authentication
 * installs a JVM-wide default Authenticator, so it affects later connections in the process until
 * replaced.
 */
package com.fenrevio.basementortools.tools.webserviceclient;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.EnumExcepWebService;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.ProtocolException;
import java.net.URL;

/**
 * Faz a chamada de serviços REST do basementor
 */
public abstract class ToolRESTWebServiceClient {

    /**
     * Settings for an HTTP proxy; usuario and senha are read only when possuiAutenticacao is true.
     */
    public static class Proxy {

        private String servidor;
        private int porta;
        private boolean possuiAutenticacao;
        private String usuario;
        private String senha;

        public Proxy() {
        }

        public Proxy(String servidor, int porta) {
            this.servidor = servidor;
            this.porta = porta;
        }

        public Proxy(String servidor, int porta, boolean possuiAutenticacao, String usuario, String senha) {
            this.servidor = servidor;
            this.porta = porta;
            this.possuiAutenticacao = possuiAutenticacao;
            this.usuario = usuario;
            this.senha = senha;
        }

        public String getServidor() {
            return servidor;
        }

        public void setServidor(String servidor) {
            this.servidor = servidor;
        }

        public int getPorta() {
            return porta;
        }

        public void setPorta(int porta) {
            this.porta = porta;
        }

        public boolean isPossuiAutenticacao() {
            return possuiAutenticacao;
        }

        public void setPossuiAutenticacao(boolean possuiAutenticacao) {
            this.possuiAutenticacao = possuiAutenticacao;
        }

        public String getUsuario() {
            return usuario;
        }

        public void setUsuario(String usuario) {
            this.usuario = usuario;
        }

        public String getSenha() {
            return senha;
        }

        public void setSenha(String senha) {
            this.senha = senha;
        }

    }

    public static <K> K createServiceGet(String URL, String uri, Class<K> clazz) throws ExceptionWebService, ExceptionIO {
        // The (Proxy) cast selects the String-returning overload; a bare null would be ambiguous
        // with the Class overload.
        return ToolJson.readJson(createServiceGet(URL, uri, (Proxy) null), clazz);
    }

    public static <K> K createServiceGet(String URL, String uri, Class<K> clazz, Proxy proxy) throws ExceptionWebService, ExceptionIO {
        // A null proxy here connects directly, the same as the overload without one.
        return ToolJson.readJson(createServiceGet(URL, uri, proxy), clazz);
    }

    public static String createServiceGet(String URL, String uri, Proxy proxy) throws ExceptionWebService, ExceptionIO {
        HttpURLConnection conn = null;
        try {
            String endPoint = URL + uri;
            conn = initConnectionGET(endPoint, proxy);

            // Any status other than 200, including 201 or 204, raises ExceptionWebService carrying
            // the code, message and endpoint.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ExceptionWebService(EnumExcepWebService.ERRO_CHAMAR_WEBSERVICE, conn.getResponseCode() + ": " + conn.getResponseMessage() + " -> " + endPoint);
            }
            BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
            String output = "";

            System.out.println("Output from Server .... \n");
            String buff;
            // Lines are concatenated without separators, so line breaks in the body are dropped.
            while ((buff = br.readLine()) != null) {
                output += buff;
            }
            return output;
        } catch (MalformedURLException ex) {
            throw new ExceptionWebService(ex);
        } catch (IOException ex) {
            throw new ExceptionWebService(ex);
        } finally {
            // conn stays null if building the connection failed, in which case there is nothing to
            // disconnect.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static <K> K createServicePost(String URL, String uri, String data, Class<K> clazz) throws ExceptionWebService, ExceptionIO {
        // Maps the raw response of a POST without proxy to clazz through ToolJson.readJson.
        return ToolJson.readJson(createServicePost(URL, uri, data), clazz);
    }

    public static <K> K createServicePost(String URL, String uri, Object data, Class<K> clazz) throws ExceptionWebService, ExceptionIO {
        return createServicePost(URL, uri, ToolJson.toJson(data), clazz);
    }

    private static HttpURLConnection initConnectionGET(String url, Proxy proxy) throws MalformedURLException, ProtocolException, IOException {
        URL mUrl = new URL(url);
        HttpURLConnection conn = null;
        if (proxy != null) {
            // The proxy is always built as HTTP type from the host and port in the settings.
            conn = (HttpURLConnection) mUrl.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxy.getServidor(), proxy.getPorta())));
            if (proxy.possuiAutenticacao) {
                // setDefault replaces the process-wide Authenticator, so every later connection in
                // the JVM consults this one.
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        // Credentials go only to a proxy request whose port matches and whose host
                        // matches ignoring case; any other request, including a challenge from the
                        // target host, gets null.
                        if (getRequestorType() != RequestorType.PROXY || getRequestingPort() != proxy.porta
                                || !proxy.servidor.equalsIgnoreCase(getRequestingHost())) {
                            return null;
                        }
                        return new PasswordAuthentication(proxy.usuario, proxy.senha.toCharArray());
                    }
                });
            }
        } else {
            conn = (HttpURLConnection) mUrl.openConnection();
        }
        conn.setRequestMethod("GET");
        // The 2000 ms limit applies to establishing the connection only.
        conn.setConnectTimeout(2000);
        conn.setRequestProperty("Accept", "application/json");
        return conn;
    }

    /**
     * Same proxy handling as initConnectionGET, but enables output so a body can be written and
     * sets a JSON Content-Type.
     */
    private static HttpURLConnection initConnectionPOST(String url, Proxy proxy) throws MalformedURLException, ProtocolException, IOException {
        URL mUrl = new URL(url);
        HttpURLConnection conn = null;
        if (proxy != null) {
            conn = (HttpURLConnection) mUrl.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxy.getServidor(), proxy.getPorta())));
            if (proxy.possuiAutenticacao) {
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        if (getRequestorType() != RequestorType.PROXY || getRequestingPort() != proxy.porta
                                || !proxy.servidor.equalsIgnoreCase(getRequestingHost())) {
                            return null;
                        }
                        return new PasswordAuthentication(proxy.usuario, proxy.senha.toCharArray());
                    }
                });
            }
        } else {
            conn = (HttpURLConnection) mUrl.openConnection();
        }
        conn.setConnectTimeout(2000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json");
        return conn;
    }

    public static String createServicePost(String uRL, String uri, String data) throws ExceptionWebService, ExceptionIO {
        return createServicePost(uRL, uri, data, (Proxy) null);
    }

    public static String createServicePost(String URL, String uri, String data, Proxy proxy) throws ExceptionWebService, ExceptionIO {
        HttpURLConnection conn = null;
        try {
            URL = URL + (URL.endsWith("/") ? "" : "/");
            uri = uri.startsWith("/") ? uri.substring(1) : uri;

            String endPoint = URL + uri;
            conn = initConnectionPOST(endPoint, proxy);

            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Accept is set here, while Content-Type comes from initConnectionPOST, so the request
            // carries both headers.
            conn.setRequestProperty("Accept", "application/json");
            OutputStream os = conn.getOutputStream();
            // The body sent is data passed through ToolHexString.encodeToHex rather than the raw
            // text, and getBytes uses the platform default charset.
            os.write(ToolHexString.encodeToHex(data).getBytes());
            os.flush();

            // getResponseCode completes the request and waits for the reply; only 200 is accepted.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ExceptionWebService(EnumExcepWebService.ERRO_CHAMAR_WEBSERVICE, conn.getResponseCode() + ": " + conn.getResponseMessage() + " -> " + endPoint);
            }
            BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
            String output = "";

            System.out.println("Output from Server .... \n");
            String buff;
            while ((buff = br.readLine()) != null) {
                output += buff;
            }
            return output;
        } catch (MalformedURLException ex) {
            // Both failure paths print the stack trace before wrapping the exception in
            // ExceptionWebService.
            ex.printStackTrace();
            throw new ExceptionWebService(ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new ExceptionWebService(ex);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static String createServicePost(String URL, String uri, Object data) throws ExceptionWebService, ExceptionIO {
        // Serializes data with ToolJson.toJson and posts it without a proxy; the result is the raw
        // response text.
        return createServicePost(URL, uri, ToolJson.toJson(data));
    }

    public static String createServicePost(String URL, String uri, Object data, Proxy proxy) throws ExceptionWebService, ExceptionIO {
        return createServicePost(URL, uri, ToolJson.toJson(data), proxy);
    }

}
