/*
 * Validates raw XML text against an XSD loaded once from the classpath, and returns the text
 * unchanged when it conforms. The constructor compiles the schema into a shared field. Each verify
 * call creates its own JAXP Validator from that schema and feeds it the text as UTF-8 bytes.
 * Schema violations become a structured exception with a shortened message, and any other failure
 * is rethrown unchecked.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.XmlStructureValidationViolationException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/*******************************************************************************
 * Validator class that initializes the xsd schema file and validates any
 * incoming raw XML for conformity.
 ******************************************************************************/
public abstract class AbstractXmlValidator extends AbstractValidatorType<String> {
    private static final Logger             log = LoggerFactory.getLogger(AbstractXmlValidator.class);
    protected Schema           schema;

    /*
     * Initialize the schema based on the passed schema path
     */
    public AbstractXmlValidator(String xsdPath) {
        // Class.getResource resolves against the runtime subclass, so a path without a leading
        // slash is relative to that subclass's package.
        URL xsdUrl = getClass().getResource(xsdPath);
        // Load failures are only logged. The object is still built and schema is left unassigned.
        try {
            SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            schema = sf.newSchema(xsdUrl);

        }
        catch (Exception exception) {
            log.error("Error initializing the XSD: " + xsdPath);
            log.error("Exception Message: {}", exception.getMessage());
        }
    }

    /*
     * Validates the raw XML against the initialized schema. Returns the XML if
     * successful, else throws a structured content validation exception
     */
    @Override
    public String verify(String xml) throws ValidationViolationException {
        log.debug("Validating raw request XML with XSD");

        try {
            InputStream inputStream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));

            // A Schema may be shared between threads, while a javax Validator is not thread-safe,
            // so a fresh one is made for each call.
            javax.xml.validation.Validator xsdvalidator = schema.newValidator();
            // Do not resolve external DTDs or schemas referenced by the incoming document
            xsdvalidator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            xsdvalidator.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");

            xsdvalidator.validate(new StreamSource(inputStream));
        }
        catch (SAXException exception) {
            log.error("SAXException Occurred");
            String message = exception.getMessage();
            log.debug("Evaluating Message: " + message);
            // Keeps the text after the first ": ", e.g. "abc: Element x is not expected" gives
            // "Element x is not expected". With no ": " the whole message is kept.
            String shortMessage = message.substring(message.indexOf(": ") < 0 ? 0 : message.indexOf(": ") + 2);
            throw new XmlStructureValidationViolationException(message, shortMessage);
        }
        catch (Exception exception) {
            log.error("Error initializing the XSD");
            log.error("Exception Message: {}", exception.getMessage());
            throw new RuntimeException("Error initializing the Schema: " + exception.getMessage());
        }
        return xml;
    }
}
