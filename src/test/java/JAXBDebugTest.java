/*
 * Reads sample documents from the examples directory through the JAXB context built by
 * JAXBDebug.createContext, writes each back to XML, reads that output again and checks the values
 * that come out. One context is created before any test runs and shared by all of them, while each
 * read or write gets its own unmarshaller or marshaller. The tests cover a signature with
 * qualifying properties, validation data, package content types and relationships, and identity
 * data with a photo, and they check that an unknown root element is rejected.
 */
import be.fedict.eid.applet.service.signer.jaxb.identity.IdentityType;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTDefault;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTOverride;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTTypes;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationships;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.STTargetMode;
import be.fedict.eid.applet.service.signer.jaxb.xades132.EncapsulatedPKIDataType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades141.ValidationDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureType;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.UnmarshalException;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Reads each sample document in examples/ through the context, writes it back, reads the written
 * XML again and checks its values.
 */
public class JAXBDebugTest {

    private static JAXBContext context;

    @BeforeClass
    public static void createContext() throws Exception {
        context = JAXBDebug.createContext(JAXBDebugTest.class.getClassLoader());
    }

    /**
     * Assertions run on the second read, so they check that each value survives a full write and
     * re-read, not only the first parse. The sample path is resolved against the working
     * directory.
     */
    private static <T> T readWrittenBack(String sample, Class<T> type) throws Exception {
        Object read = context.createUnmarshaller().unmarshal(new File("examples", sample));
        StringWriter written = new StringWriter();
        context.createMarshaller().marshal(read, written);
        Object readAgain = context.createUnmarshaller().unmarshal(new StringReader(written.toString()));
        // getValue unwraps a JAXBElement root to its content. The cast throws ClassCastException
        // if the root maps to a different type than the test expects.
        return type.cast(JAXBIntrospector.getValue(readAgain));
    }

    @Test
    public void signatureWithXAdES() throws Exception {
        SignatureType signature = readWrittenBack("signature.xml", SignatureType.class);
        ReferenceType reference = signature.getSignedInfo().getReference().get(0);
        assertEquals("/word/document.xml", reference.getURI());
        // Byte arrays use identity equals, so assertArrayEquals is needed to compare their
        // contents.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, reference.getDigestValue());
        assertArrayEquals(new byte[] {5, 6, 7, 8}, signature.getSignatureValue().getValue());
        QualifyingPropertiesType properties = null;
        // Only JAXBElement entries are taken and the last one wins, so other mixed content is
        // skipped. If there is none, properties stays null and the next assertion throws
        // NullPointerException.
        for (Object content : signature.getObject().get(0).getContent()) {
            if (content instanceof JAXBElement) {
                properties = (QualifyingPropertiesType) ((JAXBElement<?>) content).getValue();
            }
        }
        assertEquals("#sig", properties.getTarget());
        // Comparing the lexical form checks both the instant and its UTC zone marker after the
        // round trip.
        assertEquals("2026-12-01T10:15:30Z", properties.getSignedProperties()
                .getSignedSignatureProperties().getSigningTime().toXMLFormat());
    }

    @Test
    public void timeStampValidationData() throws Exception {
        ValidationDataType data = readWrittenBack("timestamp-validation-data.xml", ValidationDataType.class);
        // The list holds a choice of element types, so the first entry is cast to the type the
        // sample is expected to contain.
        EncapsulatedPKIDataType certificate = (EncapsulatedPKIDataType) data.getCertificateValues()
                .getEncapsulatedX509CertificateOrOtherCertificate().get(0);
        assertArrayEquals(new byte[] {17, 18, 19, 20}, certificate.getValue());
    }

    @Test
    public void opcContentTypesAndRelationships() throws Exception {
        // Default and Override entries share one list in document order, so the sample's two
        // Defaults are at indexes 0 and 1 and its Override is at index 2.
        List<Object> entries = readWrittenBack("content-types.xml", CTTypes.class).getDefaultOrOverride();
        assertEquals(3, entries.size());
        assertEquals("rels", ((CTDefault) entries.get(0)).getExtension());
        assertEquals("application/xml", ((CTDefault) entries.get(1)).getContentType());
        assertEquals("/word/document.xml", ((CTOverride) entries.get(2)).getPartName());

        CTRelationships relationships = readWrittenBack("relationships.xml", CTRelationships.class);
        assertEquals("word/document.xml", relationships.getRelationship().get(0).getTarget());
        // An absent TargetMode attribute reads back as null, while the second relationship carries
        // EXTERNAL explicitly.
        assertNull(relationships.getRelationship().get(0).getTargetMode());
        assertEquals(STTargetMode.EXTERNAL, relationships.getRelationship().get(1).getTargetMode());
    }

    @Test
    public void identityWithPhoto() throws Exception {
        IdentityType identity = readWrittenBack("identity.xml", IdentityType.class);
        assertEquals("Peeters", identity.getName());
        assertEquals("Anna", identity.getFirstName());
        assertEquals("Maria", identity.getMiddleName());
        assertEquals("F", identity.getGender());
        // A date without a time part must keep that form after the round trip.
        assertEquals("1980-05-17", identity.getDateOfBirth().toXMLFormat());
        assertEquals("Belgian", identity.getNationality());
        assertEquals("80051700123", identity.getNationalNumber());
        // The photo's bytes and its MIME type attribute are checked separately, because they are
        // read through separate getters.
        assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 0x10},
                identity.getPhoto().getValue());
        assertEquals("image/jpeg", identity.getPhoto().getMimeType());
    }

    /**
     * A root element that the context does not map must make unmarshalling throw
     * UnmarshalException instead of returning a value.
     */
    @Test(expected = UnmarshalException.class)
    public void unknownRootElementIsRefused() throws Exception {
        context.createUnmarshaller().unmarshal(new StringReader("<Unknown xmlns=\"urn:example\"/>"));
    }
}
