package gov.va.vba.middleware.birls.service.security.authorization;

import gov.va.vba.vetsnet.service.client.handler.BIRLSServiceAuthzHandler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves the client handler chain for BIRLS service calls to the configured <BR/>
 * BIRLS authorization handler
 * 
 */
public class BIRLSAuthzHandlerResolver implements HandlerResolver {
    private static final Logger logger = LoggerFactory.getLogger(BIRLSAuthzHandlerResolver.class);

    private BIRLSServiceAuthzHandler handler;

    @SuppressWarnings("rawtypes")
    @Override
    public List<Handler> getHandlerChain(PortInfo portInfo) {
        // A new list is built on every call, holding only the one shared handler. If setHandler
        // was never called, the chain holds a single null entry.
        List<Handler> list = new ArrayList<Handler>();
        list.add(handler);

        return list;

    }

    /**
     * Set the value for the handler of type gov.va.vba.vetsnet.service.client.handler.BIRLSServiceAuthzHandler
     * 
     * @param handler the handler to set
     */
    public void setHandler(BIRLSServiceAuthzHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns the value of handler
     * 
     * @return the gov.va.vba.vetsnet.service.client.handler.BIRLSServiceAuthzHandler handler
     */
    public BIRLSServiceAuthzHandler getHandler() {
        return handler;
    }
}
