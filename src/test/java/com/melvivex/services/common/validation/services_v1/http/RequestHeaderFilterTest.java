/*
 * Checks that the request header filter refuses non-GET requests whose Content-Type is absent or
 * not in its configured list with 415, and lets GET through. The server starts once for the class,
 * and every call through the status helper opens a fresh connection to the port recorded at
 * startup.
 */
package com.melvivex.services.common.validation.services_v1.http;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/*******************************************************************************
 * Runs the filter in embedded Jetty, registered as a web.xml registers it, in
 * front of a servlet that answers 200, and talks to it over HTTP on loopback.
 ******************************************************************************/
public class RequestHeaderFilterTest {
    private static Server server;
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        ServletContextHandler context = new ServletContextHandler();
        // REQUEST dispatch runs the filter on requests arriving from the client; the init
        // parameter gives the comma-separated types it accepts.
        FilterHolder filter = context.addFilter(RequestHeaderFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        filter.setInitParameter("supportedContentTypes", "application/xml,application/json");
        // The servlet answers 200 to any method, so any other status can only come from the
        // filter.
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) {
                response.setStatus(HttpServletResponse.SC_OK);
            }
        }), "/*");
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        // No port is set, so the connector binds a free one on loopback, which can be read only
        // after the server has started.
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        server.setHandler(context);
        server.start();
        port = connector.getLocalPort();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static int status(String method, String contentType) throws IOException {
        // The /orders path is arbitrary, since filter and servlet are both mapped to every path.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/orders").openConnection();
        connection.setRequestMethod(method);
        if (contentType != null) {
            connection.setRequestProperty("Content-Type", contentType);
        }
        if (contentType != null && !"GET".equals(method)) {
            // HttpURLConnection turns a GET with a body into a POST, so only others send one
            connection.setDoOutput(true);
            connection.getOutputStream().write("{}".getBytes("UTF-8"));
        }
        try {
            // Reading the response code sends the request and waits for the reply; disconnect then
            // runs whether or not that throws.
            return connection.getResponseCode();
        }
        finally {
            connection.disconnect();
        }
    }

    @Test
    public void nonGetRequestsNeedAListedContentType() throws Exception {
        assertEquals(200, status("POST", "application/json"));
        assertEquals(200, status("POST", "Application/XML;charset=UTF-8"));
        assertEquals(200, status("PUT", "application/xml; charset=utf-8"));
        // 415 is Unsupported Media Type. An unlisted type, a charset other than UTF-8 and a
        // missing header are all refused, the last sent with no body; letter case and a space
        // before the parameter are accepted.
        assertEquals(415, status("POST", "text/plain"));
        assertEquals(415, status("POST", "application/json;charset=iso-8859-1"));
        assertEquals(415, status("POST", null));
    }

    @Test
    public void getRequestsPassWhateverTheirContentType() throws Exception {
        assertEquals(200, status("GET", "text/plain"));
    }
}
