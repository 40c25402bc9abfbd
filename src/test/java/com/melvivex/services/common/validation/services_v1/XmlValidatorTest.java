/*
 * Tests an AbstractXmlValidator that is bound to the schema "/order.xsd". A document that conforms
 * comes back unchanged. An element the schema does not allow, or a document that is not well
 * formed, is refused with XmlStructureValidationViolationException.
 */
package com.melvivex.services.common.validation.services_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.services_v1.exception.XmlStructureValidationViolationException;

import org.junit.Test;

public class XmlValidatorTest {
    private final AbstractXmlValidator orders = new AbstractXmlValidator("/order.xsd") {
    };

    @Test
    public void xmlIsCheckedAgainstTheSchema() throws Exception {
        String order = "<order><sku>12345</sku></order>";
        assertEquals(order, orders.verify(order));
        assertThrows(XmlStructureValidationViolationException.class, () -> orders.verify("<order><item>12345</item></order>"));
        // For a root element that is never closed, the message repeats the parser's text on both
        // sides of ": ". This shows that the same text is used as both the value and the name.
        assertEquals("XML document structures must start and end within the same entity.: XML document structures must start and end within the same entity.",
                assertThrows(XmlStructureValidationViolationException.class, () -> orders.verify("<order><sku>12345</sku>")).getMessage());
    }
}
