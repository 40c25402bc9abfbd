/*
 * Tests the query-parameter check in AbstractURIValidator through anonymous subclasses. One
 * subclass accepts a single name and the other a set of names, and both are given mocked UriInfo
 * objects. The validator returns the same UriInfo when every parameter name is accepted. It throws
 * InvalidParameterValidationViolationException when one is not, and the message names the
 * parameter and the request path with its query.
 */
package com.melvivex.services.common.validation.services_v1;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.melvivex.services.common.integration.services_v1.exception.InvalidParameterValidationViolationException;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;

import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.UriInfo;

import org.junit.Test;

public class URIValidatorTest {

    /**
     * Each name gets the value "1" in the parameter map. The request URI is built separately from
     * the query text, so each caller has to pass a query that matches the names.
     */
    private static UriInfo uri(String query, String... names) {
        MultivaluedHashMap<String, String> parameters = new MultivaluedHashMap<String, String>();
        for (String name : names) {
            parameters.add(name, "1");
        }
        UriInfo uriInfo = mock(UriInfo.class);
        when(uriInfo.getQueryParameters()).thenReturn(parameters);
        when(uriInfo.getRequestUri()).thenReturn(URI.create("http://localhost/stores?" + query));
        return uriInfo;
    }

    @Test
    public void onlyTheAcceptedParametersPass() throws Exception {
        // The anonymous bodies are there because the class is abstract; they add nothing, so the
        // constructors alone set which names are accepted.
        AbstractURIValidator single = new AbstractURIValidator("storeId") {
        };
        AbstractURIValidator several = new AbstractURIValidator(new HashSet<String>(Arrays.asList("lat", "lng", "radius"))) {
        };
        UriInfo storeId = uri("storeId=1", "storeId");
        assertSame(storeId, single.verify(storeId));
        UriInfo nearby = uri("lat=1&lng=1", "lat", "lng");
        assertSame(nearby, several.verify(nearby));

        // "zip" is outside the set, so the call fails. The message carries both the name and
        // "/stores?lat=1&zip=1", and the test does not check whether the host is included.
        String message = assertThrows(InvalidParameterValidationViolationException.class,
                () -> several.verify(uri("lat=1&zip=1", "lat", "zip"))).getMessage();
        assertTrue(message, message.contains("zip") && message.contains("/stores?lat=1&zip=1"));
        // The single-name validator accepts only "storeId", so "lat" on its own is refused.
        assertThrows(InvalidParameterValidationViolationException.class, () -> single.verify(uri("lat=1", "lat")));
    }
}
