/*
 * Builds one JAXB context bound to an explicit set of generated classes from six packages:
 * xmldsig, xades132, xades141, opc contenttypes, opc relationships and identity. There is a single
 * static factory method and no shared state, and each call builds and returns a new context, so
 * nothing is cached between calls. The imports exist only so the class literals in that call
 * compile. The six ObjectFactory classes are not imported because they share one simple name, and
 * single-type imports with the same simple name would clash, so each is written fully qualified.
 */
import be.fedict.eid.applet.service.signer.jaxb.identity.IdentityType;
import be.fedict.eid.applet.service.signer.jaxb.identity.PhotoType;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTDefault;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTOverride;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTTypes;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationship;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationships;
import be.fedict.eid.applet.service.signer.jaxb.xades132.AnyType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLRefType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertIDListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertIDType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertificateValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertifiedRolesListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ClaimedRolesListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CommitmentTypeIndicationType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CommitmentTypeQualifiersListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CompleteCertificateRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CompleteRevocationRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CounterSignatureType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.DataObjectFormatType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.DigestAlgAndValueType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.DocumentationReferencesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.EncapsulatedPKIDataType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.GenericTimeStampType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.IdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.IncludeType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.IntegerListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.NoticeReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPRefType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ObjectIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OtherCertStatusRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OtherCertStatusValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OtherTimeStampType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ReferenceInfoType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ResponderIDType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.RevocationValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SPUserNoticeType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SigPolicyQualifiersListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignaturePolicyIdType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignaturePolicyIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignatureProductionPlaceType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignedDataObjectPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignedPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignedSignaturePropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignerRoleType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedDataObjectPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedSignaturePropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.XAdESTimeStampType;
import be.fedict.eid.applet.service.signer.jaxb.xades141.ValidationDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.CanonicalizationMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.DSAKeyValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.DigestMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.KeyInfoType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.KeyValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ManifestType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.PGPDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.RSAKeyValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.RetrievalMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SPKIDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignaturePropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignaturePropertyType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignedInfoType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.TransformType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.TransformsType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.X509DataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.X509IssuerSerialType;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Creates a JAXB context from an explicit list of the signer's JAXB classes
 * and object factories.
 */
public class JAXBDebug {

    /**
     * Returns a context that can marshal and unmarshal instances of every listed class, and of any
     * class JAXB reaches statically from them through their fields, properties and annotations.
     * Building a context is costly, because JAXB inspects the annotations of the whole reachable
     * graph. A finished JAXBContext is thread-safe under the JAXB specification, so a caller that
     * needs it repeatedly can keep one result and create marshallers and unmarshallers from it. A
     * failure to build, such as conflicting mappings among the listed classes, surfaces as the
     * declared JAXBException rather than as a null return.
     */
    public static JAXBContext createContext(ClassLoader classLoader)
            throws JAXBException {
        // Passing each package's ObjectFactory registers the element declarations that factory
        // holds. This is how JAXB learns global elements whose content arrives as a JAXBElement
        // rather than as an annotated root class, and dropping a factory drops whatever
        // declarations it carries. A class in any of these packages that is neither listed here
        // nor reachable from a listed class stays unknown to the context, so new binding types
        // must be added to this argument list before they can be marshalled or unmarshalled
        // through it. Listing a class that is also reachable from another entry is harmless,
        // because JAXB binds each class only once.
        return JAXBContext.newInstance(SignatureValueType.class,
                IdentityType.class, SignatureMethodType.class,
                CompleteCertificateRefsType.class,
                SignaturePolicyIdentifierType.class, X509DataType.class,
                RevocationValuesType.class, SignaturePropertyType.class,
                RSAKeyValueType.class, IncludeType.class, ObjectType.class,
                XAdESTimeStampType.class, TransformsType.class,
                SignaturePolicyIdType.class, SPUserNoticeType.class,
                ManifestType.class, CRLValuesType.class,
                QualifyingPropertiesType.class, EncapsulatedPKIDataType.class,
                CertificateValuesType.class, SigPolicyQualifiersListType.class,
                ObjectIdentifierType.class, CompleteRevocationRefsType.class,
                OCSPRefsType.class, SignedPropertiesType.class,
                OCSPRefType.class, X509IssuerSerialType.class,
                CounterSignatureType.class,
                QualifyingPropertiesReferenceType.class, CTOverride.class,
                CertifiedRolesListType.class, CRLRefsType.class,
                KeyInfoType.class, OCSPIdentifierType.class,
                SignedInfoType.class, CRLIdentifierType.class,
                KeyValueType.class, CRLRefType.class, SPKIDataType.class,
                CertIDType.class, OtherTimeStampType.class,
                ReferenceInfoType.class, SignerRoleType.class, AnyType.class,
                CanonicalizationMethodType.class,
                CommitmentTypeQualifiersListType.class, SignatureType.class,
                CommitmentTypeIndicationType.class, CTRelationship.class,
                GenericTimeStampType.class, OtherCertStatusRefsType.class,
                DigestAlgAndValueType.class,
                UnsignedDataObjectPropertiesType.class, PhotoType.class,
                CTRelationships.class, PGPDataType.class, CertIDListType.class,
                SignaturePropertiesType.class,
                SignedDataObjectPropertiesType.class, TransformType.class,
                CTDefault.class, ReferenceType.class, ResponderIDType.class,
                SignatureProductionPlaceType.class, DataObjectFormatType.class,
                IntegerListType.class, SignedSignaturePropertiesType.class,
                UnsignedSignaturePropertiesType.class,
                NoticeReferenceType.class, OtherCertStatusValuesType.class,
                DSAKeyValueType.class, DocumentationReferencesType.class,
                OCSPValuesType.class, UnsignedPropertiesType.class,
                IdentifierType.class, ValidationDataType.class,
                ClaimedRolesListType.class, DigestMethodType.class,
                CTTypes.class, RetrievalMethodType.class,
                be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.xades132.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.opc.relationships.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.xades141.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.identity.ObjectFactory.class);
    }
}
