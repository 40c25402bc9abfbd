/*
 * Rejects a JAX-RS request whose query string carries any parameter name outside an allowed set,
 * and otherwise hands back the same UriInfo. Only names are checked, never their values or how
 * often a name repeats.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidParameterValidationViolationException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.ws.rs.core.UriInfo;

/*******************************************************************************
 * Class that sets the expected params for validating the uri info to the list
 ******************************************************************************/
public abstract class AbstractURIValidator extends AbstractValidatorType<UriInfo> {

    private Set<String> expectedParams;

    public AbstractURIValidator(String singleExpectedParam) {
        expectedParams = new HashSet<String>();
        expectedParams.add(singleExpectedParam);
    }

    /**
     * Keeps the caller's set itself, not a copy, so later changes to that set change what verify
     * accepts.
     */
    public AbstractURIValidator(Set<String> expectedParams) {
        this.expectedParams = expectedParams;
    }

    @Override
    public UriInfo verify(UriInfo uriInfo) throws InvalidParameterValidationViolationException {
        // Stops at the first unexpected name. With allowed {"id"} and query ?id=1&x=2 it throws
        // for "x"; an empty query passes.
        for (Iterator<String> iter = uriInfo.getQueryParameters().keySet().iterator(); iter.hasNext();) {
            String paramName = iter.next();
            if (!expectedParams.contains(paramName)) {
                throw new InvalidParameterValidationViolationException(uriInfo.getRequestUri().toString(), paramName);
            }
        }
        return uriInfo;
    }
}
