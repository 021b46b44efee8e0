/*
 * Downloads a URL with an HTTP GET, either directly or through an HTTP proxy that may need a user
 * and password. The body is either saved to a file or returned as a byte array. Each public method
 * opens the response stream through downloadFileToServerInternal and passes it to writeToFile or
 * writeByteArray, which close it. An authenticated proxy installs a JVM-wide default
 * Authenticator, so its credentials stay in place for later connections in the process.
 */
package com.fenrevio.basementortools.tools.downloadweb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.StandardCopyOption;

public class ToolDownloadWeb {

	private static InputStream downloadFileToServerInternal(String url, final InternalProxy proxy)
			throws MalformedURLException, IOException {
		HttpURLConnection connection;
		if (proxy != null && proxy.authenticate) {
			// setDefault replaces the process-wide authenticator, and it is set again on every
			// call made with an authenticated proxy.
			Authenticator.setDefault(new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					// Credentials are returned only for proxy requests to the configured host
					// (case-insensitive) and port. For any other request, null means no
					// credentials are offered.
					if (getRequestorType() != RequestorType.PROXY || getRequestingPort() != proxy.porta
							|| !proxy.host.equalsIgnoreCase(getRequestingHost())) {
						return null;
					}
					return new PasswordAuthentication(proxy.usuario, proxy.senha.toCharArray());
				}
			});
		}
		URL url2 = new URL(url);
		if (proxy != null) {
			// The cast assumes an http or https URL; other schemes make a connection that is not
			// an HttpURLConnection.
			connection = (HttpURLConnection) url2.openConnection(new Proxy(Proxy.Type.HTTP,
					new InetSocketAddress(proxy.host, proxy.porta)));
		} else {
			connection = (HttpURLConnection) url2.openConnection();
		}
		connection.setRequestMethod("GET");
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.connect();
		// For error status codes such as 404, HttpURLConnection throws an IOException here instead
		// of returning a stream.
		return connection.getInputStream();
	}

	public static void downloadFileToServer(File arquivo, String url)
			throws MalformedURLException, IOException {
		writeToFile(downloadFileToServerInternal(url, null), arquivo);
	}

	public static void downloadFileToServer(File arquivo, String url, InternalProxy proxy)
			throws MalformedURLException, IOException {
		writeToFile(downloadFileToServerInternal(url, proxy), arquivo);
	}

	public static byte[] downloadFileToServerByteArray(String url)
			throws MalformedURLException, IOException {
		return writeByteArray(downloadFileToServerInternal(url, null));
	}

	public static byte[] downloadFileToServerByteArray(File arquivo, String url, InternalProxy proxy)
			throws MalformedURLException, IOException {
		return writeByteArray(downloadFileToServerInternal(url, proxy));
	}

	public static byte[] writeByteArray(InputStream input)
			throws MalformedURLException, IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buff = new byte[4096];
		int n;
		try {
			// read returns -1 at end of stream, which ends the loop; each chunk of up to 4096
			// bytes is appended as read.
			while ((n = input.read(buff)) >= 0) {
				bos.write(buff, 0, n);
			}
		} finally {
			// The stream is closed even when reading fails, so callers must not reuse it.
			input.close();
		}
		return bos.toByteArray();
	}

	private static void writeToFile(InputStream inputStream, File arquivo) throws IOException {
		try {
			// An existing file at the target path is overwritten. If the copy fails, the stream is
			// still closed.
			java.nio.file.Files.copy(inputStream, arquivo.toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		} finally {
			inputStream.close();
		}
	}

	/**
	 * Holds proxy host and port, plus credentials when the four-argument constructor is used.
	 */
	public static class InternalProxy {

		/**
		 * Stays false with the two-argument constructor, so no authenticator is installed for that
		 * proxy.
		 */
		private boolean authenticate = false;
		private String host;
		private int porta;
		private String usuario;
		private String senha;

		public InternalProxy(String host, int port) {
			this.host = host;
			this.porta = port;
		}

		public InternalProxy(String host, int porta, String usuario, String senha) {
			this.host = host;
			this.porta = porta;
			this.usuario = usuario;
			this.senha = senha;
			this.authenticate = true;
		}
	}
}
