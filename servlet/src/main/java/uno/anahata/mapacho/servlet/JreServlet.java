/*
 * Serves GET /jre by filling a JRE from the ver, build, os and arch query parameters and sending
 * whatever DownloadResponse the JreHandler created in init returns for that request.
 */
package uno.anahata.mapacho.servlet;

import java.io.IOException;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uno.anahata.mapacho.common.runtime.JRE;

@WebServlet("/jre")
public class JreServlet extends HttpServlet {

    private JreHandler jreHandler;

    @Override
    public void init() {
        jreHandler = new JreHandler(getServletContext());
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        JRE jre = new JRE();
        // A missing parameter passes null to its setter; an IOException from send propagates to
        // the container.
        jre.setVer(req.getParameter("ver"));
        jre.setBuild(req.getParameter("build"));
        jre.setOs(req.getParameter("os"));
        jre.setArch(req.getParameter("arch"));
        jreHandler.getDownloadResponse(new DownloadRequest(jre)).send(resp);
    }
}
