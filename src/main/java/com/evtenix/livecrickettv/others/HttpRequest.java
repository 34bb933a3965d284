/*
 * Thin wrapper over HttpURLConnection: build it with a URL, optionally call method to set the
 * verb, then call readResponse to get the whole body as text. The connection opens in the
 * constructor and is disconnected after one read, so each instance serves a single request.
 */
package com.evtenix.livecrickettv.others;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpRequest {
    private URL url;
    private HttpURLConnection connection;
    private OutputStream outputStream;

    public HttpRequest(URL url) {
        this.url = url;
        try {
            // If opening fails, the stack trace is printed and connection stays null, so any later
            // call on this instance throws.
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public HttpRequest(String url) throws MalformedURLException {
        this(new URL(url));
    }

    private void configure(HttpMethod method)
            throws IOException
    {
        connection.setDoInput(true);
        connection.setRequestMethod(method.name());
        // Only POST and PUT enable output, and getOutputStream connects, so method has to be
        // called before readResponse.
        if(method == HttpMethod.POST || method == HttpMethod.PUT) {
            connection.setDoOutput(true);
            outputStream = connection.getOutputStream();
        }
    }

    public HttpRequest method(HttpMethod method)
            throws IOException
    {
        configure(method);
        return this;
    }

    public String readResponse()
        throws IOException
    {
        BufferedReader reader
                = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while((line = reader.readLine()) != null) {
                // A newline is added after every line, so the body "ok" comes back as "ok\n" and
                // an empty body as "".
                sb.append(line + "\n");
            }
        } finally {
            reader.close();
            connection.disconnect();
        }
        return sb.toString();
    }

    public enum HttpMethod {POST, PUT, DELETE, GET};


}
